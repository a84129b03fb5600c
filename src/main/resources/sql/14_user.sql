-- Users and security (USER, SECURGROUP, ROLE, LOGINSTRACKING, SESSION). A group's data restriction is
-- a SYS_GROUPRESTRICT row without FIELDNAME: in application APP its users see only the records of
-- OBJECTNAME that meet WHERECLAUSE.
alter table SYS_GROUPRESTRICT add APP varchar(64), add WHERECLAUSE varchar(2000);

-- A role names the persons of a record: TYPE PERSON is the person VALUE; FIELD the person whose ID the
-- record's field VALUE holds; CUSTOM the persons that the RoleCustomClass named by VALUE gives.
create table ROLE (
  ROLEID bigint auto_increment primary key,
  ROLENAME varchar(30) not null unique,
  DESCRIPTION varchar(256),
  TYPE varchar(20) not null default 'PERSON',
  OBJECTNAME varchar(64),
  VALUE varchar(256),
  ROWSTAMP varchar(40)
);
