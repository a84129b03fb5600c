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
  ('system', 'notinteger', 'Variable {0} holds {1}, which is not a whole number.'),
  ('system', 'invalidnumber', '{0} is not a number.'),
  ('system', 'readonly', '{0} cannot be changed.'),
  ('system', 'required', '{0} is required.'),
  ('system', 'notinlist', '{0} is not a valid value of {1}.'),
  ('system', 'rowstampchanged', 'The record of {0} was changed by another user; reload it and try again.'),
  ('system', 'nofield', '{1} has no field {0}.'),
  ('system', 'norelation', '{1} has no relation {0}.'),
  ('system', 'noadd', 'Records cannot be added to {0}.'),
  ('system', 'nodelete', 'Records of {0} cannot be deleted.'),
  ('system', 'noobject', 'There is no table {0}.'),
  ('system', 'noapp', 'The application {0} cannot be opened.'),
  ('system', 'noappauth', 'You may not use the application {0}.'),
  ('system', 'nodialog', 'There is no dialog {0}.'),
  ('system', 'noevent', 'Nothing answers the event {0}.'),
  ('system', 'saved', 'The record has been saved.'),
  ('system', 'saveconfirm', 'Save the changes first?'),
  ('system', 'savefirst', 'Save or clear the changes first.'),
  ('system', 'norecord', 'There is no record.'),
  ('system', 'noquery', 'There is no saved query {0}.'),
  ('system', 'ioerror', 'The answer could not be written.'),
  ('system', 'error', '{0}'),
  ('system', 'toolong', '{0} is longer than the {1} characters the field takes.'),
  ('system', 'toomanydecimals', '{0} has more than {1} decimal places.'),
  ('system', 'invaliddate', '{0} is not a date (a date field takes no time).'),
  ('system', 'invaliddatetime', '{0} is not a date and time with hours, minutes and seconds.'),
  ('system', 'invalidduration', '{0} is not a duration: hours, or hours:minutes.'),
  ('system', 'invalidchar', '{0} holds a character that the field does not take.'),
  ('system', 'invalidcrypto', '{0} is not an encrypted value.'),
  ('system', 'invalidtype', '{0} is not a data type.'),
  ('system', 'invalidjson', 'The file {0} does not hold valid JSON.'),
  ('system', 'loggingsettings', 'The logging settings could not be read.'),
  ('system', 'md5', 'The digest could not be made.'),
  ('system', 'noautokey', 'There is no record number {0} of the site or organisation.'),
  ('system', 'noclass', 'The class {0} cannot be loaded.'),
  ('system', 'nomethod', '{1} has no method {0}.'),
  ('system', 'unknownsqlparam', '{0} is not a parameter of the SQL.');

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
