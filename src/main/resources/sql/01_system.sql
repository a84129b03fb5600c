-- Metadata of the record framework: tables, fields, relations, sequences, domains, messages, autokeys.
-- Every table has a numeric auto-increment id column, named <TABLE>ID unless SYS_TABLE.PRIMARYKEYCOLNAME
-- says otherwise; ROWSTAMP is the optimistic-lock stamp.

create table SYS_TABLE (
  SYS_TABLEID bigint auto_increment primary key,
  OBJECTNAME varchar(64) not null unique,
  DESCRIPTION varchar(256),
  SERVICE varchar(64),
  CLASSNAME varchar(256),
  SITEORGTYPE varchar(20),
  ISPERSISTENT tinyint not null default 1,
  ISVIEW tinyint not null default 0,
  VIEWFROM varchar(1000),
  VIEWWHERE varchar(2000),
  ISUSERDEFINED tinyint not null default 0,
  ISIMP tinyint not null default 0,
  ISINTER tinyint not null default 0,
  ISLANGTABLE tinyint not null default 0,
  ISCREATELANG tinyint not null default 0,
  PRIMARYKEYCOLNAME varchar(64),
  ROWSTAMP varchar(40)
);

create table SYS_FIELD (
  SYS_FIELDID bigint auto_increment primary key,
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
  ISUSERDEFINED tinyint not null default 0,
  ISMLINUSE tinyint not null default 0,
  DEFAULTVALUE varchar(256),
  CLASSNAME varchar(256),
  DOMAINID varchar(64),
  SAMEASTABLE varchar(64),
  SAMEASFIELD varchar(64),
  AUTOKEYNAME varchar(64),
  AUTOKEYSITEORGTYPE varchar(20),
  SEQNAME varchar(64),
  ROWSTAMP varchar(40),
  unique key (OBJECTNAME, FIELDNAME)
);

create table SYS_RELATION (
  SYS_RELATIONID bigint auto_increment primary key,
  NAME varchar(64) not null,
  PARENT varchar(64) not null,
  CHILD varchar(64) not null,
  WHERECLAUSE varchar(2000),
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40),
  unique key (PARENT, NAME)
);

create table SYS_SEQUENCE (
  SYS_SEQUENCEID bigint auto_increment primary key,
  OBJECTNAME varchar(64) not null,
  FIELDNAME varchar(64) not null,
  SEQUENCENAME varchar(64) not null,
  ROWSTAMP varchar(40)
);

create table SYS_DOMAIN (
  SYS_DOMAINID bigint auto_increment primary key,
  DOMAINID varchar(64) not null unique,
  DOMAINTYPE varchar(20) not null default 'ALN', -- SYNONYM: a value's VALUE is shown, its INNERVALUE is what the code checks
  MROTYPE varchar(20) not null default 'ALN',
  LENGTH int not null default 0,
  SCALE int not null default 0,
  INTERNAL tinyint not null default 0,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

create table SYS_DOMAINVALUE (
  SYS_DOMAINVALUEID bigint auto_increment primary key,
  DOMAINID varchar(64) not null,
  VALUE varchar(256) not null,
  INNERVALUE varchar(256),
  DESCRIPTION varchar(256),
  SEQNO int,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

create table SYS_MESSAGES (
  SYS_MESSAGESID bigint auto_increment primary key,
  MSGGROUP varchar(64) not null,
  MSGKEY varchar(64) not null,
  VALUE varchar(1000) not null,
  DISPLAYMETHOD varchar(20),
  OPTIONS int not null default 0,
  BUTTONTEXT varchar(256),
  PREFIX tinyint not null default 0,
  STUFFIX varchar(64),
  ROWSTAMP varchar(40),
  unique key (MSGGROUP, MSGKEY)
);

create table AUTOKEY (
  AUTOKEYID bigint auto_increment primary key,
  AUTOKEYNAME varchar(64) not null,
  PREFIX varchar(20),
  SEED bigint not null default 1000,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);
