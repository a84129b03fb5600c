-- Configuration records of the database-configuration application (app/system/dbconfig): tables,
-- fields, indexes and links to create or change, which the DDL methods of DBManager read.
-- CHANGED marks what applying the configuration still has to do: A create, U alter, D drop.

create table SYS_TABLECFG (
  SYS_TABLECFGID bigint auto_increment primary key,
  OBJECTNAME varchar(64) not null unique,
  DESCRIPTION varchar(256),
  SERVICE varchar(64),
  SITEORGTYPE varchar(20),
  ISPERSISTENT tinyint not null default 1,
  ISVIEW tinyint not null default 0,
  VIEWFROM varchar(1000),
  VIEWWHERE varchar(2000),
  CHANGED varchar(1),
  ROWSTAMP varchar(40)
);

create table SYS_FIELDCFG (
  SYS_FIELDCFGID bigint auto_increment primary key,
  OBJECTNAME varchar(64) not null,
  FIELDNAME varchar(64) not null,
  TITLE varchar(128),
  DESCRIPTION varchar(256),
  FIELDTYPE varchar(20) not null default 'ALN',
  LENGTH int not null default 0,
  SCALE int not null default 0,
  ISREQUIRED tinyint not null default 0,
  ISPERSISTENT tinyint not null default 1,
  ISPOSITIVE tinyint not null default 0,
  DEFAULTVALUE varchar(256),
  DOMAINID varchar(64),
  SAMEASTABLE varchar(64),
  SAMEASFIELD varchar(64),
  AUTOKEYNAME varchar(64),
  AUTOKEYSITEORGTYPE varchar(20),
  SEQNAME varchar(64),
  CHANGED varchar(1),
  ROWSTAMP varchar(40),
  unique key (OBJECTNAME, FIELDNAME)
);

create table SYS_INDEX (
  SYS_INDEXID bigint auto_increment primary key,
  NAME varchar(64) not null,
  TABLENAME varchar(64) not null,
  ISUNIQUE tinyint not null default 0,
  CHANGED varchar(1),
  ROWSTAMP varchar(40),
  unique key (TABLENAME, NAME)
);

create table SYS_INDEXCOL (
  SYS_INDEXCOLID bigint auto_increment primary key,
  TABLENAME varchar(64) not null,
  INDEXNAME varchar(64) not null,
  COLNAME varchar(64) not null,
  SEQNO int not null default 0,
  SIGNDELETED tinyint not null default 0,
  ROWSTAMP varchar(40)
);

create table SYS_TABLELINKMAP (
  SYS_TABLELINKMAPID bigint auto_increment primary key,
  OBJECTNAME varchar(64) not null,
  FIELDNAME varchar(64) not null,
  LINKEDTABLE varchar(64) not null,
  LINKEDFIELD varchar(64) not null,
  ROWSTAMP varchar(40)
);

-- The configured fields as the pickers of the application list them (VALUE and DESCRIPTION are what a
-- value list shows); SYSIDENTITY is the field configuration's id.
create view SYS_ATTRIBUTES as
select SYS_FIELDCFGID SYSIDENTITY, OBJECTNAME TABLENAME, FIELDNAME, FIELDNAME VALUE, TITLE DESCRIPTION, FIELDTYPE
from SYS_FIELDCFG where CHANGED is null or CHANGED <> 'D';
