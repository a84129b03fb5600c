-- Logging settings that MroLoggerFactory turns into the log4j configuration. LOGKEY is the log4j
-- property key of a logger; APPENDERS names SYS_LOGAPPENDER.APPENDER rows, comma-separated.
-- A relative FILENAME is placed in the folder of the system property mro.log.dir (else java.io.tmpdir).

create table SYS_LOGGER (
  SYS_LOGGERID bigint auto_increment primary key,
  LOGGER varchar(100) not null unique,
  LOGKEY varchar(200) not null unique,
  LOGLEVEL varchar(10) not null default 'INFO',
  APPENDERS varchar(256),
  ACTIVE tinyint not null default 1,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

create table SYS_CHILDLOGGER (
  SYS_CHILDLOGGERID bigint auto_increment primary key,
  PARENTLOGGER varchar(100) not null,
  LOGGER varchar(100) not null unique,
  LOGKEY varchar(200) not null unique,
  LOGLEVEL varchar(10) not null default 'INFO',
  APPENDERS varchar(256),
  ACTIVE tinyint not null default 1,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

create table SYS_LOGAPPENDER (
  SYS_LOGAPPENDERID bigint auto_increment primary key,
  APPENDER varchar(64) not null unique,
  APPENDERIMPL varchar(256) not null,
  LAYOUTIMPL varchar(256) not null default 'com.teldeto.mro.logging.MroPatternLayout',
  CONVPATTERN varchar(256),
  FILENAME varchar(256),
  MAXFILESIZE varchar(20),
  MAXBACKUPINDEX int,
  DATEPATTERN varchar(64),
  ENCODING varchar(20),
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40)
);

insert into SYS_LOGAPPENDER (APPENDER, APPENDERIMPL, CONVPATTERN, FILENAME, MAXFILESIZE, MAXBACKUPINDEX, DESCRIPTION) values
  ('Console', 'org.apache.log4j.ConsoleAppender', '%d{yyyy-MM-dd HH:mm:ss} [%-5p] [%s] [%q] %c - %m%n', null, null, null, 'Console'),
  ('Rolling', 'com.teldeto.mro.logging.MroLoggerFileAppender', '%d{yyyy-MM-dd HH:mm:ss} [%-5p] [%s] [%q] %c - %m%n', 'mro.log', '10MB', 10, 'Rolling file');

insert into SYS_LOGGER (LOGGER, LOGKEY, LOGLEVEL, APPENDERS, DESCRIPTION) values
  ('rootLogger', 'log4j.rootLogger', 'INFO', 'Console, Rolling', 'Root logger'),
  ('mro', 'log4j.logger.mro', 'INFO', null, 'Application');

insert into SYS_CHILDLOGGER (PARENTLOGGER, LOGGER, LOGKEY, LOGLEVEL, DESCRIPTION) values
  ('mro', 'mro.sql', 'log4j.logger.mro.sql', 'WARN', 'SQL statements');
