-- People, organisations, companies, departments and crafts (app/system/person, organization, companies,
-- dept, craft): the columns and tables their record and field classes name. A status table keeps one row
-- per status change of its record (STATUS, MEMO, CHANGEBY, CHANGEDATE).

-- A person's contract end, delegate and the delegate's dates (FldHireDate, FldDelegateDate).
alter table SYS_PERSON add TERMINATEDATE date, add DELEGATE varchar(30), add STARTDATE date, add ENDDATE date;

-- PERSONBELONGTO: the person answerable for the phone (FldPhoneNum).
create table PHONE (
  PHONEID bigint auto_increment primary key,
  PERSONID varchar(30) not null,
  PHONENUM varchar(30),
  TYPE varchar(20),
  PRIMARYFLAG tinyint not null default 0,
  PERSONBELONGTO varchar(30),
  ROWSTAMP varchar(40)
);

create table EMAIL (
  EMAILID bigint auto_increment primary key,
  PERSONID varchar(30) not null,
  EMAILADDRESS varchar(100),
  TYPE varchar(20),
  PRIMARYFLAG tinyint not null default 0,
  ROWSTAMP varchar(40)
);

create table SMS (
  SMSID bigint auto_increment primary key,
  PERSONID varchar(30) not null,
  SMSNUM varchar(30),
  PRIMARYFLAG tinyint not null default 0,
  ROWSTAMP varchar(40)
);

-- No ROWSTAMP: PersonCal.makeOtherNotPrimary saves the other calendars of the person through a set of its own.
create table PERSONCAL (
  PERSONCALID bigint auto_increment primary key,
  PERSONID varchar(30) not null,
  ORGID varchar(20),
  CALNUM varchar(20),
  SHIFTNUM varchar(20),
  PRIMARYFLAG tinyint not null default 0,
  IS_MAINTAIN tinyint not null default 0
);

create table CALENDAR (
  CALENDARID bigint auto_increment primary key,
  CALNUM varchar(20) not null,
  DESCRIPTION varchar(256),
  ORGID varchar(20),
  ROWSTAMP varchar(40)
);

create table SHIFT (
  SHIFTID bigint auto_increment primary key,
  SHIFTNUM varchar(20) not null,
  DESCRIPTION varchar(256),
  ORGID varchar(20),
  ROWSTAMP varchar(40)
);

create table PERSONSTATUS (
  PERSONSTATUSID bigint auto_increment primary key,
  PERSONID varchar(30) not null,
  STATUS varchar(20) not null,
  MEMO varchar(512),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ROWSTAMP varchar(40)
);

create table ADDRESS (
  ADDRESSID bigint auto_increment primary key,
  ADDRESSCODE varchar(20) not null,
  ORGID varchar(20) not null,
  DESCRIPTION varchar(256),
  ADDRESS1 varchar(100),
  CITY varchar(50),
  POSTALCODE varchar(20),
  ROWSTAMP varchar(40)
);

-- The addresses a site bills to and ships to; one default of each per site.
create table BILLTOSHIPTO (
  BILLTOSHIPTOID bigint auto_increment primary key,
  ORGID varchar(20),
  SITEID varchar(20) not null,
  ADDRESSCODE varchar(20) not null,
  BILLTO tinyint not null default 1,
  SHIPTO tinyint not null default 1,
  BILLTODEFAULT tinyint not null default 0,
  SHIPTODEFAULT tinyint not null default 0,
  ROWSTAMP varchar(40)
);

create table ORGHISTORYSTATUS (
  ORGHISTORYSTATUSID bigint auto_increment primary key,
  ORGID varchar(20) not null,
  STATUS varchar(20) not null,
  MEMO varchar(512),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ROWSTAMP varchar(40)
);

-- PARENT: the company's parent company; TYPE V is a vendor; CONTACT one of its contacts.
create table COMPANIES (
  COMPANIESID bigint auto_increment primary key,
  COMPANY varchar(20) not null unique,
  NAME varchar(100),
  TYPE varchar(20),
  PARENT varchar(20),
  STATUS varchar(20) not null default 'ACTIVE',
  CONTACT varchar(50),
  PHONE varchar(30),
  ADDRESS varchar(256),
  ORGID varchar(20),
  ROWSTAMP varchar(40)
);

create table COMPCONTACT (
  COMPCONTACTID bigint auto_increment primary key,
  COMPANY varchar(20) not null,
  CONTACT varchar(50) not null,
  POSITION varchar(50),
  PHONE varchar(30),
  EMAIL varchar(100),
  ROWSTAMP varchar(40)
);

create table COMPANYSTATUS (
  COMPANYSTATUSID bigint auto_increment primary key,
  COMPANY varchar(20) not null,
  STATUS varchar(20) not null,
  MEMO varchar(512),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ROWSTAMP varchar(40)
);

-- PARENT: the DEPTNUM of the department above (TreeBean's HierarchicalJpo.PARENT).
create table DEPT (
  DEPTID bigint auto_increment primary key,
  DEPTNUM varchar(30) not null unique,
  DESCRIPTION varchar(256),
  PARENT varchar(30),
  DEPTTYPE varchar(20),
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

create table DEPTCRAFT (
  DEPTCRAFTID bigint auto_increment primary key,
  DEPTNUM varchar(30) not null,
  CRAFT varchar(20) not null,
  ROWSTAMP varchar(40)
);

-- The persons of a craft of a department.
create table DCPERSON (
  DCPERSONID bigint auto_increment primary key,
  DEPTNUM varchar(30) not null,
  CRAFT varchar(20) not null,
  PERSONID varchar(30) not null,
  ROWSTAMP varchar(40)
);

create table CRAFT (
  CRAFTID bigint auto_increment primary key,
  CRAFT varchar(20) not null unique,
  DESCRIPTION varchar(256),
  STANDARDRATE decimal(10,2) not null default 0,
  ORGID varchar(20),
  ROWSTAMP varchar(40)
);

create table CRAFTSKILL (
  CRAFTSKILLID bigint auto_increment primary key,
  CRAFT varchar(20) not null,
  SKILLLEVEL varchar(20) not null,
  DESCRIPTION varchar(256),
  STANDARDRATE decimal(10,2) not null default 0,
  ROWSTAMP varchar(40)
);

-- A craft's rate with a vendor (a company) and a contract.
create table CRAFTRATE (
  CRAFTRATEID bigint auto_increment primary key,
  CRAFT varchar(20) not null,
  SKILLLEVEL varchar(20),
  VENDOR varchar(20),
  CONTRACTNUM varchar(20),
  STANDARDRATE decimal(10,2) not null default 0,
  ROWSTAMP varchar(40)
);

-- LABORCODE: the person paid at the rate.
create table LABORCRAFTRATE (
  LABORCRAFTRATEID bigint auto_increment primary key,
  LABORCODE varchar(30) not null,
  CRAFT varchar(20) not null,
  SKILLLEVEL varchar(20),
  VENDOR varchar(20),
  CONTRACTNUM varchar(20),
  RATE decimal(10,2) not null default 0,
  ROWSTAMP varchar(40)
);

create table PREMIUMPAY (
  PREMIUMPAYID bigint auto_increment primary key,
  PREMIUMPAYCODE varchar(20) not null unique,
  DESCRIPTION varchar(256),
  DEFAULTRATE decimal(10,2) not null default 0,
  ROWSTAMP varchar(40)
);

create table PPCRAFTRATE (
  PPCRAFTRATEID bigint auto_increment primary key,
  CRAFT varchar(20) not null,
  PREMIUMPAYCODE varchar(20) not null,
  RATE decimal(10,2) not null default 0,
  ROWSTAMP varchar(40)
);

create table CRAFTPERSON (
  CRAFTPERSONID bigint auto_increment primary key,
  CRAFT varchar(20) not null,
  PERSONID varchar(30) not null,
  SKILLLEVEL varchar(20),
  ROWSTAMP varchar(40)
);

update ORGANIZATION set STATUS = 'ACTIVE' where STATUS is null;
insert into CALENDAR (CALNUM, DESCRIPTION, ORGID) values ('DAY', 'Weekdays, day time', 'MRO');
insert into SHIFT (SHIFTNUM, DESCRIPTION, ORGID) values ('EARLY', '06:00 to 14:00', 'MRO'), ('LATE', '14:00 to 22:00', 'MRO');
insert into PREMIUMPAY (PREMIUMPAYCODE, DESCRIPTION, DEFAULTRATE) values ('NIGHT', 'Night work', 12.50), ('HOLIDAY', 'Work on a holiday', 20.00);
-- Record numbers: the system level holds the starting values an organisation and a site take.
insert into AUTOKEY (AUTOKEYNAME, PREFIX, SEED, ORGID, SITEID) values
  ('PERSONID', 'P', 1000, null, null),
  ('PERSONID', 'P', 1000, 'MRO', null),
  ('PERSONID', 'P', 1000, 'MRO', 'MAIN');
