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
