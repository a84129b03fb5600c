-- Assets, their classes, locations, location sites, models, items, inventory and storerooms
-- (app/asset, assetcat, location, model, system/item, system/inventory, system/storeroom).
-- PARENT holds the parent's number (ASSETNUM, LOCATION, LOCSITENUM, MODELNUM, CLASSNUM).
alter table ASSET
  add ORGID varchar(20),
  add LOCATION varchar(30),
  add LOCSITE varchar(30),
  add PARENT varchar(30),
  add STATUS varchar(20) not null default 'ACTIVE',
  add STATUSDATE datetime,
  add ASSETTYPE varchar(20),
  add MODELNUM varchar(30),
  add ITEMNUM varchar(30),
  add CLASSNUM varchar(30),
  add SERIALNUM varchar(64),
  add CUSTNUM varchar(30),
  add CUSTNAME varchar(256),
  add PRODUCTCODE varchar(30),
  add PRODUCTORDERNO varchar(30),
  add INSTALLDATE date,
  add WARRANTYEXPDATE date,
  add QAFLAG tinyint not null default 0,
  add CHANGEBY varchar(64),
  add CHANGEDATE datetime;

-- Draft assets made from a model: the same record kind, turned into assets by CREATEJZ.
create table ASSETCS like ASSET;
alter table ASSETCS add JZFLAG tinyint not null default 0;

-- Every ancestor of an asset with its distance (1: the parent).
create table ASSETANCESTOR (
  ASSETANCESTORID bigint auto_increment primary key,
  ASSETNUM varchar(30) not null,
  ANCESTOR varchar(30) not null,
  HIERARCHYLEVELS int not null default 0,
  SITEID varchar(20),
  ROWSTAMP varchar(40),
  key (ASSETNUM), key (ANCESTOR)
);

-- A move of an asset to another location or site.
create table ASSETTRANS (
  ASSETTRANSID bigint auto_increment primary key,
  ASSETNUM varchar(30) not null,
  FROMLOC varchar(30),
  TOLOC varchar(30),
  FROMSITE varchar(20),
  TOSITE varchar(20),
  FROMPARENT varchar(30),
  TRANSDATE datetime,
  ENTERBY varchar(64),
  MEMO varchar(512),
  SITEID varchar(20),
  ORGID varchar(20),
  ROWSTAMP varchar(40),
  key (ASSETNUM)
);

create table ASSETSTATUS (
  ASSETSTATUSID bigint auto_increment primary key,
  ASSETNUM varchar(30) not null,
  STATUS varchar(20) not null,
  MEMO varchar(512),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);
create table ASSETCSSTATUS like ASSETSTATUS;

create table LOCATIONS (
  LOCATIONSID bigint auto_increment primary key,
  LOCATION varchar(30) not null,
  DESCRIPTION varchar(256),
  TYPE varchar(20) not null default 'OPERATING',
  STATUS varchar(20) not null default 'ACTIVE',
  LOCSITE varchar(30),
  ITEMNUM varchar(30),
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40),
  unique key (LOCATION, SITEID)
);

-- A location's place in the tree: its parent, and whether it has children.
create table LOCHIERARCHY (
  LOCHIERARCHYID bigint auto_increment primary key,
  LOCATION varchar(30) not null,
  PARENT varchar(30),
  CHILDREN tinyint not null default 0,
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

create table LOCANCESTOR (
  LOCANCESTORID bigint auto_increment primary key,
  LOCATION varchar(30) not null,
  ANCESTOR varchar(30) not null,
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

create table LOCSTATUS like ASSETSTATUS;
alter table LOCSTATUS change ASSETNUM LOCATION varchar(30) not null;

create table LOCSITE (
  LOCSITEID bigint auto_increment primary key,
  LOCSITENUM varchar(30) not null,
  DESCRIPTION varchar(256),
  PARENT varchar(30),
  STATUS varchar(20) not null default 'ACTIVE',
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

create table CLASSSTRUCTURE (
  CLASSSTRUCTUREID bigint auto_increment primary key,
  CLASSNUM varchar(30) not null unique,
  DESCRIPTION varchar(256),
  PARENT varchar(30),
  HIERARCHYPATH varchar(1000),
  HASCHILDREN tinyint not null default 0,
  ORGID varchar(20),
  ROWSTAMP varchar(40)
);

-- A specification of a class; a child class inherits it (INHERITEDFROM names the class it came from).
create table CLASSSPEC (
  CLASSSPECID bigint auto_increment primary key,
  CLASSNUM varchar(30) not null,
  ASSETATTRID varchar(30) not null,
  DESCRIPTION varchar(256),
  DATATYPE varchar(20) not null default 'ALN',
  DOMAINID varchar(64),
  SPECVALUE varchar(256),
  INHERITEDFROM varchar(30),
  ROWSTAMP varchar(40)
);

create table ASSETMODEL (
  ASSETMODELID bigint auto_increment primary key,
  MODELNUM varchar(30) not null,
  DESCRIPTION varchar(256),
  PARENT varchar(30),
  STATUS varchar(20) not null default 'DRAFT',
  ITEMNUM varchar(30),
  CLASSNUM varchar(30),
  ASSETTYPE varchar(20),
  QTY int not null default 1,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);
create table ASSETMODELSTATUS like ASSETSTATUS;
alter table ASSETMODELSTATUS change ASSETNUM MODELNUM varchar(30) not null;

create table SYS_ITEM (
  SYS_ITEMID bigint auto_increment primary key,
  ITEMNUM varchar(30) not null unique,
  DESCRIPTION varchar(256),
  CLASSNUM varchar(30),
  STATUS varchar(20) not null default 'ACTIVE',
  UNIT varchar(16),
  ORGID varchar(20),
  ROWSTAMP varchar(40)
);

create table ITEMSPEC (
  ITEMSPECID bigint auto_increment primary key,
  ITEMNUM varchar(30) not null,
  CLASSNUM varchar(30),
  ASSETATTRID varchar(30) not null,
  DATATYPE varchar(20),
  DOMAINID varchar(64),
  ALNVALUE varchar(256),
  ROWSTAMP varchar(40)
);

create table ALTITEM (
  ALTITEMID bigint auto_increment primary key,
  ITEMNUM varchar(30) not null,
  ALTITEMNUM varchar(30) not null,
  ROWSTAMP varchar(40)
);

-- An item's stock in a storeroom (a location of TYPE STOREROOM) and the vendors it is bought from.
create table INVENTORY (
  INVENTORYID bigint auto_increment primary key,
  ITEMNUM varchar(30) not null,
  LOCATION varchar(30) not null,
  SITEID varchar(20),
  CURBAL decimal(15,2) not null default 0,
  BINNUM varchar(30),
  ROWSTAMP varchar(40),
  unique key (ITEMNUM, LOCATION, SITEID)
);

create table INVVENDOR (
  INVVENDORID bigint auto_increment primary key,
  ITEMNUM varchar(30) not null,
  VENDOR varchar(30) not null,
  UNITCOST decimal(15,2),
  ROWSTAMP varchar(40)
);

insert into SITE (SITEID, ORGID, DESCRIPTION) values ('NORTH', 'MRO', 'North site');

insert into AUTOKEY (AUTOKEYNAME, PREFIX, SEED) values ('ASSETNUM', 'A', 1000), ('ASSETCSNUM', 'CS', 1000);

insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('ASSETSTATUS', 'SYNONYM', 'UPPER', 20, 'Statuses of an asset, a location, a location site and an item'),
  ('MODELSTATUS', 'SYNONYM', 'UPPER', 20, 'Statuses of an asset model'),
  ('LOCTYPE', 'SYNONYM', 'UPPER', 20, 'Kinds of location'),
  ('DATATYPE', 'ALN', 'UPPER', 20, 'Data types of a class specification');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('ASSETSTATUS', 'ACTIVE', 'ACTIVE', 'Active', 1),
  ('ASSETSTATUS', 'BROKEN', 'BROKEN', 'Broken', 2),
  ('ASSETSTATUS', 'INACTIVE', 'INACTIVE', 'Inactive', 3),
  ('MODELSTATUS', 'DRAFT', 'DRAFT', 'Draft', 1),
  ('MODELSTATUS', 'ACTIVE', 'ACTIVE', 'Active', 2),
  ('MODELSTATUS', 'INACTIVE', 'INACTIVE', 'Inactive', 3),
  ('LOCTYPE', 'OPERATING', 'OPERATING', 'Operating location', 1),
  ('LOCTYPE', 'STOREROOM', 'STOREROOM', 'Storeroom', 2),
  ('DATATYPE', 'ALN', null, 'Text', 1),
  ('DATATYPE', 'NUMERIC', null, 'Number', 2);

insert into LOCATIONS (LOCATION, DESCRIPTION, TYPE, ORGID, SITEID) values
  ('PLANT', 'Plant', 'OPERATING', 'MRO', 'MAIN'),
  ('LINE1', 'Line 1', 'OPERATING', 'MRO', 'MAIN'),
  ('DEPOT', 'North depot', 'OPERATING', 'MRO', 'NORTH'),
  ('CENTRAL', 'Central store', 'STOREROOM', 'MRO', 'MAIN');
insert into LOCHIERARCHY (LOCATION, PARENT, CHILDREN, SITEID) values
  ('PLANT', null, 1, 'MAIN'), ('LINE1', 'PLANT', 0, 'MAIN'), ('DEPOT', null, 0, 'NORTH'), ('CENTRAL', null, 0, 'MAIN');
insert into LOCANCESTOR (LOCATION, ANCESTOR, SITEID) values ('LINE1', 'PLANT', 'MAIN');

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('asset', 'notunique', '{0} {1} already exists.'),
  ('asset', 'selfparent', 'An asset cannot be its own parent or the parent of its parent.'),
  ('asset', 'haschildren', '{0} has children and cannot be deleted.'),
  ('asset', 'sameloc', 'The asset is at {0} of site {1} already.'),
  ('asset', 'noloc', 'Location {0} is not a location of site {1}.'),
  ('asset', 'noswap', 'Choose another asset to swap with.'),
  ('asset', 'noqty', 'Give a number of assets of at least 1.'),
  ('asset', 'notactive', 'Model {0} is not active.'),
  ('asset', 'created', '{0} assets were made.'),
  ('asset', 'badfile', 'The file is not an Excel workbook: {0}'),
  ('asset', 'notype', 'Data type {0} is not one of ALN and NUMERIC.'),
  ('asset', 'nodomain', 'Domain {0} does not exist.'),
  ('asset', 'badvalue', '{0} is not a value of {1}.'),
  ('asset', 'nonumber', '{0} is not a number.'),
  ('asset', 'inherited', 'Specification {0} is inherited from {1}: change it there.');
