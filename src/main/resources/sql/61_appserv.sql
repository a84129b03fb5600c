-- Classes, the status domain and the status history relation of the service requests.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.custom.appserv.data.AppServSet' where OBJECTNAME = 'APPSERV';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.custom.appserv.data.', case FIELDNAME
    when 'ASSETNUM' then 'FldAssetnum' when 'ORDERSPEOPLE' then 'FldOrderspeople' when 'ORDERSTIME' then 'FldAppServOrdersTime' end)
  where OBJECTNAME = 'APPSERV' and FIELDNAME in ('ASSETNUM', 'ORDERSPEOPLE', 'ORDERSTIME');
update SYS_FIELD set DOMAINID = 'APPSERVSTATUS' where OBJECTNAME = 'APPSERV' and FIELDNAME = 'STATUS';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('HISTORYSTATUS', 'APPSERV', 'APPSERVSTATUS', 'APPSERVNUM = :APPSERVNUM');
