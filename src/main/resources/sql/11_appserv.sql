-- Service requests (app/custom/appserv): a status record whose status history is kept.
create table APPSERV (
  APPSERVID bigint auto_increment primary key,
  APPSERVNUM varchar(20) not null unique,
  DESCRIPTION varchar(256),
  STATUS varchar(20) not null default 'NEW',
  ASSETNUM varchar(30),
  ORDERSPEOPLE varchar(64),
  ORDERSTIME datetime,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

create table APPSERVSTATUS (
  APPSERVSTATUSID bigint auto_increment primary key,
  APPSERVNUM varchar(20) not null,
  STATUS varchar(20) not null,
  MEMO varchar(512),
  CHANGEBY varchar(64),
  CHANGEDATE datetime,
  ORGID varchar(20),
  SITEID varchar(20),
  ROWSTAMP varchar(40)
);

insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, DESCRIPTION) values
  ('APPSERVSTATUS', 'SYNONYM', 'UPPER', 20, 'Statuses of a service request');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, INNERVALUE, DESCRIPTION, SEQNO) values
  ('APPSERVSTATUS', 'NEW', 'NEW', 'New', 1),
  ('APPSERVSTATUS', 'INPRG', 'INPRG', 'In progress', 2),
  ('APPSERVSTATUS', 'CLOSE', 'CLOSE', 'Closed', 3);
insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('system', 'invalidstatus', '{0} is not a status of the list {1}.'),
  ('system', 'samestatus', 'The record already has the status {0}.');
