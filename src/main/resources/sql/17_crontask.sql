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
