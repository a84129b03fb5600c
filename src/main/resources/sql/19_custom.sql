-- Customers (app/custom/custinfo), service requests' assets (app/custom/appserv), fault codes (app/faultmng),
-- repairs (app/frepair), the case library (app/legacy), import interfaces (app/imp) and work orders (app/taskorder).

-- A customer, its status history, its contacts (the last one is the customer's), its location sites and its assets.
create table CUSTINFO (
  CUSTINFOID bigint auto_increment primary key,
  CUSTNUM varchar(30) not null unique,
  CUSTNAME varchar(256),
  STATUS varchar(20) not null default 'ACTIVE',
  STATUSDATE datetime,
  CONTACT varchar(64),
  PHONE varchar(30),
  ADDRESS varchar(256),
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);
create table CUSTINFOSTATUS (
  CUSTINFOSTATUSID bigint auto_increment primary key,
  CUSTNUM varchar(30) not null,
  STATUS varchar(20) not null,
  MEMO varchar(512),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ROWSTAMP varchar(40)
);
create table CUSTCONTACT (
  CUSTCONTACTID bigint auto_increment primary key,
  CUSTNUM varchar(30) not null,
  CONTACT varchar(64) not null,
  PHONE varchar(30),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ROWSTAMP varchar(40)
);
create table CUSTLOCSITE (
  CUSTLOCSITEID bigint auto_increment primary key,
  CUSTNUM varchar(30) not null,
  LOCSITE varchar(30) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);
-- An asset of the customer at one of the customer's location sites.
create table CUSTASSET (
  CUSTASSETID bigint auto_increment primary key,
  CUSTNUM varchar(30) not null,
  ASSETNUM varchar(30) not null,
  LOCSITE varchar(30),
  ROWSTAMP varchar(40)
);

create table APPSERVASSET (
  APPSERVASSETID bigint auto_increment primary key,
  APPSERVNUM varchar(20) not null,
  ASSETNUM varchar(30) not null,
  MEMO varchar(512),
  ROWSTAMP varchar(40)
);

-- A fault code of an asset (FAILUREUNITNUM: the part of the asset that fails), its causes, the remedies of a
-- cause and the assets a cause hit.
alter table FAULTTMN
  add FAULTCODE varchar(30) unique,
  add DESCRIPTION varchar(256),
  add FAILUREUNITNUM varchar(30),
  add ORGID varchar(20),
  add SITEID varchar(20);
create table FAULTCAUSE (
  FAULTCAUSEID bigint auto_increment primary key,
  FAULTCODE varchar(30) not null,
  CAUSECODE varchar(30) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40),
  unique key (FAULTCODE, CAUSECODE)
);
create table FAULTREMEDY (
  FAULTREMEDYID bigint auto_increment primary key,
  FAULTCODE varchar(30) not null,
  CAUSECODE varchar(30) not null,
  REMEDYCODE varchar(30) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);
create table FAULTASSET (
  FAULTASSETID bigint auto_increment primary key,
  FAULTCODE varchar(30) not null,
  CAUSECODE varchar(30) not null,
  ASSETNUM varchar(30) not null,
  FAULTDATE date,
  ROWSTAMP varchar(40)
);

-- A repair: the asset goes from where it is (FROMLOC, FROMSITE, FROMPARENT) to the repair location and back.
create table FREPAIR (
  FREPAIRID bigint auto_increment primary key,
  FREPAIRNUM varchar(20) not null unique,
  DESCRIPTION varchar(256),
  ASSETNUM varchar(30) not null,
  STATUS varchar(20) not null default 'NEW',
  STATUSDATE datetime,
  REPAIRLOC varchar(30) not null,
  REPAIRSITE varchar(20) not null,
  FROMLOC varchar(30),
  FROMSITE varchar(20),
  FROMPARENT varchar(30),
  SENDDATE datetime,
  RETURNDATE datetime,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);
create table FREPAIRSTATUS like CUSTINFOSTATUS;
alter table FREPAIRSTATUS change CUSTINFOSTATUSID FREPAIRSTATUSID bigint auto_increment,
  change CUSTNUM FREPAIRNUM varchar(20) not null;

-- A case of the library: written by its AUTHOR, who alone changes it until it is approved.
create table LEGACY (
  LEGACYID bigint auto_increment primary key,
  LEGACYNUM varchar(20) not null unique,
  DESCRIPTION varchar(256),
  SOLUTION varchar(4000),
  AUTHOR varchar(30),
  CREATEDATE datetime,
  STATUS varchar(20) not null default 'DRAFT',
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);
create table LEGACYASSET (
  LEGACYASSETID bigint auto_increment primary key,
  LEGACYNUM varchar(20) not null,
  ASSETNUM varchar(30) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

-- An import interface: its object, the class that imports (ImpObjectImp) and the Excel column of each attribute.
create table IMPIFACE (
  IMPIFACEID bigint auto_increment primary key,
  IFACENAME varchar(30) not null unique,
  DESCRIPTION varchar(256),
  OBJECTNAME varchar(64) not null,
  IMPCLASS varchar(256) not null,
  ROWSTAMP varchar(40)
);
create table IMPDATA (
  IMPDATAID bigint auto_increment primary key,
  IFACENAME varchar(30) not null,
  ATTRIBUTENAME varchar(64) not null,
  EXCELCOLNUM int not null,
  ROWSTAMP varchar(40)
);

-- Work orders, their status history, planned and actual tasks (items), assets, devices and documents, labour,
-- the fault reported with its cause and remedy, and the cases an order was made from. A rotating item is one
-- kept as an asset.
alter table SYS_ITEM add ROTATING tinyint not null default 0;
create table TASKORDER (
  TASKORDERID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null unique,
  DESCRIPTION varchar(256),
  STATUS varchar(20) not null default 'WAPPR',
  STATUSDATE datetime,
  ASSETNUM varchar(30),
  APPSERVNUM varchar(20),
  SCHSTARTTIME datetime,
  SCHCOMPLETETIME datetime,
  ACTSTARTTIME datetime,
  ACTCOMPLETETIME datetime,
  ORGID varchar(20),
  SITEID varchar(20),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ROWSTAMP varchar(40)
);
create table TASKORDERSTATUS like CUSTINFOSTATUS;
alter table TASKORDERSTATUS change CUSTINFOSTATUSID TASKORDERSTATUSID bigint auto_increment,
  change CUSTNUM TASKORDERNUM varchar(20) not null;
create table TOPLANITEM (
  TOPLANITEMID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  ITEMSEQNO int,
  ITEMNUM varchar(30) not null,
  DESCRIPTION varchar(256),
  QTY decimal(15,2) not null default 1,
  ROWSTAMP varchar(40)
);
create table TOACTITEM like TOPLANITEM;
alter table TOACTITEM change TOPLANITEMID TOACTITEMID bigint auto_increment;
create table TOPLANASSET (
  TOPLANASSETID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  ASSETNUM varchar(30) not null,
  ROWSTAMP varchar(40)
);
create table TOACTASSET like TOPLANASSET;
alter table TOACTASSET change TOPLANASSETID TOACTASSETID bigint auto_increment;
-- A device (a measuring or test asset, ASSETTYPE DEVICE) used on the order.
create table TOPLANDEVICE (
  TOPLANDEVICEID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  DEVICENUM varchar(30) not null,
  HOURS decimal(15,2),
  ROWSTAMP varchar(40)
);
create table TOACTDEVICE like TOPLANDEVICE;
alter table TOACTDEVICE change TOPLANDEVICEID TOACTDEVICEID bigint auto_increment;
-- A document (SYS_DOCINFO.DOCUMENT) the work follows.
create table TOPLANDOC (
  TOPLANDOCID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  DOCUMENT varchar(256) not null,
  ROWSTAMP varchar(40)
);
create table TOACTDOC like TOPLANDOC;
alter table TOACTDOC change TOPLANDOCID TOACTDOCID bigint auto_increment;
create table TOLABOR (
  TOLABORID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  CRAFT varchar(30) not null,
  DEPTNUM varchar(30),
  PERSONID varchar(30),
  PLANHRS decimal(15,2) not null default 0,
  ACTHRS decimal(15,2) not null default 0,
  ROWSTAMP varchar(40)
);
create table TOFAULTREPORT (
  TOFAULTREPORTID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  FAILURECODE varchar(30) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);
create table TOFAULTCAUSE (
  TOFAULTCAUSEID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  FAILURECODE varchar(30),
  CAUSECODE varchar(30) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);
create table TOFAULTREMEDY (
  TOFAULTREMEDYID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  FAILURECODE varchar(30),
  CAUSECODE varchar(30),
  REMEDYCODE varchar(30) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);
create table TOLEGACY (
  TOLEGACYID bigint auto_increment primary key,
  TASKORDERNUM varchar(20) not null,
  LEGACYNUM varchar(20) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

-- The summaries of a work order (AssetSumSet, DeviceSumSet, SpareSumSet, SpareRotaSumSet, LaborSumSet,
-- DocumentSumSet): its planned and actual rows added up per asset, device, item, craft and document.
create view TOASSETSUM as
select row_number() over (order by TASKORDERNUM, ASSETNUM) TOASSETSUMID, TASKORDERNUM, ASSETNUM, sum(PLANNED) PLANNED, sum(DONE) DONE
from (select TASKORDERNUM, ASSETNUM, 1 PLANNED, 0 DONE from TOPLANASSET
  union all select TASKORDERNUM, ASSETNUM, 0, 1 from TOACTASSET) r
group by TASKORDERNUM, ASSETNUM;
create view TODEVICESUM as
select row_number() over (order by TASKORDERNUM, DEVICENUM) TODEVICESUMID, TASKORDERNUM, DEVICENUM, sum(PLANHOURS) PLANHOURS, sum(ACTHOURS) ACTHOURS
from (select TASKORDERNUM, DEVICENUM, coalesce(HOURS, 0) PLANHOURS, 0 ACTHOURS from TOPLANDEVICE
  union all select TASKORDERNUM, DEVICENUM, 0, coalesce(HOURS, 0) from TOACTDEVICE) r
group by TASKORDERNUM, DEVICENUM;
create view TOSPARESUM as
select row_number() over (order by TASKORDERNUM, r.ITEMNUM) TOSPARESUMID, TASKORDERNUM, r.ITEMNUM, sum(PLANQTY) PLANQTY, sum(ACTQTY) ACTQTY
from (select TASKORDERNUM, ITEMNUM, QTY PLANQTY, 0 ACTQTY from TOPLANITEM
  union all select TASKORDERNUM, ITEMNUM, 0, QTY from TOACTITEM) r
left join SYS_ITEM i on i.ITEMNUM = r.ITEMNUM where coalesce(i.ROTATING, 0) = 0
group by TASKORDERNUM, r.ITEMNUM;
create view TOSPAREROTASUM as
select row_number() over (order by TASKORDERNUM, r.ITEMNUM) TOSPAREROTASUMID, TASKORDERNUM, r.ITEMNUM, sum(PLANQTY) PLANQTY, sum(ACTQTY) ACTQTY
from (select TASKORDERNUM, ITEMNUM, QTY PLANQTY, 0 ACTQTY from TOPLANITEM
  union all select TASKORDERNUM, ITEMNUM, 0, QTY from TOACTITEM) r
join SYS_ITEM i on i.ITEMNUM = r.ITEMNUM where i.ROTATING = 1
group by TASKORDERNUM, r.ITEMNUM;
create view TOLABORSUM as
select row_number() over (order by TASKORDERNUM, CRAFT) TOLABORSUMID, TASKORDERNUM, CRAFT, sum(PLANHRS) PLANHRS, sum(ACTHRS) ACTHRS
from TOLABOR group by TASKORDERNUM, CRAFT;
create view TODOCSUM as
select row_number() over (order by TASKORDERNUM, DOCUMENT) TODOCSUMID, TASKORDERNUM, DOCUMENT, sum(PLANNED) PLANNED, sum(DONE) DONE
from (select TASKORDERNUM, DOCUMENT, 1 PLANNED, 0 DONE from TOPLANDOC
  union all select TASKORDERNUM, DOCUMENT, 0, 1 from TOACTDOC) r
group by TASKORDERNUM, DOCUMENT;

insert into AUTOKEY (AUTOKEYNAME, PREFIX, SEED) values
  ('APPSERVNUM', 'SR', 1000), ('FREPAIRNUM', 'FR', 1000), ('LEGACYNUM', 'C', 1000), ('TASKORDERNUM', 'TO', 1000);
