-- Users, persons and security groups. A user logs in with LOGINID; PASSWORD holds
-- pbkdf2$<iterations>$<salt>$<hash> (PBKDF2WithHmacSHA256, Base64), never the password itself.
-- STATUS is ACTIVE, INACTIVE or BLOCKED; a user is BLOCKED when FAILEDLOGINS reaches the
-- LOGINATTEMPTS security control.
create table SYS_PERSON (
  SYS_PERSONID bigint auto_increment primary key,
  PERSONID varchar(30) not null unique,
  DISPLAYNAME varchar(62),
  FIRSTNAME varchar(30),
  LASTNAME varchar(30),
  STATUS varchar(20) not null default 'ACTIVE',
  PRIMARYEMAIL varchar(100),
  PRIMARYPHONE varchar(30),
  LANGCODE varchar(4),
  LOCALE varchar(10),
  TIMEZONE varchar(64),
  JOBTITLEID varchar(30),
  DEPARTMENT varchar(30),
  LOCATION varchar(30),
  LOCATIONSITE varchar(20),
  SUPERVISOR varchar(30),
  BIRTHDATE date,
  HIREDATE date,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

create table SYS_USER (
  SYS_USERID bigint auto_increment primary key,
  USERID varchar(30) not null unique,
  LOGINID varchar(50) not null unique,
  PERSONID varchar(30),
  PASSWORD varchar(200),
  STATUS varchar(20) not null default 'ACTIVE',
  TYPE varchar(20),
  DEFSITE varchar(20),
  DEFSTOREROOM varchar(30),
  DEFSTORESITE varchar(20),
  QUERYWITHSITE tinyint not null default 1,
  INACTIVESITES tinyint not null default 0,
  FAILEDLOGINS int not null default 0,
  FORCEEXPIRATION tinyint not null default 0,
  PWEXPIRATION datetime,
  PWHINTQUESTION varchar(100),
  PWHINTANSWER varchar(200),
  SECRETLEVEL int not null default 0,
  ROWSTAMP varchar(40)
);

-- AUTHALLSITES: the group's users may use every site.
create table SYS_GROUP (
  SYS_GROUPID bigint auto_increment primary key,
  GROUPNAME varchar(30) not null unique,
  DESCRIPTION varchar(256),
  AUTHALLSITES tinyint not null default 0,
  SCTEMPLATEID varchar(30),
  ROWSTAMP varchar(40)
);

create table SYS_GROUPUSER (
  SYS_GROUPUSERID bigint auto_increment primary key,
  GROUPNAME varchar(30) not null,
  USERID varchar(30) not null,
  ROWSTAMP varchar(40),
  unique key (GROUPNAME, USERID)
);

create table SYS_GROUPSITE (
  SYS_GROUPSITEID bigint auto_increment primary key,
  GROUPNAME varchar(30) not null,
  SITEID varchar(20) not null,
  ROWSTAMP varchar(40),
  unique key (GROUPNAME, SITEID)
);

-- The options of an application that a group may be granted; READ opens the application.
create table SYS_SIGOPTION (
  SYS_SIGOPTIONID bigint auto_increment primary key,
  APP varchar(64) not null,
  OPTIONNAME varchar(64) not null,
  DESCRIPTION varchar(256),
  ROWSTAMP varchar(40),
  unique key (APP, OPTIONNAME)
);

create table SYS_APPAUTH (
  SYS_APPAUTHID bigint auto_increment primary key,
  GROUPNAME varchar(30) not null,
  APP varchar(64) not null,
  OPTIONNAME varchar(64) not null,
  ROWSTAMP varchar(40),
  unique key (GROUPNAME, APP, OPTIONNAME)
);

-- A row without FIELDNAME restricts the group's users on the object's records; one with FIELDNAME
-- on that field. RESTRICTION is READONLY or HIDDEN.
create table SYS_GROUPRESTRICT (
  SYS_GROUPRESTRICTID bigint auto_increment primary key,
  GROUPNAME varchar(30) not null,
  OBJECTNAME varchar(64) not null,
  FIELDNAME varchar(64),
  RESTRICTION varchar(20) not null default 'READONLY',
  ROWSTAMP varchar(40)
);

-- Modules group the applications (SYS_APP.MODULE) in the navigation menu, in POSITION order.
create table SYS_MODULE (
  SYS_MODULEID bigint auto_increment primary key,
  MODULE varchar(64) not null unique,
  DESCRIPTION varchar(256),
  POSITION int not null default 0,
  IMAGE varchar(128),
  ROWSTAMP varchar(40)
);

-- An application's own menus: MENUTYPE APPTOOL (toolbar), APPMENU (more actions) or SEARCHMENU; a row
-- shows to users granted its KEYVALUE option (rows without KEYVALUE show to all), and KEYVALUE is the
-- event its button posts. TABDISPLAY: LIST or MAIN shows it on that tab only, empty on every tab.
create table SYS_MAXMENU (
  SYS_MAXMENUID bigint auto_increment primary key,
  MENUTYPE varchar(20) not null,
  MODULEAPP varchar(64) not null,
  POSITION int not null default 0,
  SUBPOSITION int not null default 0,
  ELEMENTTYPE varchar(20) not null default 'OPTION',
  KEYVALUE varchar(64),
  HEADERDESCRIPTION varchar(256),
  IMAGE varchar(128),
  VISIBLE tinyint not null default 1,
  TABDISPLAY varchar(10),
  ROWSTAMP varchar(40)
);

-- Saved queries of an application: the owner's own, and public ones; ISDEFAULT opens the application.
create table SYS_QUERY (
  SYS_QUERYID bigint auto_increment primary key,
  APP varchar(64) not null,
  CLAUSENAME varchar(64) not null,
  OWNER varchar(30) not null,
  DESCRIPTION varchar(256),
  CLAUSE varchar(4000),
  ISPUBLIC tinyint not null default 0,
  ISDEFAULT tinyint not null default 0,
  ROWSTAMP varchar(40),
  unique key (APP, CLAUSENAME, OWNER)
);

-- One row for each open session, so every server of a cluster sees who is logged in where.
create table SYS_SESSION (
  SYS_SESSIONID bigint auto_increment primary key,
  MROSESSIONID varchar(64) not null unique,
  USERID varchar(30) not null,
  SERVERNAME varchar(64),
  SERVERHOST varchar(128),
  CLIENTHOST varchar(128),
  CLIENTADDR varchar(64),
  LOGINDATETIME datetime,
  ROWSTAMP varchar(40)
);

-- ATTEMPTRESULT: LOGIN, FAILED, LOGOUT, TIMEOUT, CLOSE.
create table SYS_LOGINSTRACKING (
  SYS_LOGINSTRACKINGID bigint auto_increment primary key,
  LOGINID varchar(50),
  USERID varchar(30),
  ATTEMPTRESULT varchar(20) not null,
  ATTEMPTDATE datetime,
  MROSESSIONID varchar(64),
  SERVERNAME varchar(64),
  SERVERHOST varchar(128),
  CLIENTHOST varchar(128),
  CLIENTADDR varchar(64),
  ROWSTAMP varchar(40)
);

-- Security controls (rules on: 1). LOGINATTEMPTS 0 never blocks; PWDURATION days, 0 never expires;
-- MAXSESSIONS 0 allows any number of sessions of one user.
insert into SYS_VAR (VARNAME, VARVALUE, DESCRIPTION) values
  ('LOGINATTEMPTS', '3', 'Failed logins after which a user is blocked'),
  ('LOGINTRACKING', '1', 'Record logins and logouts in SYS_LOGINSTRACKING'),
  ('MAXSESSIONS', '0', 'Sessions one user may have open; a new login closes the older ones'),
  ('PWDURATION', '0', 'Days a password holds'),
  ('PWMINLEN', '8', 'Least number of characters of a password'),
  ('PWUPPER', '1', 'A password needs an upper-case letter'),
  ('PWLOWER', '1', 'A password needs a lower-case letter'),
  ('PWNUM', '1', 'A password needs a digit'),
  ('PWCHAR', '1', 'A password needs a special character'),
  ('PWNOLOGINID', '1', 'A password may not contain the login ID'),
  ('PWNUMSTART', '0', 'A password may not start with a digit'),
  ('PWNUMEND', '0', 'A password may not end with a digit'),
  ('PWCHARSTART', '0', 'A password may not start with a special character'),
  ('PWCHAREND', '0', 'A password may not end with a special character');

insert into SYS_PROP (PROPNAME, PROPVALUE, DESCRIPTION) values
  ('mro.session.timeout', '1800', 'Seconds a session may stay idle'),
  ('mro.license.server', '127.0.0.1:27000', 'Address of the licence server'),
  ('mro.license.project', 'MRO', 'Project name of the licence');

insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('LANGCODE', 'ALN', 'ALN', 4, 'Languages a user may choose');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('LANGCODE', 'ZH', '中文', 1),
  ('LANGCODE', 'EN', 'English', 2);

-- The licence check runs every ten minutes and tells the server whether the licence holds.
insert into SYS_CRONTASK (CRONTASKNAME, CLASSNAME, DESCRIPTION) values
  ('LICENSE', 'com.teldeto.mro.system.crontask.MroLicenseJob', 'Licence check');
insert into SYS_CRONTASKINSTANCE (CRONTASKNAME, INSTANCENAME, SCHEDULE, DESCRIPTION, ACTIVE) values
  ('LICENSE', 'CHECK', '0 0/10 * * * ?', 'Asks the licence server', 1);

insert into SYS_MODULE (MODULE, DESCRIPTION, POSITION) values
  ('ASSETS', 'Assets', 10),
  ('SECURITY', 'Security', 80),
  ('SYSTEM', 'System configuration', 90);

insert into SYS_APP (APP, DESCRIPTION, MAINTBNAME, MODULE) values
  ('ASSET', 'Assets', 'ASSET', 'ASSETS'),
  ('LOCATION', 'Locations', 'LOCATIONS', 'ASSETS'),
  ('USER', 'Users', 'SYS_USER', 'SECURITY'),
  ('SECURGROUP', 'Security groups', 'SYS_GROUP', 'SECURITY'),
  ('PERSON', 'People', 'SYS_PERSON', 'SECURITY'),
  ('DOMAIN', 'Domains', 'SYS_DOMAIN', 'SYSTEM'),
  ('CRONTASK', 'Cron tasks', 'SYS_CRONTASK', 'SYSTEM')
  on duplicate key update MODULE = values(MODULE);

insert into SYS_SIGOPTION (APP, OPTIONNAME, DESCRIPTION)
select a.APP, o.OPTIONNAME, o.DESCRIPTION from SYS_APP a
cross join (select 'READ' OPTIONNAME, 'Open the application' DESCRIPTION union all select 'INSERT', 'New record'
  union all select 'SAVE', 'Save' union all select 'DELETE', 'Delete record' union all select 'DUPLICATE', 'Duplicate record'
  union all select 'PREVIOUS', 'Previous record' union all select 'NEXT', 'Next record' union all select 'CLEAR', 'Clear changes') o
where a.APP in ('ASSET', 'LOCATION', 'USER', 'SECURGROUP', 'PERSON', 'DOMAIN', 'CRONTASK');

-- The toolbar of each application, and Duplicate under its more actions.
insert into SYS_MAXMENU (MENUTYPE, MODULEAPP, POSITION, ELEMENTTYPE, KEYVALUE, HEADERDESCRIPTION, IMAGE, TABDISPLAY)
select case s.OPTIONNAME when 'DUPLICATE' then 'APPMENU' else 'APPTOOL' end, s.APP,
  case s.OPTIONNAME when 'INSERT' then 10 when 'SAVE' then 20 when 'DELETE' then 30 when 'PREVIOUS' then 40 when 'NEXT' then 50 else 60 end,
  'OPTION', s.OPTIONNAME, s.DESCRIPTION, concat(lower(s.OPTIONNAME), '.gif'),
  case when s.OPTIONNAME in ('DELETE', 'PREVIOUS', 'NEXT') then 'MAIN' end
from SYS_SIGOPTION s where s.OPTIONNAME <> 'READ';

insert into SYS_PERSON (PERSONID, DISPLAYNAME, STATUS, LANGCODE, ORGID, SITEID) values
  ('ADMIN', 'Administrator', 'ACTIVE', 'EN', 'MRO', 'MAIN');
insert into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD, STATUS, TYPE, DEFSITE) values
  ('ADMIN', 'admin', 'ADMIN', 'pbkdf2$10000$k1zrLiYJ/ipmbqtktqOTuw==$iceBaGFJ+XI2dDhlDqeyccxgKlhuGO+TQr9OTMarRMk=',
   'ACTIVE', 'SYSADMIN', 'MAIN');
insert into SYS_GROUP (GROUPNAME, DESCRIPTION, AUTHALLSITES) values
  ('MAXADMIN', 'Administrators: every application, every site', 1);
insert into SYS_GROUPUSER (GROUPNAME, USERID) values ('MAXADMIN', 'ADMIN');

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('login', 'invalid', 'The login ID or the password is not correct.'),
  ('login', 'blocked', 'This user is blocked after too many failed logins; ask an administrator to unblock it.'),
  ('login', 'inactive', 'This user is not active.'),
  ('login', 'passwordexpired', 'Your password has expired: change it now.'),
  ('login', 'signedout', 'You have signed out.'),
  ('password', 'minlength', 'A password needs at least {0} characters.'),
  ('password', 'upper', 'A password needs an upper-case letter.'),
  ('password', 'lower', 'A password needs a lower-case letter.'),
  ('password', 'num', 'A password needs a digit.'),
  ('password', 'char', 'A password needs a special character.'),
  ('password', 'loginid', 'A password may not contain the login ID.'),
  ('password', 'numstart', 'A password may not start with a digit.'),
  ('password', 'numend', 'A password may not end with a digit.'),
  ('password', 'charstart', 'A password may not start with a special character.'),
  ('password', 'charend', 'A password may not end with a special character.'),
  ('password', 'same', 'The new password must differ from the old one.'),
  ('license', 'refused', 'The licence server refused the licence for {0}, so it cannot be opened.'),
  ('license', 'nofeature', 'The licence does not cover {0}.');
