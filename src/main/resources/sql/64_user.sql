-- Users and security: the USER and SECURGROUP applications (registered in 06_security.sql), ROLE,
-- LOGINSTRACKING and SESSION; their record and field classes, virtual records, relations, domains,
-- messages, pages, options, menus and the administrators' grants.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, CLASSNAME, ISPERSISTENT) values
  ('CHANGEPASSWORDS', 'A user''s new password', 'com.teldeto.mro.app.system.user.virtual.ChangePasswordsSet', 0),
  ('MYPROFILECHANGEPASSWORDS', 'The signed-in user''s new password', 'com.teldeto.mro.app.system.user.virtual.MyProfileChangePasswordsSet', 0),
  ('SYSUSERSECCONTROL', 'Security controls', 'com.teldeto.mro.app.system.user.virtual.SysUserSecControlSet', 0),
  ('USERPROFILEHIERARCHY', 'What a user''s groups grant', 'com.teldeto.mro.app.system.user.data.UserProfileHierarchySet', 0);
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('CHANGEPASSWORDS', 'USERID', 'User', 'UPPER', 30, 0, null),
  ('CHANGEPASSWORDS', 'LOGINID', 'Login ID', 'ALN', 50, 0, null),
  ('CHANGEPASSWORDS', 'PASSWORD', 'New password', 'ALN', 100, 0, 'com.teldeto.mro.app.system.user.data.FldPassword'),
  ('CHANGEPASSWORDS', 'PASSWORDCHECK', 'Repeat the password', 'ALN', 100, 0, 'com.teldeto.mro.app.system.user.data.FldPasswordcheck'),
  ('CHANGEPASSWORDS', 'FORCEEXPIRATION', 'Change at next sign-in', 'YORN', 1, 0, null),
  ('MYPROFILECHANGEPASSWORDS', 'LOGINID', 'Login ID', 'ALN', 50, 0, null),
  ('MYPROFILECHANGEPASSWORDS', 'PASSWORDOLD', 'Current password', 'ALN', 100, 0, 'com.teldeto.mro.app.system.user.virtual.FldMypasswordOld'),
  ('MYPROFILECHANGEPASSWORDS', 'PASSWORD', 'New password', 'ALN', 100, 0, 'com.teldeto.mro.app.system.user.data.FldPassword'),
  ('MYPROFILECHANGEPASSWORDS', 'PASSWORDCHECK', 'Repeat the password', 'ALN', 100, 0, 'com.teldeto.mro.app.system.user.data.FldPasswordcheck'),
  ('MYPROFILECHANGEPASSWORDS', 'PWHINTQUESTION', 'Hint question', 'ALN', 100, 0, null),
  ('MYPROFILECHANGEPASSWORDS', 'PWHINTANSWER', 'Hint answer', 'ALN', 200, 0, null),
  ('USERPROFILEHIERARCHY', 'NODEKEY', 'Key', 'ALN', 200, 0, null),
  ('USERPROFILEHIERARCHY', 'PARENT', 'Parent', 'ALN', 200, 0, null),
  ('USERPROFILEHIERARCHY', 'NODETYPE', 'Kind', 'ALN', 20, 0, null),
  ('USERPROFILEHIERARCHY', 'NAME', 'Name', 'ALN', 64, 0, null),
  ('USERPROFILEHIERARCHY', 'DESCRIPTION', 'Description', 'ALN', 256, 0, null);
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME)
select 'SYSUSERSECCONTROL', VARNAME, DESCRIPTION, case when VARNAME in ('LOGINATTEMPTS', 'MAXSESSIONS', 'PWDURATION', 'PWMINLEN') then 'INTEGER' else 'YORN' end, 10, 0,
  case when VARNAME in ('LOGINATTEMPTS', 'MAXSESSIONS', 'PWDURATION', 'PWMINLEN') then 'com.teldeto.mro.app.system.user.virtual.FldUserSecCtrlInteger' end
from SYS_VAR where VARNAME in ('LOGINATTEMPTS', 'LOGINTRACKING', 'MAXSESSIONS', 'PWDURATION', 'PWMINLEN', 'PWUPPER', 'PWLOWER', 'PWNUM', 'PWCHAR',
  'PWNOLOGINID', 'PWNUMSTART', 'PWNUMEND', 'PWCHARSTART', 'PWCHAREND');
-- the description of a user's secret level, which sets the level
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT, CLASSNAME) values
  ('SYS_USER', 'SECRETDESC', 'Secret level', 'ALN', 256, 0, 'com.teldeto.mro.app.system.securgroup.bean.SecretDesBean');
-- the record to resolve a role for (not kept)
insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, FIELDTYPE, LENGTH, ISPERSISTENT) values ('ROLE', 'RECORDID', 'Record ID', 'BIGINT', 19, 0);

update SYS_TABLE set CLASSNAME = 'com.teldeto.mro.app.system.role.data.RoleSet' where OBJECTNAME = 'ROLE';
update SYS_FIELD set CLASSNAME = null where OBJECTNAME = 'SYS_USER' and FIELDNAME = 'PASSWORD';
update SYS_FIELD set CLASSNAME = 'com.teldeto.mro.app.system.securgroup.data.FldGroupUserID' where OBJECTNAME = 'SYS_GROUPUSER' and FIELDNAME = 'USERID';
update SYS_FIELD set CLASSNAME = concat('com.teldeto.mro.app.system.role.data.', case FIELDNAME
    when 'ROLENAME' then 'FldRoleName' when 'TYPE' then 'FldRoleType' when 'OBJECTNAME' then 'FldRoleObjectName' when 'VALUE' then 'FldRoleValue' end)
  where OBJECTNAME = 'ROLE' and FIELDNAME in ('ROLENAME', 'TYPE', 'OBJECTNAME', 'VALUE');
update SYS_FIELD set DOMAINID = 'USERSTATUS' where OBJECTNAME = 'SYS_USER' and FIELDNAME = 'STATUS';
update SYS_FIELD set DOMAINID = 'ROLETYPE' where OBJECTNAME = 'ROLE' and FIELDNAME = 'TYPE';
update SYS_FIELD set DOMAINID = 'RESTRICTION' where OBJECTNAME = 'SYS_GROUPRESTRICT' and FIELDNAME = 'RESTRICTION';
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME in ('SYS_USER', 'SYS_GROUP', 'SYS_GROUPUSER', 'ROLE') and FIELDNAME in ('USERID', 'PERSONID', 'GROUPNAME', 'ROLENAME');
update SYS_FIELD set FIELDTYPE = 'UPPER' where OBJECTNAME = 'SYS_GROUPRESTRICT' and FIELDNAME in ('APP', 'OBJECTNAME', 'FIELDNAME');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'USERID' then 'User' when 'LOGINID' then 'Login ID' when 'PERSONID' then 'Person' when 'STATUS' then 'Status'
    when 'TYPE' then 'Type' when 'DEFSITE' then 'Default site' when 'FAILEDLOGINS' then 'Failed sign-ins'
    when 'FORCEEXPIRATION' then 'Change password at next sign-in' when 'PWEXPIRATION' then 'Password expires'
    when 'PWHINTQUESTION' then 'Hint question' when 'PWHINTANSWER' then 'Hint answer' when 'SECRETLEVEL' then 'Secret level' else TITLE end
  where OBJECTNAME = 'SYS_USER';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'GROUPNAME' then 'Group' when 'DESCRIPTION' then 'Description' when 'AUTHALLSITES' then 'All sites'
    when 'SCTEMPLATEID' then 'Start center template' when 'USERID' then 'User' when 'SITEID' then 'Site' when 'APP' then 'Application'
    when 'OPTIONNAME' then 'Option' when 'OBJECTNAME' then 'Object' when 'FIELDNAME' then 'Field' when 'RESTRICTION' then 'Restriction'
    when 'WHERECLAUSE' then 'Where clause' else TITLE end
  where OBJECTNAME in ('SYS_GROUP', 'SYS_GROUPUSER', 'SYS_GROUPSITE', 'SYS_APPAUTH', 'SYS_GROUPRESTRICT');
update SYS_FIELD set TITLE = case FIELDNAME
    when 'ROLENAME' then 'Role' when 'DESCRIPTION' then 'Description' when 'TYPE' then 'Kind' when 'OBJECTNAME' then 'Object'
    when 'VALUE' then 'Value' else TITLE end
  where OBJECTNAME = 'ROLE';
update SYS_FIELD set TITLE = case FIELDNAME
    when 'LOGINID' then 'Login ID' when 'USERID' then 'User' when 'ATTEMPTRESULT' then 'Result' when 'ATTEMPTDATE' then 'When'
    when 'LOGINDATETIME' then 'Signed in' when 'CLIENTADDR' then 'Address' when 'CLIENTHOST' then 'Host' when 'SERVERNAME' then 'Server'
    else TITLE end
  where OBJECTNAME in ('SYS_LOGINSTRACKING', 'SYS_SESSION');

insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, INTERNAL, DESCRIPTION) values
  ('USERSTATUS', 'ALN', 'UPPER', 20, 1, 'States of a user'),
  ('ROLETYPE', 'ALN', 'UPPER', 20, 1, 'Kinds of role'),
  ('RESTRICTION', 'ALN', 'UPPER', 20, 1, 'How a group restricts a field'),
  ('SECRETLEVEL', 'SYNONYM', 'ALN', 20, 1, 'Secret levels: a user sees records up to its level');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('USERSTATUS', 'ACTIVE', 'May sign in', 1),
  ('USERSTATUS', 'INACTIVE', 'May not sign in', 2),
  ('USERSTATUS', 'BLOCKED', 'Blocked after failed sign-ins', 3),
  ('ROLETYPE', 'PERSON', 'A person', 1),
  ('ROLETYPE', 'FIELD', 'The person a field of the record names', 2),
  ('ROLETYPE', 'CUSTOM', 'The persons a class gives', 3),
  ('RESTRICTION', 'READONLY', 'Read-only', 1),
  ('RESTRICTION', 'HIDDEN', 'Hidden', 2);
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('SECRETLEVEL', 'PUBLIC', '0', 'Public', 1),
  ('SECRETLEVEL', 'INTERNAL', '1', 'Internal', 2),
  ('SECRETLEVEL', 'SECRET', '2', 'Secret', 3);
-- the administrator holds the highest level, since a user gives others only the levels up to its own
update SYS_USER set SECRETLEVEL = 2 where USERID = 'ADMIN';

insert into SYS_RELATION (NAME, PARENT, CHILD, WHERECLAUSE, DESCRIPTION) values
  ('LOGINSTRACKING', 'SYS_USER', 'SYS_LOGINSTRACKING', 'LOGINID = :LOGINID', 'The user''s sign-ins and failures'),
  ('SESSIONS', 'SYS_USER', 'SYS_SESSION', 'USERID = :USERID', 'The user''s open sessions'),
  ('OBJECTRESTRICT', 'SYS_GROUP', 'SYS_GROUPRESTRICT', 'GROUPNAME = :GROUPNAME and FIELDNAME is null', 'Data restrictions'),
  ('FIELDRESTRICT', 'SYS_GROUP', 'SYS_GROUPRESTRICT', 'GROUPNAME = :GROUPNAME and FIELDNAME is not null', 'Field restrictions'),
  ('USERS', 'SYS_GROUP', 'SYS_USER', 'USERID in (select USERID from SYS_GROUPUSER where GROUPNAME = :GROUPNAME)', 'The group''s users'),
  ('NEWUSERS', 'SYS_GROUP', 'SYS_USER', 'USERID not in (select USERID from SYS_GROUPUSER where GROUPNAME = :GROUPNAME)', 'The users not in the group'),
  ('NEWGROUPS', 'SYS_USER', 'SYS_GROUP', 'GROUPNAME not in (select GROUPNAME from SYS_GROUPUSER where USERID = :USERID)', 'The groups the user is not in');

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('system', 'nosaveauth', 'You may not save in {0}.'),
  ('user', 'exists', 'User {0} exists already.'),
  ('user', 'notnegative', '{0} cannot be negative.'),
  ('user', 'loginexists', 'Login ID {0} is in use.'),
  ('user', 'deleteself', 'You cannot delete the user you are signed in as.'),
  ('user', 'passwordcheck', 'The two passwords differ.'),
  ('user', 'oldpassword', 'The current password is not correct.'),
  ('user', 'passwordset', 'The password of {0} is set.'),
  ('user', 'generated', 'The generated password is {0}.'),
  ('user', 'ingroup', 'User {0} is in group {1} already.'),
  ('user', 'savefirst', 'Save the user first.'),
  ('user', 'noperson', 'User {0} has no person.'),
  ('user', 'logoutconfirm', 'End this session?'),
  ('user', 'loggedout', 'The session of {0} is ended.'),
  ('securgroup', 'exists', 'Group {0} exists already.'),
  ('securgroup', 'nodelete', 'Group {0} cannot be deleted.'),
  ('securgroup', 'nofield', 'Object {0} has no field {1}.'),
  ('role', 'exists', 'Role {0} exists already.'),
  ('role', 'noperson', '{0} is not a person.'),
  ('role', 'nofield', 'Object {0} has no field {1}.'),
  ('role', 'noclass', '{0} is not a class that resolves a role.'),
  ('role', 'persons', 'Role {0} names: {1}.');

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values
  ('ROLE', 'Roles', 'ROLE', 'SECURITY'),
  ('LOGINSTRACKING', 'Sign-in history', 'SYS_LOGINSTRACKING', 'SECURITY'),
  ('SESSION', 'Open sessions', 'SYS_SESSION', 'SECURITY'),
  ('MYPROFILE', 'My profile', 'MYPROFILECHANGEPASSWORDS', null);
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select a.APP, o.OPTIONNAME, o.DESCRIPTION from SYS_APP a
cross join (select 'READ' OPTIONNAME, 'Open the application' DESCRIPTION union all select 'INSERT', 'New record'
  union all select 'SAVE', 'Save' union all select 'DELETE', 'Delete record' union all select 'DUPLICATE', 'Duplicate record'
  union all select 'PREVIOUS', 'Previous record' union all select 'NEXT', 'Next record' union all select 'CLEAR', 'Clear changes') o
where a.APP = 'ROLE' or a.APP in ('LOGINSTRACKING', 'SESSION') and o.OPTIONNAME = 'READ';
insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION) values
  ('USER', 'CHGSTATUS', 'Change status'),
  ('USER', 'SETPSWD', 'Set password'),
  ('USER', 'GRPASSIGN', 'Add to groups'),
  ('USER', 'CHGPERSON', 'Change person'),
  ('USER', 'PROFILE', 'Security profile'),
  ('USER', 'SECCONTROL', 'Security controls'),
  ('USER', 'GENPSWD', 'Generate a password'),
  ('USER', 'PWHINT', 'Hint question'),
  ('USER', 'USERPHONE', 'Phones'),
  ('USER', 'USEREMAIL', 'E-mail addresses'),
  ('USER', 'USERSMS', 'SMS numbers'),
  ('SECURGROUP', 'SECCONTROL', 'Security controls'),
  ('ROLE', 'SELECTVALUE', 'Persons for a record');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case s.OPTIONNAME when 'DUPLICATE' then 'APPMENU' else 'APPTOOL' end, s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30 when 'PREVIOUS' then 40 when 'NEXT' then 50 else 60 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('DELETE', 'PREVIOUS', 'NEXT') then 'MAIN' end
from SYS_SIGOPTION s where s.APP = 'ROLE' and s.OPTIONNAME in ('INSERT', 'SAVE', 'DELETE', 'DUPLICATE', 'PREVIOUS', 'NEXT', 'CLEAR');
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, TABDISPLAY) values
  ('APPMENU', 'USER', 70, 'OPTION', 'CHGSTATUS', 'Change status', 'MAIN'),
  ('APPMENU', 'USER', 80, 'OPTION', 'SETPSWD', 'Set password', 'MAIN'),
  ('APPMENU', 'USER', 90, 'OPTION', 'GRPASSIGN', 'Add to groups', 'MAIN'),
  ('APPMENU', 'USER', 100, 'OPTION', 'CHGPERSON', 'Change person', 'MAIN'),
  ('APPMENU', 'USER', 110, 'OPTION', 'PROFILE', 'Security profile', 'MAIN'),
  ('APPMENU', 'USER', 85, 'OPTION', 'GENPSWD', 'Generate a password', 'MAIN'),
  ('APPMENU', 'USER', 87, 'OPTION', 'PWHINT', 'Hint question', 'MAIN'),
  ('APPMENU', 'USER', 112, 'OPTION', 'USERPHONE', 'Phones', 'MAIN'),
  ('APPMENU', 'USER', 114, 'OPTION', 'USEREMAIL', 'E-mail addresses', 'MAIN'),
  ('APPMENU', 'USER', 116, 'OPTION', 'USERSMS', 'SMS numbers', 'MAIN'),
  ('APPMENU', 'USER', 120, 'OPTION', 'SECCONTROL', 'Security controls', null),
  ('APPMENU', 'SECURGROUP', 120, 'OPTION', 'SECCONTROL', 'Security controls', null),
  ('APPMENU', 'ROLE', 70, 'OPTION', 'SELECTVALUE', 'Persons for a record', 'MAIN');
insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME)
select 'MAXADMIN', s.APP, s.OPTIONNAME from SYS_SIGOPTION s
where s.APP in ('USER', 'SECURGROUP', 'ROLE', 'LOGINSTRACKING', 'SESSION')
  and not exists (select 1 from SYS_APPAUTH a where a.GROUPNAME = 'MAXADMIN' and a.APP = s.APP and a.OPTIONNAME = s.OPTIONNAME);

update SYS_APP set PRESENTATION = '<presentation id="user" mboname="SYS_USER" label="Users" beanclass="com.teldeto.mro.app.system.user.bean.UserBean">
  <tabgroup id="user_tabs">
    <tab id="user_list" label="List">
      <table id="results" label="Users" beanclass="com.teldeto.mro.app.system.user.bean.UserResultBean">
        <tablecol id="results_userid" dataattribute="USERID"/>
        <tablecol id="results_loginid" dataattribute="LOGINID"/>
        <tablecol id="results_personid" dataattribute="PERSONID"/>
        <tablecol id="results_status" dataattribute="STATUS"/>
        <tablecol id="results_type" dataattribute="TYPE"/>
        <tablecol id="results_defsite" dataattribute="DEFSITE"/>
      </table>
    </tab>
    <tab id="user_main" label="User">
      <section id="main_section">
        <textbox id="main_userid" dataattribute="USERID"/>
        <textbox id="main_loginid" dataattribute="LOGINID"/>
        <textbox id="main_personid" dataattribute="PERSONID" lookup="person"/>
        <textbox id="main_status" dataattribute="STATUS" inputmode="readonly"/>
        <textbox id="main_type" dataattribute="TYPE"/>
        <textbox id="main_defsite" dataattribute="DEFSITE"/>
        <textbox id="main_failedlogins" dataattribute="FAILEDLOGINS" inputmode="readonly"/>
        <checkbox id="main_forceexpiration" dataattribute="FORCEEXPIRATION"/>
        <textbox id="main_pwexpiration" dataattribute="PWEXPIRATION" inputmode="readonly"/>
        <textbox id="main_pwhintquestion" dataattribute="PWHINTQUESTION"/>
        <textbox id="main_secretlevel" dataattribute="SECRETLEVEL" inputmode="readonly"/>
        <textbox id="main_secretdesc" dataattribute="SECRETDESC" lookup="valuelist" label="Set the secret level"/>
      </section>
      <table id="main_groups" label="Security groups" relationship="GROUPUSER" beanclass="com.teldeto.mro.app.system.user.bean.UserGroupBean">
        <tablecol id="main_groups_groupname" dataattribute="GROUPNAME"/>
        <tabledetails id="main_groups_details">
          <section id="main_groups_section">
            <textbox id="main_groups_edit_groupname" dataattribute="GROUPNAME" lookup="group"/>
          </section>
        </tabledetails>
        <buttongroup id="main_groups_buttons">
          <button id="main_groups_add" label="New row" event="addrow"/>
          <button id="main_groups_select" label="Select groups" event="GRPASSIGN"/>
        </buttongroup>
      </table>
      <table id="main_sessions" label="Open sessions" relationship="SESSIONS" readonly="true" beanclass="com.teldeto.mro.app.system.user.bean.UserSecurSessionBean">
        <tablecol id="main_sessions_login" dataattribute="LOGINDATETIME"/>
        <tablecol id="main_sessions_addr" dataattribute="CLIENTADDR"/>
        <tablecol id="main_sessions_server" dataattribute="SERVERNAME"/>
        <tablecol id="main_sessions_logout" label="Sign out" event="logout"/>
        <tablecol id="main_sessions_block" label="Sign out and block" event="logoutandblock"/>
      </table>
      <table id="main_logins" label="Sign-in history" relationship="LOGINSTRACKING" orderby="ATTEMPTDATE desc" readonly="true" beanclass="com.teldeto.mro.app.system.user.bean.LoginTrackBean">
        <tablecol id="main_logins_date" dataattribute="ATTEMPTDATE"/>
        <tablecol id="main_logins_result" dataattribute="ATTEMPTRESULT"/>
        <tablecol id="main_logins_addr" dataattribute="CLIENTADDR"/>
      </table>
    </tab>
  </tabgroup>
  <dialog id="CHGSTATUS" label="Change status" beanclass="com.teldeto.mro.app.system.user.bean.UserStatusBean">
    <section id="chgstatus_section">
      <textbox id="chgstatus_userid" dataattribute="USERID" inputmode="readonly"/>
      <textbox id="chgstatus_status" dataattribute="STATUS" lookup="valuelist"/>
    </section>
  </dialog>
  <dialog id="userphone" label="Phones of the user''s person" relationship="PERSON" beanclass="com.teldeto.mro.app.system.user.bean.UserPhoneEmailBean">
    <table id="userphone_rows" label="Phones" relationship="PHONE" beanclass="com.teldeto.mro.app.system.person.bean.PhoneEmailBean">
      <tablecol id="userphone_phonenum" dataattribute="PHONENUM"/>
      <tablecol id="userphone_type" dataattribute="TYPE"/>
      <tablecol id="userphone_primaryflag" dataattribute="PRIMARYFLAG"/>
      <tabledetails id="userphone_details">
        <section id="userphone_section">
          <textbox id="userphone_edit_phonenum" dataattribute="PHONENUM"/>
          <textbox id="userphone_edit_type" dataattribute="TYPE" lookup="valuelist"/>
          <checkbox id="userphone_edit_primaryflag" dataattribute="PRIMARYFLAG"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
  <dialog id="useremail" label="E-mail addresses of the user''s person" relationship="PERSON" beanclass="com.teldeto.mro.app.system.user.bean.UserPhoneEmailBean">
    <table id="useremail_rows" label="E-mail addresses" relationship="EMAIL" beanclass="com.teldeto.mro.app.system.person.bean.PhoneEmailBean">
      <tablecol id="useremail_emailaddress" dataattribute="EMAILADDRESS"/>
      <tablecol id="useremail_type" dataattribute="TYPE"/>
      <tablecol id="useremail_primaryflag" dataattribute="PRIMARYFLAG"/>
      <tabledetails id="useremail_details">
        <section id="useremail_section">
          <textbox id="useremail_edit_emailaddress" dataattribute="EMAILADDRESS"/>
          <textbox id="useremail_edit_type" dataattribute="TYPE" lookup="valuelist"/>
          <checkbox id="useremail_edit_primaryflag" dataattribute="PRIMARYFLAG"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
  <dialog id="usersms" label="SMS numbers of the user''s person" relationship="PERSON" beanclass="com.teldeto.mro.app.system.user.bean.UserPhoneEmailBean">
    <table id="usersms_rows" label="SMS numbers" relationship="SMS" beanclass="com.teldeto.mro.app.system.person.bean.PhoneEmailBean">
      <tablecol id="usersms_smsnum" dataattribute="SMSNUM"/>
      <tablecol id="usersms_primaryflag" dataattribute="PRIMARYFLAG"/>
      <tabledetails id="usersms_details">
        <section id="usersms_section">
          <textbox id="usersms_edit_smsnum" dataattribute="SMSNUM"/>
          <checkbox id="usersms_edit_primaryflag" dataattribute="PRIMARYFLAG"/>
        </section>
      </tabledetails>
    </table>
  </dialog>
  <dialog id="pwhint" label="Hint question of the user">
    <section id="pwhint_section">
      <textbox id="pwhint_question" dataattribute="PWHINTQUESTION"/>
      <textbox id="pwhint_answer" dataattribute="PWHINTANSWER"/>
    </section>
    <buttongroup id="pwhint_buttons">
      <button id="pwhint_ok" label="OK" event="dialogok"/>
      <button id="pwhint_cancel" label="Cancel" event="cancelDialog"/>
    </buttongroup>
  </dialog>
  <dialog id="CHGPERSON" label="Change person" beanclass="com.teldeto.mro.app.system.user.bean.ChgPersonBean">
    <section id="chgperson_section">
      <textbox id="chgperson_userid" dataattribute="USERID" inputmode="readonly"/>
      <textbox id="chgperson_personid" dataattribute="PERSONID" lookup="person"/>
    </section>
  </dialog>
  <dialog id="setpassword" label="Set password" mboname="CHANGEPASSWORDS" beanclass="com.teldeto.mro.app.system.user.bean.SetPasswrodBean">
    <section id="setpassword_section">
      <textbox id="setpassword_userid" dataattribute="USERID" inputmode="readonly"/>
      <textbox id="setpassword_password" dataattribute="PASSWORD" inputmode="password"/>
      <textbox id="setpassword_check" dataattribute="PASSWORDCHECK" inputmode="password"/>
      <checkbox id="setpassword_force" dataattribute="FORCEEXPIRATION"/>
    </section>
    <buttongroup id="setpassword_buttons">
      <button id="setpassword_generate" label="Generate a password" event="genpswd"/>
      <button id="setpassword_ok" label="OK" event="dialogok"/>
      <button id="setpassword_cancel" label="Cancel" event="cancelpwnew"/>
    </buttongroup>
  </dialog>
  <dialog id="grpassign" label="Add to groups" beanclass="com.teldeto.mro.app.system.user.bean.UserGrpAssignBean">
    <table id="grpassign_groups" label="Groups" mboname="SYS_GROUP" readonly="true" beanclass="com.teldeto.mro.app.system.user.bean.SelectGroupsBean">
      <tablecol id="grpassign_groupname" dataattribute="GROUPNAME"/>
      <tablecol id="grpassign_description" dataattribute="DESCRIPTION"/>
      <tablecol id="grpassign_add" label="Add" event="okGroups"/>
    </table>
  </dialog>
  <dialog id="PROFILE" label="Security profile">
    <tree id="profile_tree" label="Sites, applications and options the groups grant" mboname="USERPROFILEHIERARCHY" keyattr="NODEKEY" beanclass="com.teldeto.mro.app.system.user.bean.SecurityProfileTreeBean">
      <treenode><treeattribute dataattribute="NAME"/><treeattribute dataattribute="DESCRIPTION"/></treenode>
    </tree>
    <buttongroup id="profile_buttons"><button id="profile_close" label="Close" event="dialogcancel"/></buttongroup>
  </dialog>
  <dialog id="SECCONTROL" label="Security controls" mboname="SYSUSERSECCONTROL" beanclass="com.teldeto.mro.app.system.user.bean.UserSecControlBean">
    <section id="seccontrol_section">
      <textbox id="seccontrol_loginattempts" dataattribute="LOGINATTEMPTS"/>
      <checkbox id="seccontrol_logintracking" dataattribute="LOGINTRACKING"/>
      <textbox id="seccontrol_maxsessions" dataattribute="MAXSESSIONS"/>
      <textbox id="seccontrol_pwduration" dataattribute="PWDURATION"/>
      <textbox id="seccontrol_pwminlen" dataattribute="PWMINLEN"/>
      <checkbox id="seccontrol_pwupper" dataattribute="PWUPPER"/>
      <checkbox id="seccontrol_pwlower" dataattribute="PWLOWER"/>
      <checkbox id="seccontrol_pwnum" dataattribute="PWNUM"/>
      <checkbox id="seccontrol_pwchar" dataattribute="PWCHAR"/>
      <checkbox id="seccontrol_pwnologinid" dataattribute="PWNOLOGINID"/>
      <checkbox id="seccontrol_pwnumstart" dataattribute="PWNUMSTART"/>
      <checkbox id="seccontrol_pwnumend" dataattribute="PWNUMEND"/>
      <checkbox id="seccontrol_pwcharstart" dataattribute="PWCHARSTART"/>
      <checkbox id="seccontrol_pwcharend" dataattribute="PWCHAREND"/>
    </section>
    <buttongroup id="seccontrol_buttons">
      <button id="seccontrol_save" label="Save" event="savedialog"/>
      <button id="seccontrol_cancel" label="Cancel" event="dialogcancel"/>
    </buttongroup>
  </dialog>
</presentation>' where APP = 'USER';

update SYS_APP set PRESENTATION = '<presentation id="securgroup" mboname="SYS_GROUP" label="Security groups" beanclass="com.teldeto.mro.app.system.securgroup.bean.SecurGroupAppBean">
  <tabgroup id="group_tabs">
    <tab id="group_list" label="List">
      <table id="results" label="Security groups" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_groupname" dataattribute="GROUPNAME"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_authallsites" dataattribute="AUTHALLSITES"/>
        <tablecol id="results_sctemplateid" dataattribute="SCTEMPLATEID"/>
      </table>
    </tab>
    <tab id="group_main" label="Group">
      <section id="main_section">
        <textbox id="main_groupname" dataattribute="GROUPNAME"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <checkbox id="main_authallsites" dataattribute="AUTHALLSITES"/>
        <textbox id="main_sctemplateid" dataattribute="SCTEMPLATEID" lookup="sctemplate"/>
      </section>
      <table id="main_users" label="Users" relationship="GROUPUSER" beanclass="com.teldeto.mro.app.system.securgroup.bean.SecurGroupUserBean">
        <tablecol id="main_users_userid" dataattribute="USERID"/>
        <tabledetails id="main_users_details">
          <section id="main_users_section">
            <textbox id="main_users_edit_userid" dataattribute="USERID" lookup="user"/>
          </section>
        </tabledetails>
        <buttongroup id="main_users_buttons">
          <button id="main_users_add" label="New row" event="addrow"/>
          <button id="main_users_select" label="Select users" event="selectusers"/>
        </buttongroup>
      </table>
      <table id="main_sites" label="Sites" relationship="GROUPSITE" beanclass="com.teldeto.mro.app.system.securgroup.bean.GroupSiteBean">
        <tablecol id="main_sites_siteid" dataattribute="SITEID"/>
        <tabledetails id="main_sites_details">
          <section id="main_sites_section">
            <textbox id="main_sites_edit_siteid" dataattribute="SITEID" lookup="site"/>
          </section>
        </tabledetails>
      </table>
      <table id="main_levels" label="Secret levels of the users: the records they see" relationship="USERS" readonly="true" beanclass="com.teldeto.mro.app.system.securgroup.bean.EidtFieldSecretLvBean">
        <tablecol id="main_levels_userid" dataattribute="USERID"/>
        <tablecol id="main_levels_level" dataattribute="SECRETLEVEL"/>
        <tablecol id="main_levels_edit" label="Change" event="editrow"/>
        <tabledetails id="main_levels_details">
          <section id="main_levels_section">
            <textbox id="main_levels_edit_userid" dataattribute="USERID" inputmode="readonly"/>
            <textbox id="main_levels_edit_secretdesc" dataattribute="SECRETDESC" lookup="valuelist"/>
          </section>
        </tabledetails>
      </table>
    </tab>
    <tab id="group_apps" label="Applications">
      <table id="apps" label="Applications" mboname="SYS_APP" orderby="APP" readonly="true" beanclass="com.teldeto.mro.app.system.securgroup.bean.ApplicationsBean">
        <tablecol id="apps_app" dataattribute="APP" label="Application"/>
        <tablecol id="apps_description" dataattribute="DESCRIPTION" label="Description"/>
        <tablecol id="apps_all" label="Grant all options" event="appgrantall"/>
        <tablecol id="apps_revokeall" label="Revoke all" event="apprevokeall"/>
        <buttongroup id="apps_buttons">
          <button id="apps_read" label="Grant read" event="appgrantread"/>
          <button id="apps_insert" label="Grant insert" event="appgrantinsert"/>
          <button id="apps_save" label="Grant save" event="appgrantsave"/>
          <button id="apps_delete" label="Grant delete" event="appgrantdelete"/>
          <button id="apps_unread" label="Revoke read" event="apprevokeread"/>
          <button id="apps_uninsert" label="Revoke insert" event="apprevokeinsert"/>
          <button id="apps_unsave" label="Revoke save" event="apprevokesave"/>
          <button id="apps_undelete" label="Revoke delete" event="apprevokedelete"/>
          <button id="apps_every" label="Grant every application" event="allsigoauthorized"/>
        </buttongroup>
      </table>
      <table id="options" label="Options of the application" datasrc="apps" relationship="SIGOPTION" orderby="OPTIONNAME" readonly="true" beanclass="com.teldeto.mro.app.system.securgroup.bean.ApplicationsBean">
        <tablecol id="options_optionname" dataattribute="OPTIONNAME" label="Option"/>
        <tablecol id="options_description" dataattribute="DESCRIPTION" label="Description"/>
        <tablecol id="options_grant" label="Grant" event="sigoGrant"/>
      </table>
      <table id="granted" label="Granted" relationship="APPAUTH" orderby="APP, OPTIONNAME">
        <tablecol id="granted_app" dataattribute="APP"/>
        <tablecol id="granted_optionname" dataattribute="OPTIONNAME"/>
        <tablecol id="granted_delete" label="Revoke" event="toggledeleterow"/>
      </table>
    </tab>
    <tab id="group_restrict" label="Restrictions">
      <table id="objects" label="Data restrictions: records the users see" relationship="OBJECTRESTRICT" beanclass="com.teldeto.mro.app.system.securgroup.bean.DeleteSpecialObjectBean">
        <tablecol id="objects_app" dataattribute="APP"/>
        <tablecol id="objects_objectname" dataattribute="OBJECTNAME"/>
        <tablecol id="objects_whereclause" dataattribute="WHERECLAUSE"/>
        <tabledetails id="objects_details">
          <section id="objects_section">
            <textbox id="objects_edit_app" dataattribute="APP"/>
            <textbox id="objects_edit_objectname" dataattribute="OBJECTNAME"/>
            <textbox id="objects_edit_whereclause" dataattribute="WHERECLAUSE"/>
          </section>
        </tabledetails>
        <buttongroup id="objects_buttons">
          <button id="objects_add" label="New row" event="addrow"/>
          <button id="objects_select" label="Select an application" event="specialobject"/>
        </buttongroup>
      </table>
      <table id="fields" label="Field restrictions" relationship="FIELDRESTRICT">
        <tablecol id="fields_objectname" dataattribute="OBJECTNAME"/>
        <tablecol id="fields_fieldname" dataattribute="FIELDNAME"/>
        <tablecol id="fields_restriction" dataattribute="RESTRICTION"/>
        <tabledetails id="fields_details">
          <section id="fields_section">
            <textbox id="fields_edit_objectname" dataattribute="OBJECTNAME"/>
            <textbox id="fields_edit_fieldname" dataattribute="FIELDNAME"/>
            <textbox id="fields_edit_restriction" dataattribute="RESTRICTION" lookup="valuelist"/>
          </section>
        </tabledetails>
        <buttongroup id="fields_buttons">
          <button id="fields_add" label="New row" event="addrow"/>
          <button id="fields_select" label="Select a field" event="specialfield"/>
        </buttongroup>
      </table>
    </tab>
  </tabgroup>
  <dialog id="specialobject" label="Select an application: its users see only the records of its main object that the where clause gives" beanclass="com.teldeto.mro.app.system.securgroup.bean.SpecialObjectBean">
    <table id="specialobject_apps" label="Applications" mboname="SYS_APP" where="MAINTBNAME is not null" orderby="APP" readonly="true">
      <tablecol id="specialobject_app" dataattribute="APP"/>
      <tablecol id="specialobject_description" dataattribute="DESCRIPTION"/>
      <tablecol id="specialobject_maintbname" dataattribute="MAINTBNAME" label="Main object"/>
    </table>
  </dialog>
  <dialog id="specialfield" label="Select a field: read-only for the group''s users" beanclass="com.teldeto.mro.app.system.securgroup.bean.SpecialFieldBean">
    <table id="specialfield_fields" label="Fields" mboname="SYS_FIELD" orderby="OBJECTNAME, FIELDNAME" readonly="true" beanclass="com.teldeto.mro.app.system.securgroup.bean.FieldFilterBean">
      <tablecol id="specialfield_objectname" dataattribute="OBJECTNAME" label="Object"/>
      <tablecol id="specialfield_fieldname" dataattribute="FIELDNAME" label="Field"/>
      <tablecol id="specialfield_title" dataattribute="TITLE" label="Title"/>
    </table>
  </dialog>
  <dialog id="selectusers" label="Select users">
    <table id="selectusers_users" label="Users" mboname="SYS_USER" readonly="true" beanclass="com.teldeto.mro.app.system.securgroup.bean.SelectUsersBean">
      <tablecol id="selectusers_userid" dataattribute="USERID"/>
      <tablecol id="selectusers_loginid" dataattribute="LOGINID"/>
      <tablecol id="selectusers_personid" dataattribute="PERSONID"/>
      <tablecol id="selectusers_add" label="Add" event="okUsers"/>
    </table>
  </dialog>
  <dialog id="SECCONTROL" label="Security controls" mboname="SYSUSERSECCONTROL" beanclass="com.teldeto.mro.app.system.securgroup.bean.UserSecControlBean">
    <section id="seccontrol_section">
      <textbox id="seccontrol_loginattempts" dataattribute="LOGINATTEMPTS"/>
      <checkbox id="seccontrol_logintracking" dataattribute="LOGINTRACKING"/>
      <textbox id="seccontrol_maxsessions" dataattribute="MAXSESSIONS"/>
      <textbox id="seccontrol_pwduration" dataattribute="PWDURATION"/>
      <textbox id="seccontrol_pwminlen" dataattribute="PWMINLEN"/>
    </section>
    <buttongroup id="seccontrol_buttons">
      <button id="seccontrol_save" label="Save" event="savedialog"/>
      <button id="seccontrol_cancel" label="Cancel" event="dialogcancel"/>
    </buttongroup>
  </dialog>
</presentation>' where APP = 'SECURGROUP';

update SYS_APP set PRESENTATION = '<presentation id="role" mboname="ROLE" label="Roles" beanclass="com.teldeto.mro.app.system.role.bean.RoleAppBean">
  <tabgroup id="role_tabs">
    <tab id="role_list" label="List">
      <table id="results" label="Roles" beanclass="com.teldeto.mro.controller.ResultsBean">
        <tablecol id="results_rolename" dataattribute="ROLENAME"/>
        <tablecol id="results_description" dataattribute="DESCRIPTION"/>
        <tablecol id="results_type" dataattribute="TYPE"/>
        <tablecol id="results_objectname" dataattribute="OBJECTNAME"/>
        <tablecol id="results_value" dataattribute="VALUE"/>
      </table>
    </tab>
    <tab id="role_main" label="Role">
      <section id="main_section">
        <textbox id="main_rolename" dataattribute="ROLENAME"/>
        <textbox id="main_description" dataattribute="DESCRIPTION"/>
        <textbox id="main_type" dataattribute="TYPE" lookup="valuelist"/>
        <textbox id="main_objectname" dataattribute="OBJECTNAME" lookup="table"/>
        <textbox id="main_value" dataattribute="VALUE"/>
      </section>
      <section id="main_resolve" label="Persons for a record">
        <textbox id="main_recordid" dataattribute="RECORDID"/>
      </section>
    </tab>
  </tabgroup>
</presentation>' where APP = 'ROLE';

update SYS_APP set PRESENTATION = '<presentation id="loginstracking" mboname="SYS_LOGINSTRACKING" label="Sign-in history">
  <table id="results" label="Sign-ins and failures" orderby="ATTEMPTDATE desc" readonly="true" beanclass="com.teldeto.mro.controller.ResultsBean">
    <tablecol id="results_date" dataattribute="ATTEMPTDATE"/>
    <tablecol id="results_loginid" dataattribute="LOGINID"/>
    <tablecol id="results_userid" dataattribute="USERID"/>
    <tablecol id="results_result" dataattribute="ATTEMPTRESULT"/>
    <tablecol id="results_addr" dataattribute="CLIENTADDR"/>
    <tablecol id="results_server" dataattribute="SERVERNAME"/>
  </table>
</presentation>' where APP = 'LOGINSTRACKING';

update SYS_APP set PRESENTATION = '<presentation id="session" mboname="SYS_SESSION" label="Open sessions">
  <table id="sessions" label="Open sessions" mboname="SYS_SESSION" orderby="LOGINDATETIME desc" readonly="true" beanclass="com.teldeto.mro.app.system.user.bean.UserSecurSessionBean">
    <tablecol id="sessions_userid" dataattribute="USERID"/>
    <tablecol id="sessions_login" dataattribute="LOGINDATETIME"/>
    <tablecol id="sessions_addr" dataattribute="CLIENTADDR"/>
    <tablecol id="sessions_server" dataattribute="SERVERNAME"/>
    <tablecol id="sessions_logout" label="Sign out" event="logout"/>
    <tablecol id="sessions_block" label="Sign out and block" event="logoutandblock"/>
  </table>
</presentation>' where APP = 'SESSION';

update SYS_APP set PRESENTATION = '<presentation id="myprofile" mboname="MYPROFILECHANGEPASSWORDS" label="My profile" beanclass="com.teldeto.mro.app.system.user.bean.UpdatePassAppBean">
  <section id="password_section" label="Change my password">
    <textbox id="password_old" dataattribute="PASSWORDOLD" inputmode="password"/>
    <textbox id="password_new" dataattribute="PASSWORD" inputmode="password"/>
    <textbox id="password_check" dataattribute="PASSWORDCHECK" inputmode="password"/>
    <textbox id="password_question" dataattribute="PWHINTQUESTION"/>
    <textbox id="password_answer" dataattribute="PWHINTANSWER"/>
  </section>
  <buttongroup id="password_buttons">
    <button id="password_change" label="Change" event="execute"/>
    <button id="password_hint" label="Hint question only" event="myhint"/>
  </buttongroup>
  <dialog id="passwordset" label="Your password is changed.">
    <buttongroup id="passwordset_buttons">
      <button id="passwordset_ok" label="Back to the start center" event="msgDialogOk" datasrc="myprofile"/>
      <button id="passwordset_stay" label="Stay" event="dialogcancel"/>
    </buttongroup>
  </dialog>
  <dialog id="myhint" label="My hint question" beanclass="com.teldeto.mro.controller.MyProfileBean">
    <section id="myhint_section">
      <textbox id="myhint_loginid" dataattribute="LOGINID" inputmode="readonly"/>
      <textbox id="myhint_question" dataattribute="PWHINTQUESTION"/>
      <textbox id="myhint_answer" dataattribute="PWHINTANSWER"/>
    </section>
  </dialog>
</presentation>' where APP = 'MYPROFILE';

