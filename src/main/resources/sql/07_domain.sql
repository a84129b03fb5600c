-- The domains the Domains application itself uses, and its messages. DOMAINTYPE lists the kinds of
-- domain; MROTYPE the data types a domain may have (FldDomainMroType says which fit which kind).
insert into SYS_DOMAIN (DOMAINID, DOMAINTYPE, MROTYPE, LENGTH, INTERNAL, DESCRIPTION) values
  ('DOMAINTYPE', 'ALN', 'UPPER', 20, 1, 'Kinds of domain'),
  ('MROTYPE', 'ALN', 'UPPER', 20, 1, 'Data types of a domain');
insert into SYS_DOMAINVALUE (DOMAINID, VALUE, DESCRIPTION, SEQNO) values
  ('DOMAINTYPE', 'ALN', 'Alphanumeric values', 1),
  ('DOMAINTYPE', 'NUMERIC', 'Numeric values', 2),
  ('DOMAINTYPE', 'SYNONYM', 'Values standing for internal values', 3),
  ('DOMAINTYPE', 'TABLE', 'Values naming tables', 4),
  ('MROTYPE', 'ALN', 'Text', 1),
  ('MROTYPE', 'UPPER', 'Upper-case text', 2),
  ('MROTYPE', 'LOWER', 'Lower-case text', 3),
  ('MROTYPE', 'INTEGER', 'Whole number', 4),
  ('MROTYPE', 'SMALLINT', 'Small whole number', 5),
  ('MROTYPE', 'BIGINT', 'Big whole number', 6),
  ('MROTYPE', 'DECIMAL', 'Decimal number', 7),
  ('MROTYPE', 'FLOAT', 'Floating-point number', 8),
  ('MROTYPE', 'AMOUNT', 'Amount', 9);

insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values
  ('domain', 'inuse', 'Domain {0} cannot be deleted: {1} field(s) use it.'),
  ('domain', 'exists', 'Domain {0} already exists.'),
  ('domain', 'notunique', 'Value {0} is already in domain {1}.'),
  ('domain', 'notinternal', '{0} is not one of the internal values of synonym domain {1}.'),
  ('domain', 'notable', 'A value of a table domain names a table; {0} is none.'),
  ('domain', 'badtype', 'Data type {0} does not fit a domain of kind {1}.'),
  ('domain', 'badlength', 'The length of a domain cannot be negative; 0 sets no limit.'),
  ('domain', 'tooshort', 'Length {1} is too short for value {0} of the domain.'),
  ('domain', 'badscale', 'Scale {0} does not fit data type {1} of length {2}.'),
  ('domain', 'badseqno', 'A sequence number cannot be negative.'),
  ('domain', 'novalue', 'A domain value needs a value.');
