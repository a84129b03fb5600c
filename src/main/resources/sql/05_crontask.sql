-- Cron tasks: a task names its job class; an instance schedules it (Quartz cron expression) with
-- parameters; each run of an instance that keeps history leaves a history row.

create table SYS_CRONTASK (
  SYS_CRONTASKID bigint auto_increment primary key,
  CRONTASKNAME varchar(64) not null unique,
  CLASSNAME varchar(256) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

create table SYS_CRONTASKINSTANCE (
  SYS_CRONTASKINSTANCEID bigint auto_increment primary key,
  CRONTASKNAME varchar(64) not null,
  INSTANCENAME varchar(64) not null,
  SCHEDULE varchar(64) not null,
  DESCRIPTION varchar(256),
  ACTIVE tinyint not null default 0,
  KEEPHISTORY tinyint not null default 0,
  MAXRUN tinyint not null default 0,
  HISTORYNUM int not null default 100,
  RELOADREQTIME datetime,
  TEMPDATA varchar(256),
  ROWSTAMP varchar(40),
  unique key (CRONTASKNAME, INSTANCENAME)
);

create table SYS_CRONTASKPARAM (
  SYS_CRONTASKPARAMID bigint auto_increment primary key,
  CRONTASKNAME varchar(64) not null,
  INSTANCENAME varchar(64) not null,
  PARAMETER varchar(64) not null,
  VALUE varchar(512),
  ROWSTAMP varchar(40)
);

create table SYS_CRONTASKHISTORY (
  SYS_CRONTASKHISTORYID bigint auto_increment primary key,
  CRONTASKNAME varchar(64) not null,
  INSTANCENAME varchar(64) not null,
  ACTIVITY varchar(20) not null,
  STARTTIME datetime,
  ENDTIME datetime,
  SERVERNAME varchar(64),
  MESSAGE varchar(2000)
);

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('crontask', 'noinstance', 'Cron task instance {0} does not exist.'),
  ('crontask', 'notask', 'Cron task {0} does not exist.'),
  ('crontask', 'notajob', '{0} is not a Quartz job class.'),
  ('crontask', 'badschedule', '{0} is not a valid cron schedule.'),
  ('crontask', 'reloadfailed', 'Cron task job {0} could not be reloaded.');
