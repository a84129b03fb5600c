-- Classes and relations of the metadata and configuration tables, so they are described like any other.
update SYS_TABLE set CLASSNAME = concat('com.teldeto.mro.app.system.dbconfig.data.', case OBJECTNAME
    when 'SYS_TABLE' then 'SysTableSet' when 'SYS_TABLECFG' then 'SysTableCfgSet' when 'SYS_FIELDCFG' then 'SysFieldCfgSet'
    when 'SYS_INDEX' then 'SysIndexSet' when 'SYS_INDEXCOL' then 'SysIndexColSet' when 'SYS_SEQUENCE' then 'SysSequenceSet'
    when 'SYS_MESSAGES' then 'SysMessagesSet' when 'SYS_TABLELINKMAP' then 'SysTableLinkMapSet' end)
  where OBJECTNAME in ('SYS_TABLE', 'SYS_TABLECFG', 'SYS_FIELDCFG', 'SYS_INDEX', 'SYS_INDEXCOL', 'SYS_SEQUENCE', 'SYS_MESSAGES', 'SYS_TABLELINKMAP');
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.domain.data.SysDomainSet' where OBJECTNAME = 'SYS_DOMAIN';
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.domain.data.SysDomainValueSet' where OBJECTNAME = 'SYS_DOMAINVALUE';
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.organization.data.AutoKeySet' where OBJECTNAME = 'AUTOKEY';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('FIELDS', 'SYS_TABLE', 'SYS_FIELD', 'OBJECTNAME = :OBJECTNAME'),
  ('RELATIONS', 'SYS_TABLE', 'SYS_RELATION', 'PARENT = :OBJECTNAME'),
  ('FIELDS', 'SYS_TABLECFG', 'SYS_FIELDCFG', 'OBJECTNAME = :OBJECTNAME'),
  ('INDEXES', 'SYS_TABLECFG', 'SYS_INDEX', 'TABLENAME = :OBJECTNAME'),
  ('COLUMNS', 'SYS_INDEX', 'SYS_INDEXCOL', 'TABLENAME = :TABLENAME and INDEXNAME = :NAME'),
  ('VALUES', 'SYS_DOMAIN', 'SYS_DOMAINVALUE', 'DOMAINID = :DOMAINID');
