-- Tables of the system applications of actions, audit, documents, languages and migration (the cron
-- task and logging tables are in 05_crontask.sql and 04_logging.sql, the attachments' in 09_files.sql).

-- An action changes a record of its object: TYPE SETVALUE sets the field PARAMETER to VALUE, CHANGESTATUS
-- changes the status to VALUE, CUSTOM runs the class CLASSNAME (a system.proxy.ActionCustomClass); it runs
-- only on a record that meets ACTIONCONDITION, a where clause of the object.
create table ACTION (
  ACTIONID bigint auto_increment primary key,
  ACTIONNUM varchar(30) not null unique,
  DESCRIPTION varchar(256),
  OBJECTNAME varchar(64) not null,
  TYPE varchar(20) not null default 'SETVALUE',
  PARAMETER varchar(64),
  VALUE varchar(256),
  ACTIONCONDITION varchar(1000),
  CLASSNAME varchar(256),
  ROWSTAMP varchar(40)
);

-- What the pages audit: the actions of an application (its options, such as SAVE and DELETE), and the
-- events of its data sources (the ids of the tables and dialogs of its page), where ISAUDIT is set.
create table AUDACTION (
  AUDACTIONID bigint auto_increment primary key,
  APP varchar(64) not null,
  ACTION varchar(64) not null,
  DESCRIPTION varchar(256),
  ORDERBY int not null default 0,
  ISAUDIT tinyint not null default 1,
  ROWSTAMP varchar(40),
  unique key (APP, ACTION)
);

create table AUDDATASRC (
  AUDDATASRCID bigint auto_increment primary key,
  APP varchar(64) not null,
  DATASRCID varchar(64) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40),
  unique key (APP, DATASRCID)
);

create table AUDDSCACT (
  AUDDSCACTID bigint auto_increment primary key,
  APP varchar(64) not null,
  DATASRCID varchar(64) not null,
  ACTION varchar(64) not null,
  ISAUDIT tinyint not null default 1,
  ROWSTAMP varchar(40),
  unique key (APP, DATASRCID, ACTION)
);

-- The audit rows the pages write; the archive job (AuditLogFileJob) moves old ones to a CSV file of the
-- audit folder of the logs, and AUDITLOGFILE lists those files.
create table AUDITLOG (
  AUDITLOGID bigint auto_increment primary key,
  APP varchar(64) not null,
  DATASRCID varchar(64),
  ACTION varchar(64) not null,
  OBJECTNAME varchar(64),
  KEYVALUE varchar(64),
  USERID varchar(30),
  LOGTIME datetime not null,
  MESSAGE varchar(2000),
  ROWSTAMP varchar(40),
  key (APP, LOGTIME)
);

create table AUDITLOGFILE (
  AUDITLOGFILEID bigint auto_increment primary key,
  FILENAME varchar(256) not null,
  ROWSCOUNT int not null default 0,
  ARCHIVEDATE datetime,
  CREATEDATE datetime,
  ROWSTAMP varchar(40)
);

-- The document library: folders (document types) with the path of their files on the share, the
-- folders each application files its attachments in (the first one takes its uploads), and the folder
-- of each document.
create table SYS_DOCTYPE (
  SYS_DOCTYPEID bigint auto_increment primary key,
  DOCTYPE varchar(30) not null unique,
  DESCRIPTION varchar(256),
  DEFPATH varchar(256) not null,
  ROWSTAMP varchar(40)
);

create table SYS_APPDOCTYPE (
  SYS_APPDOCTYPEID bigint auto_increment primary key,
  APP varchar(64) not null,
  DOCTYPE varchar(30) not null,
  ROWSTAMP varchar(40),
  unique key (APP, DOCTYPE)
);

alter table SYS_DOCINFO add DOCTYPE varchar(30) after DESCRIPTION;

insert into SYS_DOCTYPE (DOCTYPE, DESCRIPTION, DEFPATH) values ('ATTACHMENTS', 'Attachments', 'attachments');

-- Language packages: the labels (LABEL) of the controls (CTRLID, their xml id) of an application's page
-- (APP) in the language LANGCODE, which the pages of users of that language show.
create table LANGPACKAGE (
  LANGPACKAGEID bigint auto_increment primary key,
  PACKAGENUM varchar(30) not null unique,
  LANGCODE varchar(4) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

create table LANGLABEL (
  LANGLABELID bigint auto_increment primary key,
  PACKAGENUM varchar(30) not null,
  APP varchar(64) not null,
  CTRLID varchar(64) not null,
  LABEL varchar(256) not null,
  ROWSTAMP varchar(40),
  unique key (PACKAGENUM, APP, CTRLID)
);

-- Patches: a patch collects tables (with their metadata), domains (with their values) and class files
-- (ITEMTYPE TABLE, DOMAIN, CLASS; ITEMNAME the table, the domain, the path under the classes folder), which
-- its export takes into a zip that another database imports.
create table PATCH (
  PATCHID bigint auto_increment primary key,
  PATCHNUM varchar(30) not null unique,
  DESCRIPTION varchar(256),
  VERSION varchar(20) not null default '1.0',
  README varchar(2000),
  ROWSTAMP varchar(40)
);

create table PATCHITEM (
  PATCHITEMID bigint auto_increment primary key,
  PATCHNUM varchar(30) not null,
  ITEMTYPE varchar(20) not null,
  ITEMNAME varchar(256) not null,
  ROWSTAMP varchar(40),
  unique key (PATCHNUM, ITEMTYPE, ITEMNAME)
);
