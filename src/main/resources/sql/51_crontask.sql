-- Classes and relations of the cron task tables.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.crontask.data.SysCronTaskSet' where OBJECTNAME = 'SYS_CRONTASK';
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.crontask.data.SysCrontaskInstanceSet' where OBJECTNAME = 'SYS_CRONTASKINSTANCE';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.crontask.data.', case FIELDNAME
    when 'CRONTASKNAME' then 'FldCronTaskName' when 'CLASSNAME' then 'FldTaskClassName' end)
  where OBJECTNAME = 'SYS_CRONTASK' and FIELDNAME in ('CRONTASKNAME', 'CLASSNAME');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.crontask.data.', case FIELDNAME
    when 'INSTANCENAME' then 'FldInstanceName' when 'KEEPHISTORY' then 'FldKeepHistory' when 'ACTIVE' then 'FldCrontaskInstanceActive'
    when 'SCHEDULE' then 'FldTaskSchedule' when 'RELOADREQTIME' then 'FldReloadReqTime' end)
  where OBJECTNAME = 'SYS_CRONTASKINSTANCE' and FIELDNAME in ('INSTANCENAME', 'KEEPHISTORY', 'ACTIVE', 'SCHEDULE', 'RELOADREQTIME');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.crontask.data.FldParameter'
  where OBJECTNAME = 'SYS_CRONTASKPARAM' and FIELDNAME = 'PARAMETER';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('INSTANCES', 'SYS_CRONTASK', 'SYS_CRONTASKINSTANCE', 'CRONTASKNAME = :CRONTASKNAME'),
  ('PARAMS', 'SYS_CRONTASKINSTANCE', 'SYS_CRONTASKPARAM', 'CRONTASKNAME = :CRONTASKNAME and INSTANCENAME = :INSTANCENAME');
