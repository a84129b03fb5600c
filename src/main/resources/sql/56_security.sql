-- Classes of the user, person, group, session and login tracking tables; the administrators' group
-- is granted every application and option there is once all tables and rows are loaded.
update SYS_TABLE set CLASSNAME = case OBJECTNAME
    when 'SYS_USER' then 'com.teldeto.mro.app.system.user.data.SysUserSet'
    when 'SYS_PERSON' then 'com.teldeto.mro.app.system.person.data.SysPersonSet'
    when 'SYS_GROUP' then 'com.teldeto.mro.app.system.securgroup.data.SysGroupSet'
    when 'SYS_SIGOPTION' then 'com.teldeto.mro.app.system.sigoption.data.SysSigOptionSet'
    when 'SYS_SESSION' then 'com.teldeto.mro.app.system.session.data.SysSessionSet'
    when 'SYS_LOGINSTRACKING' then 'com.teldeto.mro.app.system.loginstracking.data.SysSysLoginstrackingSet' end
  where OBJECTNAME in ('SYS_USER', 'SYS_PERSON', 'SYS_GROUP', 'SYS_SIGOPTION', 'SYS_SESSION', 'SYS_LOGINSTRACKING');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.user.data.', case FIELDNAME
    when 'USERID' then 'FldUserID' when 'LOGINID' then 'FldLoginID' when 'PERSONID' then 'FldUserPersonID'
    when 'PASSWORD' then 'FldPassword' when 'STATUS' then 'FldUserChangeStatus' when 'PWHINTQUESTION' then 'FldPwHintQuestion' end)
  where OBJECTNAME = 'SYS_USER' and FIELDNAME in ('USERID', 'LOGINID', 'PERSONID', 'PASSWORD', 'STATUS', 'PWHINTQUESTION');
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.securgroup.data.', case FIELDNAME
    when 'GROUPNAME' then 'FldGroupName' when 'AUTHALLSITES' then 'FldSysGroupAuthAll' when 'SCTEMPLATEID' then 'FldSctemplateid' end)
  where OBJECTNAME = 'SYS_GROUP' and FIELDNAME in ('GROUPNAME', 'AUTHALLSITES', 'SCTEMPLATEID');
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.groupuser.data.FldGroupName'
  where OBJECTNAME = 'SYS_GROUPUSER' and FIELDNAME = 'GROUPNAME';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.securgroup.data.FldSiteid'
  where OBJECTNAME = 'SYS_GROUPSITE' and FIELDNAME = 'SITEID';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.sigoption.data.FldSigOptionOptionName'
  where OBJECTNAME = 'SYS_SIGOPTION' and FIELDNAME = 'OPTIONNAME';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('GROUPUSER', 'SYS_USER', 'SYS_GROUPUSER', 'USERID = :USERID'),
  ('PERSON', 'SYS_USER', 'SYS_PERSON', 'PERSONID = :PERSONID'),
  ('GROUPUSER', 'SYS_GROUP', 'SYS_GROUPUSER', 'GROUPNAME = :GROUPNAME'),
  ('APPAUTH', 'SYS_GROUP', 'SYS_APPAUTH', 'GROUPNAME = :GROUPNAME'),
  ('GROUPSITE', 'SYS_GROUP', 'SYS_GROUPSITE', 'GROUPNAME = :GROUPNAME'),
  ('RESTRICT', 'SYS_GROUP', 'SYS_GROUPRESTRICT', 'GROUPNAME = :GROUPNAME'),
  ('SIGOPTION', 'SYS_APP', 'SYS_SIGOPTION', 'APP = :APP');

insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', APP, OPTIONNAME from SYS_SIGOPTION
union select 'MAXADMIN', APP, 'READ' from SYS_APP;

-- Saved queries (the query menu of every application's toolbar): record and field classes, titles, the
-- relation that clears a user's other default query of the application, and their message.
update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.signature.data.QuerySet' where OBJECTNAME = 'SYS_QUERY';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.signature.data.', case FIELDNAME
    when 'CLAUSENAME' then 'FldQueryName' when 'ISDEFAULT' then 'FldQueryDefault' end)
  where OBJECTNAME = 'SYS_QUERY' and FIELDNAME in ('CLAUSENAME', 'ISDEFAULT');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'CLAUSENAME' then 'Name' when 'DESCRIPTION' then 'Description' when 'CLAUSE' then 'Where clause'
    when 'ISPUBLIC' then 'Public' when 'ISDEFAULT' then 'Default' else TITLE end
  where OBJECTNAME = 'SYS_QUERY';
insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE) values
  ('OTHERDEFAULTS', 'SYS_QUERY', 'SYS_QUERY', 'APP = :APP and OWNER = :OWNER and ISDEFAULT = 1 and CLAUSENAME <> :CLAUSENAME');
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('query', 'exists', 'You have a query named {0} in this application already.');
