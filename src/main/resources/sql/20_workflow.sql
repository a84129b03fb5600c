-- Workflow (app/system/workflow). A process of an application (APP; the ACTIVE one is the enabled one) has nodes
-- (NODETYPE START, TASK or STOP; a task is assigned to the persons its role ROLENAME gives; XPOS and YPOS place the
-- node on the map) and actions from a node (NODEID) to another (TONODEID), whose STATUS, when given, becomes the
-- record's. A record routed (OWNERTABLE, OWNERID) has an instance at its node NODEID, ACTIVE until it ends, with
-- the assignments of its tasks (ACTIVE while open: a person's inbox) and the transactions it went through; a
-- document attached to the record at a task keeps the instance and the node (SYS_DOCLINK.WFINSTANCEID, NODEID).
create table WFPROCESS (
  WFPROCESSID bigint auto_increment primary key,
  PROCESSNAME varchar(30) not null unique,
  DESCRIPTION varchar(256),
  APP varchar(64) not null,
  ACTIVE tinyint not null default 0,
  ROWSTAMP varchar(40)
);

create table WFNODE (
  WFNODEID bigint auto_increment primary key,
  PROCESSNAME varchar(30) not null,
  NODEID varchar(30) not null,
  NODETYPE varchar(10) not null,
  TITLE varchar(100),
  ROLENAME varchar(30),
  XPOS int not null default 0,
  YPOS int not null default 0,
  ROWSTAMP varchar(40),
  unique key (PROCESSNAME, NODEID)
);

create table WFACTION (
  WFACTIONID bigint auto_increment primary key,
  PROCESSNAME varchar(30) not null,
  NODEID varchar(30) not null,
  TONODEID varchar(30) not null,
  TITLE varchar(100),
  STATUS varchar(20),
  ROWSTAMP varchar(40)
);

create table WFINSTANCE (
  WFINSTANCEID bigint auto_increment primary key,
  PROCESSNAME varchar(30) not null,
  APP varchar(64) not null,
  OWNERTABLE varchar(64) not null,
  OWNERID bigint not null,
  NODEID varchar(30) not null,
  ACTIVE tinyint not null default 1,
  STARTBY varchar(30),
  STARTDATE datetime,
  ROWSTAMP varchar(40),
  key (OWNERTABLE, OWNERID)
);

create table WFASSIGNMENT (
  WFASSIGNMENTID bigint auto_increment primary key,
  WFINSTANCEID bigint not null,
  NODEID varchar(30) not null,
  PERSONID varchar(30) not null,
  APP varchar(64) not null,
  OWNERID bigint not null,
  DESCRIPTION varchar(100),
  RECORDDESC varchar(256),
  ASSIGNDATE datetime,
  ACTIVE tinyint not null default 1,
  ROWSTAMP varchar(40),
  key (PERSONID, ACTIVE)
);

create table WFTRANSACTION (
  WFTRANSACTIONID bigint auto_increment primary key,
  WFINSTANCEID bigint not null,
  NODEID varchar(30) not null,
  TONODEID varchar(30),
  ACTIONTITLE varchar(100),
  PERSONID varchar(30),
  TRANSDATE datetime,
  ROWSTAMP varchar(40)
);

alter table SYS_DOCLINK add WFINSTANCEID bigint, add NODEID varchar(30);
