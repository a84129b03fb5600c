-- Tables the server caches read at start (system/cache): system properties and variables,
-- organisations and sites, application pages, library XML and audited objects. XML is kept in
-- longtext columns named PRESENTATION.

create table SYS_PROP (
  SYS_PROPID bigint auto_increment primary key,
  PROPNAME varchar(128) not null unique,
  PROPVALUE varchar(2000),
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

-- A variable holds for one site (ORGID and SITEID), one organisation (ORGID) or everywhere.
create table SYS_VAR (
  SYS_VARID bigint auto_increment primary key,
  VARNAME varchar(64) not null,
  VARVALUE varchar(2000),
  ORGID varchar(20),
  SITEID varchar(20),
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

create table ORGANIZATION (
  ORGANIZATIONID bigint auto_increment primary key,
  ORGID varchar(20) not null unique,
  DESCRIPTION varchar(256),
  ACTIVE tinyint not null default 1,
  STATUS varchar(20),
  ITEMSETID varchar(20),
  COMPANYSETID varchar(20),
  CLEARINGACCT varchar(64),
  ROWSTAMP varchar(40)
);

create table SITE (
  SITEUID bigint auto_increment primary key,
  SITEID varchar(20) not null unique,
  ORGID varchar(20) not null,
  DESCRIPTION varchar(256),
  ACTIVE tinyint not null default 1,
  ADDRESSCODE varchar(20),
  ROWSTAMP varchar(40)
);

create table SYS_APP (
  SYS_APPID bigint auto_increment primary key,
  APP varchar(64) not null unique,
  DESCRIPTION varchar(256),
  MAINTBNAME varchar(64),
  MODULE varchar(64),
  PRESENTATION longtext,
  ROWSTAMP varchar(40)
);

-- LIBNAME LIBRARY, REPLIBRARY, MENUS and LOOKUPS are the ones SysLibraryCache names.
create table SYS_LIBRARY (
  SYS_LIBRARYID bigint auto_increment primary key,
  LIBNAME varchar(64) not null unique,
  PRESENTATION longtext,
  ROWSTAMP varchar(40)
);

-- A row without FIELDNAME audits the object's records; one with FIELDNAME also audits that field.
create table SYS_AUDIT (
  SYS_AUDITID bigint auto_increment primary key,
  OBJECTNAME varchar(64) not null,
  FIELDNAME varchar(64),
  ROWSTAMP varchar(40)
);

insert into ORGANIZATION (ORGID, DESCRIPTION) values ('MRO', 'Head organisation');
insert into SITE (SITEID, ORGID, DESCRIPTION) values ('MAIN', 'MRO', 'Main site');

insert into SYS_PROP (PROPNAME, PROPVALUE, DESCRIPTION) values
  ('mro.baselang', 'ZH', 'Base language of the data');

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('system', 'dberror', 'The database could not be read or written.'),
  ('system', 'xmlerror', 'The stored XML could not be read.'),
  ('system', 'notinteger', 'Variable {0} holds {1}, which is not a whole number.');

-- The servers of a cluster: each server keeps its row up to date.
create table SYS_SERVER (
  SYS_SERVERID bigint auto_increment primary key,
  SERVERNAME varchar(64) not null unique,
  NODEID int not null default 0,
  URL varchar(256),
  STATUS varchar(20),
  FREEMEMORY varchar(20),
  LASTUPDATE datetime,
  ROWSTAMP varchar(40)
);
