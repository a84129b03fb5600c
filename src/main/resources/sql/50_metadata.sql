-- Every table and column of this database that the metadata does not hold yet gets its SYS_TABLE
-- row (its id column is the auto-increment one) and SYS_FIELD row, typed from the column's SQL type. Files 51-99 then set classes, titles,
-- domains and relations on these rows.
insert into SYS_TABLE (OBJECTNAME, DESCRIPTION, ISPERSISTENT, ISVIEW, PRIMARYKEYCOLNAME)
select t.TABLE_NAME, t.TABLE_NAME, 1, t.TABLE_TYPE = 'VIEW',
  (select c.COLUMN_NAME from information_schema.COLUMNS c
   where c.TABLE_SCHEMA = t.TABLE_SCHEMA and c.TABLE_NAME = t.TABLE_NAME and c.EXTRA like '%auto_increment%')
from information_schema.TABLES t
where t.TABLE_SCHEMA = database()
  and not exists (select 1 from SYS_TABLE s where s.OBJECTNAME = t.TABLE_NAME);

insert into SYS_FIELD (OBJECTNAME, FIELDNAME, TITLE, DEFAULTVALUE, FIELDTYPE, LENGTH, SCALE, ISREQUIRED)
select c.TABLE_NAME, c.COLUMN_NAME, c.COLUMN_NAME,
  case when c.COLUMN_DEFAULT is null or c.COLUMN_DEFAULT = 'NULL' then null else trim(both '''' from c.COLUMN_DEFAULT) end,
  case
    when c.DATA_TYPE = 'tinyint' then 'YORN'
    when c.DATA_TYPE = 'bigint' then 'BIGINT'
    when c.DATA_TYPE = 'int' then 'INTEGER'
    when c.DATA_TYPE = 'smallint' then 'SMALLINT'
    when c.DATA_TYPE in ('double', 'float') then 'FLOAT'
    when c.DATA_TYPE = 'decimal' then 'DECIMAL'
    when c.DATA_TYPE = 'date' then 'DATE'
    when c.DATA_TYPE = 'time' then 'TIME'
    when c.DATA_TYPE in ('datetime', 'timestamp') then 'DATETIME'
    when c.DATA_TYPE in ('text', 'mediumtext', 'longtext') then 'CLOB'
    when c.DATA_TYPE in ('blob', 'mediumblob', 'longblob') then 'BLOB'
    else 'ALN'
  end,
  case when c.DATA_TYPE like '%text' or c.DATA_TYPE like '%blob' then 0 else coalesce(c.CHARACTER_MAXIMUM_LENGTH, c.NUMERIC_PRECISION, 0) end,
  coalesce(c.NUMERIC_SCALE, 0),
  c.IS_NULLABLE = 'NO' and c.COLUMN_DEFAULT is null and c.EXTRA not like '%auto_increment%'
from information_schema.COLUMNS c
join information_schema.TABLES t on t.TABLE_SCHEMA = c.TABLE_SCHEMA and t.TABLE_NAME = c.TABLE_NAME
where c.TABLE_SCHEMA = database()
  and not exists (select 1 from SYS_FIELD f where f.OBJECTNAME = c.TABLE_NAME and f.FIELDNAME = c.COLUMN_NAME);
