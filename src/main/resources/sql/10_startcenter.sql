-- Start centers. A template's PRESENTATION is its layout XML: a <startcenter> whose layout gives the
-- column widths in percent, holding portlet elements (resultset, bulletinboard, chartreport, kpigraph)
-- with the attributes the controls read; column is the column (1, 2, ...), layoutid names the portlet.
-- A group's SYS_GROUP.SCTEMPLATEID names its template. The first time a user's start center is shown,
-- each template of the user's groups becomes a SYS_SCCONFIG row of the user (the first one the default)
-- with one SYS_LAYOUT row per portlet: the user's display settings of that portlet.
create table SYS_SCTEMPLATE (
  SYS_SCTEMPLATEID bigint auto_increment primary key,
  SCTEMPLATEID varchar(30) not null unique,
  DESCRIPTION varchar(256),
  PRESENTATION longtext,
  LAYOUT varchar(20) not null default '50,50',
  ROWSTAMP varchar(40)
);

create table SYS_SCCONFIG (
  SYS_SCCONFIGID bigint auto_increment primary key,
  USERID varchar(30) not null,
  SCTEMPLATEID varchar(30) not null,
  GROUPNAME varchar(30),
  DESCRIPTION varchar(256),
  ISDEFAULT tinyint not null default 0,
  ROWSTAMP varchar(40),
  unique key (USERID, SCTEMPLATEID)
);

-- VISIBLE 0 hides the portlet; LABEL, ROWSTODISPLAY and ATTRIBUTES (a result set's columns,
-- comma-separated), where set, replace the template's values.
create table SYS_LAYOUT (
  SYS_LAYOUTID bigint auto_increment primary key,
  SCCONFIGID bigint not null,
  LAYOUTID varchar(30) not null,
  PORTLETID varchar(30) not null,
  COLUMNNUM int not null default 1,
  ROWNUM int not null default 0,
  LABEL varchar(256),
  VISIBLE tinyint not null default 1,
  ROWSTODISPLAY int,
  ATTRIBUTES varchar(1000),
  ROWSTAMP varchar(40),
  unique key (SCCONFIGID, LAYOUTID)
);

-- Bulletin board messages: shown while STATUS is ACTIVE, from POSTDATE until EXPIREDATE (if any).
create table BBOARD (
  BBOARDID bigint auto_increment primary key,
  SUBJECT varchar(256) not null,
  MESSAGE varchar(4000),
  POSTBY varchar(30),
  POSTDATE datetime,
  EXPIREDATE datetime,
  STATUS varchar(20) not null default 'ACTIVE',
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

-- Chart reports: a chart of CHARTTYPE (bar, line or pie) counting the records of TABLENAME that meet
-- QUERYCLAUSE, one category per value of ATTRIBUTE; LINKEDAPP opens the records.
create table CHARTREPORT (
  CHARTREPORTID bigint auto_increment primary key,
  CRNUM varchar(30) not null unique,
  CRTYPE varchar(10),
  TITLE varchar(256),
  CHARTTYPE varchar(20) not null default 'bar',
  TABLENAME varchar(64),
  QUERYCLAUSE varchar(2000),
  ATTRIBUTE varchar(64),
  ATTRIBUTE2 varchar(64),
  XDESCRIPTION varchar(256),
  YDESCRIPTION varchar(256),
  YUNIT varchar(20),
  LINKEDAPP varchar(64),
  CLASSNAME varchar(256),
  METHODNAME varchar(64),
  MAXHEIGHT varchar(10),
  MAXWIDTH varchar(10),
  LIMITCOUNTXY varchar(10),
  PERCENT varchar(10),
  ROWSTAMP varchar(40)
);

-- Key performance indicators: SELECTSTMT gives the value (one row, one column), compared with TARGET
-- and the caution band CAUTIONMIN..CAUTIONMAX (or CLASSNAME, a BaseKpi class, gives it; CHARTTYPE gauge or line). A click opens LINKEDAPP, the application of the KPI's
-- records, or shows LINKTOKPI, a KPI it links to.
create table KPIMAIN (
  KPIMAINID bigint auto_increment primary key,
  KPINAME varchar(64) not null unique,
  DESCRIPTION varchar(256),
  SELECTSTMT varchar(2000),
  KPIVALUE decimal(15,2),
  TARGET decimal(15,2),
  CAUTIONMIN decimal(15,2),
  CAUTIONMAX decimal(15,2),
  UNIT varchar(20),
  LASTKPIDATE datetime,
  LINKEDAPP varchar(64),
  LINKTOKPI varchar(64),
  CLASSNAME varchar(256),
  CHARTTYPE varchar(10) not null default 'gauge',
  ROWSTAMP varchar(40)
);

insert into SYS_SCTEMPLATE (SCTEMPLATEID, DESCRIPTION, PRESENTATION) values
  ('ADMINSC', 'Administrator start center',
   '<startcenter layout="60,40">
  <resultset layoutid="ADMRS1" column="1" label="Cron tasks" queryapp="CRONTASK" queryclausename="ALLTASKS" rowstodisplay="5" attributes="CRONTASKNAME,DESCRIPTION,CLASSNAME"/>
  <chartreport layoutid="ADMCR1" column="1" label="Domains per kind" crnum="CR1001"/>
  <bulletinboard layoutid="ADMBB1" column="2" label="Bulletin board" rowstodisplay="5"/>
  <kpigraph layoutid="ADMKPI1" column="2" label="Active users" kpiname="ACTIVEUSERS"/>
</startcenter>');
update SYS_GROUP set SCTEMPLATEID = 'ADMINSC' where GROUPNAME = 'MAXADMIN';

insert into SYS_QUERY (APP, CLAUSENAME, OWNER, DESCRIPTION, CLAUSE, ISPUBLIC) values
  ('CRONTASK', 'ALLTASKS', 'ADMIN', 'All cron tasks', '1 = 1', 1);

insert into BBOARD (SUBJECT, MESSAGE, POSTBY, POSTDATE, STATUS, ORGID, SITEID) values
  ('Welcome to MRO', 'The start center shows your cron tasks, the domains per kind and this board.', 'ADMIN', now(), 'ACTIVE', 'MRO', 'MAIN');

insert into CHARTREPORT (CRNUM, CRTYPE, TITLE, CHARTTYPE, TABLENAME, ATTRIBUTE, XDESCRIPTION, YDESCRIPTION, LINKEDAPP) values
  ('CR1001', '3', 'Domains per kind', 'bar', 'SYS_DOMAIN', 'DOMAINTYPE', 'Kind', 'Domains', 'DOMAIN');

insert into KPIMAIN (KPINAME, DESCRIPTION, SELECTSTMT, TARGET, CAUTIONMIN, CAUTIONMAX, UNIT, LINKEDAPP, LINKTOKPI) values
  ('ACTIVEUSERS', 'Active users', 'select count(*) from SYS_USER where STATUS = ''ACTIVE''', 10, 1, 5, 'users', 'USER', 'BLOCKEDUSERS'),
  ('BLOCKEDUSERS', 'Blocked users', 'select count(*) from SYS_USER where STATUS = ''BLOCKED''', 0, 0, 1, 'users', 'USER', 'ACTIVEUSERS');

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('startcenter', 'noquery', 'The saved query {0} of {1} does not exist or is not yours.'),
  ('startcenter', 'nochart', 'The chart report {0} does not exist or does not name a table and a field.'),
  ('startcenter', 'nokpi', 'The KPI {0} does not exist or its statement gives no value.');
