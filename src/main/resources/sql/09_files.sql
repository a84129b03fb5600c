-- Attachments and record images, and what the map (GisServlet) reads of assets and faults.
-- An attachment's file lies on the SMB share mro.doclinks.root at URLNAME; SYS_DOCINFO describes
-- the file and SYS_DOCLINK ties it to the record (table and id) it is attached to.
create table SYS_DOCINFO (
  SYS_DOCINFOID bigint auto_increment primary key,
  DOCUMENT varchar(256) not null,
  DESCRIPTION varchar(256),
  URLNAME varchar(512) not null,
  CONTENTTYPE varchar(100),
  ROWSTAMP varchar(40)
);

create table SYS_DOCLINK (
  SYS_DOCLINKID bigint auto_increment primary key,
  OWNERTABLE varchar(64) not null,
  OWNERID bigint not null,
  SYS_DOCINFOID bigint not null,
  ROWSTAMP varchar(40),
  key (OWNERTABLE, OWNERID)
);

-- The image of a record, one per record: REFOBJECT is its table, REFOBJECTID its id.
create table IMGLIB (
  IMGLIBID bigint auto_increment primary key,
  REFOBJECT varchar(64) not null,
  REFOBJECTID bigint not null,
  IMAGENAME varchar(256),
  MIMETYPE varchar(100),
  IMAGE longblob,
  ROWSTAMP varchar(40),
  unique key (REFOBJECT, REFOBJECTID)
);

-- Only the columns the map reads; the asset and fault applications add theirs.
create table ASSET (
  ASSETID bigint auto_increment primary key,
  ASSETNUM varchar(30) not null,
  DESCRIPTION varchar(256),
  SITEID varchar(20),
  LONGITUDE decimal(10,6),
  LATITUDE decimal(10,6),
  ROWSTAMP varchar(40),
  unique key (ASSETNUM, SITEID)
);

-- A fault of an asset is open until its STATUS is CLOSED.
create table FAULTTMN (
  FAULTTMNID bigint auto_increment primary key,
  ASSETNUM varchar(30) not null,
  STATUS varchar(20) not null default 'OPEN',
  ROWSTAMP varchar(40),
  key (ASSETNUM)
);

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('doclinks', 'nofile', 'Choose a file to upload.'),
  ('doclinks', 'uploaderror', 'The upload could not be read: {0}'),
  ('doclinks', 'norecord', 'Save the record before attaching files to it.'),
  ('doclinks', 'shareerror', 'The attachment share {0} could not be reached.'),
  ('recordimage', 'badtype', 'Only images (jpg, jpeg, png, gif, bmp) can be uploaded.');
