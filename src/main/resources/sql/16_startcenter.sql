-- Tables of the start-center applications that 10_startcenter.sql does not hold.
-- The audience of a bulletin board message: each row an organisation, a site or a person group (a
-- security group); a message without rows is for everyone.
create table BBAUDIENCE (
  BBAUDIENCEID bigint auto_increment primary key,
  BBOARDID bigint not null,
  ORGID varchar(20),
  SITEID varchar(20),
  PERSONGROUP varchar(30),
  ROWSTAMP varchar(40)
);

-- Communication log: who read what (OWNERTABLE, OWNERID) and when.
create table COMMLOG (
  COMMLOGID bigint auto_increment primary key,
  OWNERTABLE varchar(64) not null,
  OWNERID bigint not null,
  USERID varchar(30),
  LOGDATE datetime,
  ROWSTAMP varchar(40)
);

-- The portlets of a start-center template, from which the SCTEMPLATE application writes the template's
-- layout XML (SYS_SCTEMPLATE.PRESENTATION): PORTLETID is the kind (resultset, kpigraph, chartreport,
-- bulletinboard); a result set shows the saved query QUERYCLAUSENAME of QUERYAPP with the columns
-- ATTRIBUTES, its rows whose COLORFIELD has the value EXPRESSION in COLOR.
create table SYS_QUERYTEMP (
  SYS_QUERYTEMPID bigint auto_increment primary key,
  SCTEMPLATEID varchar(30) not null,
  LAYOUTID varchar(30) not null,
  PORTLETID varchar(30) not null,
  COLUMNNUM int not null default 1,
  LABEL varchar(256),
  QUERYAPP varchar(64),
  QUERYCLAUSENAME varchar(64),
  ATTRIBUTES varchar(1000),
  ROWSTODISPLAY int,
  KPINAME varchar(64),
  CRNUM varchar(30),
  COLORFIELD varchar(64),
  EXPRESSION varchar(256),
  COLOR varchar(20),
  ROWSTAMP varchar(40)
);

update SYS_SCTEMPLATE set LAYOUT = '60,40' where SCTEMPLATEID = 'ADMINSC';
insert into SYS_QUERYTEMP (SCTEMPLATEID, LAYOUTID, PORTLETID, COLUMNNUM, LABEL, QUERYAPP, QUERYCLAUSENAME, ATTRIBUTES, ROWSTODISPLAY, KPINAME, CRNUM) values
  ('ADMINSC', 'ADMRS1', 'resultset', 1, 'Cron tasks', 'CRONTASK', 'ALLTASKS', 'CRONTASKNAME,DESCRIPTION,CLASSNAME', 5, null, null),
  ('ADMINSC', 'ADMCR1', 'chartreport', 1, 'Domains per kind', null, null, null, null, null, 'CR1001'),
  ('ADMINSC', 'ADMBB1', 'bulletinboard', 2, 'Bulletin board', null, null, null, 5, null, null),
  ('ADMINSC', 'ADMKPI1', 'kpigraph', 2, 'Active users', null, null, null, null, 'ACTIVEUSERS', null);

-- Reports: a report file (FILENAME, kept by the report server) registered for an application, run
-- from that application's toolbar by the users of the groups it is granted to (SYS_REPORTAUTH).
create table SYS_REPORT (
  SYS_REPORTID bigint auto_increment primary key,
  REPORTNUM varchar(30) not null unique,
  APP varchar(64) not null,
  DESCRIPTION varchar(256),
  FILENAME varchar(256),
  ROWSTAMP varchar(40)
);

create table SYS_REPORTAUTH (
  SYS_REPORTAUTHID bigint auto_increment primary key,
  REPORTNUM varchar(30) not null,
  GROUPNAME varchar(30) not null,
  ROWSTAMP varchar(40)
);

-- Which values of a KPI are better: higher (asc) or lower (desc), so which side of the target is good.
alter table KPIMAIN add VALUESORDER varchar(4) not null default 'asc';
update KPIMAIN set VALUESORDER = 'desc' where KPINAME = 'BLOCKEDUSERS';
