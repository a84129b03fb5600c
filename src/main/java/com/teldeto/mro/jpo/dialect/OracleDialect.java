/*
 * Adapts DefaultDialect to Oracle: metadata comes from the USER_ and ALL_ dictionary views,
 * columns use number, varchar2 and date types, and ids come from sequences, with a TABLE_T trigger
 * filling a null id on insert. Date filters keep the parent's bounds but write them as to_date
 * calls, and paging uses nested rownum queries. Statement building, value binding and filter
 * parsing are inherited; where Oracle lacks "if exists" or "or replace", checks or error handling
 * take their place.
 */
package com.teldeto.mro.jpo.dialect;

import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfg;
import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfgSet;
import com.teldeto.mro.app.system.dbconfig.data.SysIndex;
import com.teldeto.mro.app.system.dbconfig.data.SysIndexColSet;
import com.teldeto.mro.app.system.dbconfig.data.SysSequence;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfg;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.MroTypeFormat;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 保存数据库基本信息和Mro语法到数据库语法的映射
 */
public class OracleDialect extends DefaultDialect
{
    /**
     * getTableColums
     * 
     * @param con
     * @param tableName
     */
    @Override
    public List<Map<String, String>> getTableColums(Connection con, String tableName)
        throws SQLException, MroException
    {
        // USER_TAB_COLUMNS covers only the current user's schema. LENGTH prefers the numeric
        // precision, then the character length, then the byte length. ISREQUIRED is 1 for NOT
        // NULL, and the outer join keeps columns without a comment, whose DESCRIPTION is then
        // null.
        return rows(con, "select c.COLUMN_NAME FIELDNAME, c.DATA_TYPE DATATYPE, coalesce(c.DATA_PRECISION, c.CHAR_LENGTH, c.DATA_LENGTH) LENGTH,"
            + " coalesce(c.DATA_SCALE, 0) SCALE, case c.NULLABLE when 'N' then 1 else 0 end ISREQUIRED, m.COMMENTS DESCRIPTION"
            + " from USER_TAB_COLUMNS c left join USER_COL_COMMENTS m on m.TABLE_NAME = c.TABLE_NAME and m.COLUMN_NAME = c.COLUMN_NAME"
            + " where c.TABLE_NAME = ? order by c.COLUMN_ID", tableName.toUpperCase());
    }

    /**
     * getMroType
     */
    @Override
    public String getMroType(Map<String, String> mroField)
    {
        String type = String.valueOf(mroField.get("DATATYPE")).toUpperCase();
        // A missing LENGTH counts as 0.
        int length = Integer.parseInt(mroField.get("LENGTH") == null ? "0" : mroField.get("LENGTH"));
        if (type.equals("NUMBER"))
        {
            // NUMBER with a non-zero scale is DECIMAL. Otherwise precision 1 is YORN, up to 10 is
            // INTEGER and larger is BIGINT, matching number(1), number(10) and number(19) from
            // columnType; a number(5) SMALLINT column therefore reads back as INTEGER.
            return !"0".equals(mroField.get("SCALE")) ? "DECIMAL" : length == 1 ? "YORN" : length <= 10 ? "INTEGER" : "BIGINT";
        }
        if (type.equals("FLOAT") || type.equals("CLOB") || type.equals("BLOB") || type.equals("DATE"))
        {
            // Oracle DATE holds a time of day, so it maps to DATETIME, as do all TIMESTAMP
            // variants below.
            return type.equals("DATE") ? "DATETIME" : type;
        }
        return type.startsWith("TIMESTAMP") ? "DATETIME" : "ALN";
    }

    /**
     * parseFilterExp
     * 
     * @param fieldName
     * @param fieldValue
     */
    @Override
    protected String parseFilterExp(MroTable mroTable, String fieldName, String fieldValue, UserServer loginUser)
    {
        // Oracle compares text case-sensitively, so ALN values are matched in upper case.
        MroField field = mroTable.getField(fieldName);
        if (field != null && MroTypeFormat.getMroTypeAsInt(field.getFieldtype()) == MroTypeFormat.ALN)
        {
            // Both sides are upper-cased, so "pump" on DESCRIPTION gives "upper(DESCRIPTION) like
            // '%PUMP%'"; all other types follow the parent's rules.
            return "upper(" + fieldName + ") " + getFieldWhere(MroTypeFormat.ALN, fieldValue.toUpperCase(), loginUser);
        }
        return super.parseFilterExp(mroTable, fieldName, fieldValue, loginUser);
    }

    /**
     * getCeilDateFilterStr
     */
    @Override
    protected String getCeilDateFilterStr(int mroFieldType, String ceilDateValue, UserServer loginUser)
    {
        // Bounds become to_date expressions instead of quoted text; a null bound stays null, so
        // getDateFilterStr falls back to equality.
        return toDate(mroFieldType, bound(mroFieldType, ceilDateValue, true));
    }

    /**
     * getFloorDateFilterStr
     */
    @Override
    protected String getFloorDateFilterStr(int mroFieldType, String floorDateValue, UserServer loginUser)
    {
        return toDate(mroFieldType, bound(mroFieldType, floorDateValue, false));
    }

    /**
     * getNextId
     * @param idFieldName 
     */
    @Override
    public long getNextId(Connection localhostCon, String mroTableName, String idFieldName)
        throws MroException, SQLException
    {
        String table = mroTableName.toUpperCase();
        List<Map<String, String>> seq = rows(localhostCon, "select SEQUENCENAME from SYS_SEQUENCE where OBJECTNAME = ? and FIELDNAME = ?", table, idFieldName);
        // A sequence registered in SYS_SEQUENCE for this table and field wins; otherwise TABLE +
        // "SEQ" is used, e.g. WORKORDERSEQ, the name the insert trigger also uses.
        String name = seq.isEmpty() ? table + "SEQ" : seq.get(0).get("SEQUENCENAME");
        // nextval gives each session its own value, so no in-memory lastIds guard is needed here.
        return Long.parseLong(rows(localhostCon, "select " + name + ".nextval N from dual").get(0).get("N"));
    }

    /**
     * getDate
     */
    @Override
    public Date getDate(Connection mroCon) throws SQLException, MroException
    {
        // Oracle's sysdate is the database server's time.
        try (Statement st = mroCon.createStatement(); ResultSet rs = st.executeQuery("select sysdate from dual"))
        {
            rs.next();
            return new Date(rs.getTimestamp(1).getTime());
        }
    }

    /**
     * createTableOrView
     * @param mroCon
     * @param tableCfg
     * @param fieldCfgs
     * @throws MroException 
     */
    @Override
    public void createTableOrView(Connection mroCon, SysTableCfg tableCfg, SysFieldCfgSet fieldCfgs)
        throws MroException, SQLException
    {
        if (tableCfg.isView())
        {
            // Views are built exactly as in the parent.
            super.createTableOrView(mroCon, tableCfg, fieldCfgs);
            return;
        }
        String name = tableCfg.getObjectName().toUpperCase();
        // The id column has no automatic default; getNextId or the insert trigger supplies its
        // value.
        StringBuilder columns = new StringBuilder(name + "ID number(19) not null primary key");
        for (int i = 0; fieldCfgs.getJpo(i) != null; i++)
        {
            SysFieldCfg field = (SysFieldCfg) fieldCfgs.getJpo(i);
            if (field.isCfgPersistent() && !field.getFieldName().equalsIgnoreCase(name + "ID"))
            {
                // The separator is always added, because the id column always comes first.
                columns.append(", ").append(columnDef(field));
            }
        }
        ddl(mroCon, "create table " + name + " (" + columns + ")");
    }

    /**
     * createIndex
     * @param indexCols 
     * @param index 
     */
    @Override
    public void createIndex(Connection mroCon, SysIndex index, SysIndexColSet indexCols)
        throws MroException, SQLException
    {
        super.createIndex(mroCon, index, indexCols);
    }

    /**
     * createTrigger
     * @param mroCon 
     * @param tableCfg 
     * @throws MroException 
     */
    @Override
    public void createTrigger(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException
    {
        // The trigger reads from the sequence named TABLE + "SEQ", which must exist before the
        // first insert that leaves the id null.
        ddl(mroCon, getCreateTriggerSql(tableCfg.getObjectName()));
    }

    /**
     * createSequence
     * @param mroCon 
     * @param sequenceName
     * @throws MroException 
     */
    @Override
    public void createSequence(Connection mroCon, String sequenceName) throws MroException , SQLException
    {
        super.createSequence(mroCon, sequenceName);
    }

    /**
     * createSequence
     * @param mroCon 
     * @param fieldCfg 
     * @throws MroException 
     */
    @Override
    public void createSequence(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException
    {
        super.createSequence(mroCon, fieldCfg);
    }

    /**
     * dropTableOrView
     * @param mroCon 
     * @param name 
     * @throws MroException 
     */
    @Override
    public void dropTableOrView(Connection mroCon, String name, boolean isView) throws MroException, SQLException
    {
        // Without "if exists", the object must exist, or Oracle raises an error.
        ddl(mroCon, "drop " + (isView ? "view " : "table ") + name.toUpperCase());
    }

    /**
     * dropTableOrView
     * @param mroCon 
     * @param tableCfg 
     * @throws MroException 
     */
    @Override
    public void dropTableOrView(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException
    {
        super.dropTableOrView(mroCon, tableCfg);
    }

    /**
     * dropSequence
     * @param mroCon 
     * @param fieldCfg 
     * @throws MroException 
     */
    @Override
    public void dropSequence(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException
    {
        super.dropSequence(mroCon, fieldCfg);
    }

    /**
     * dropSequence
     * @param mroCon 
     * @param sequence 
     * @throws MroException 
     */
    @Override
    public void dropSequence(Connection mroCon, SysSequence sequence) throws MroException, SQLException
    {
        super.dropSequence(mroCon, sequence);
    }

    /**
     * dropSequence
     * @param mroCon 
     * @param sequenceName 
     * @throws MroException 
     */
    @Override
    public void dropSequence(Connection mroCon, String sequenceName) throws MroException, SQLException
    {
        // As above, the sequence must exist.
        ddl(mroCon, "drop sequence " + sequenceName);
    }

    /**
     * getBackupViewSql
     * @param viewName 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public String getBackupViewSql(Connection mroCon, String viewName) throws MroException, SQLException
    {
        String name = viewName.toUpperCase();
        // USER_VIEWS holds only the query text, so it is wrapped in "create or replace view NAME
        // as". The view must exist, or get(0) fails.
        return "create or replace view " + name + " as "
            + rows(mroCon, "select TEXT from USER_VIEWS where VIEW_NAME = ?", name).get(0).get("TEXT");
    }

    /**
     * isExistsBackupTable
     * @param tableName 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public boolean isExistsBackupTable(Connection mroCon, String tableName) throws SQLException, MroException
    {
        return super.isExistsBackupTable(mroCon, tableName);
    }

    /**
     * backupTable
     * @param mroCon 
     * @param tableName 
     * @throws MroException 
     */
    @Override
    public void backupTable(Connection mroCon, String tableName) throws MroException, SQLException
    {
        String table = tableName.toUpperCase();
        // Copies columns and rows but no indexes; those are restored through getBackupIndexSql and
        // rollBackIndex.
        ddl(mroCon, "create table " + BACKUP_PREFIX + table + " as select * from " + table);
    }

    /**
     * getCreateTriggerSql
     * @param tableName 
     * @throws MroException 
     */
    @Override
    public String getCreateTriggerSql(String tableName) throws MroException, SQLException
    {
        // Fills the id from the table's sequence, as AUTO_INCREMENT does on MariaDB.
        String table = tableName.toUpperCase();
        // For WORKORDER this creates trigger WORKORDER_T, which sets WORKORDERID from
        // WORKORDERSEQ.nextval whenever an insert leaves it null.
        return "create or replace trigger " + table + "_T before insert on " + table + " for each row when (new." + table
            + "ID is null) begin select " + table + "SEQ.nextval into :new." + table + "ID from dual; end;";
    }

    /**
     * getBackupIndexSql
     * @param tableName 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public List<String> getBackupIndexSql(Connection mroCon, String tableName) throws MroException, SQLException
    {
        List<String> sqls = super.getBackupIndexSql(mroCon, tableName);
        // Oracle's create index takes no "or replace", so the prefix is cut; rollBackIndex instead
        // ignores an index that already exists.
        sqls.replaceAll(sql -> sql.replaceFirst("^create or replace ", "create "));
        return sqls;
    }

    /**
     * addColumn
     * @param mroCon 
     * @param mroField 
     * @throws MroException 
     */
    @Override
    public void addColumn(Connection mroCon, SysFieldCfg mroField) throws MroException, SQLException
    {
        super.addColumn(mroCon, mroField);
    }

    /**
     * alterColumn
     * @param mroCon 
     * @param mroField 
     * @throws MroException 
     */
    @Override
    public void alterColumn(Connection mroCon, SysFieldCfg mroField) throws MroException, SQLException
    {
        // Oracle refuses to set the nullability a column already has, so it is named only when it changes.
        String table = mroField.getObjectName().toUpperCase();
        String column = mroField.getFieldName().toUpperCase();
        // "N" in NULLABLE means the column is currently NOT NULL; the column must exist, or get(0)
        // fails.
        boolean required = "N".equals(rows(mroCon, "select NULLABLE from USER_TAB_COLUMNS where TABLE_NAME = ? and COLUMN_NAME = ?", table, column)
            .get(0).get("NULLABLE"));
        ddl(mroCon, "alter table " + table + " modify " + column + " " + columnType(mroField.getFieldType(), mroField.getLength(), mroField.getScale())
            + (required == mroField.isRequired() ? "" : mroField.isRequired() ? " not null" : " null"));
    }

    /**
     * dropColumn
     * @param mroCon 
     * @param mroField 
     * @throws MroException 
     */
    @Override
    public void dropColumn(Connection mroCon, SysFieldCfg mroField) throws MroException, SQLException
    {
        super.dropColumn(mroCon, mroField);
    }

    /**
     * rollBackView
     * @param mroCon 
     * @param sql 
     * @throws MroException 
     */
    @Override
    public void rollBackView(Connection mroCon, String sql) throws MroException, SQLException
    {
        super.rollBackView(mroCon, sql);
    }

    /**
     * rollBackTable
     * @param mroCon 
     * @param tableName 
     * @throws MroException 
     */
    @Override
    public void rollBackTable(Connection mroCon, String tableName) throws MroException, SQLException
    {
        String table = tableName.toUpperCase();
        // Oracle has no "drop table if exists", so the table is dropped only after a check.
        if (isTableOrViewExisting(mroCon, table, true))
        {
            ddl(mroCon, "drop table " + table);
        }
        // BAK_T takes the original name and becomes the live table again.
        ddl(mroCon, "rename " + BACKUP_PREFIX + table + " to " + table);
    }

    /**
     * rollBackTrigger
     * @param mroCon 
     * @param sql 
     * @throws MroException 
     */
    @Override
    public void rollBackTrigger(Connection mroCon, String sql) throws MroException, SQLException
    {
        super.rollBackTrigger(mroCon, sql);
    }

    /**
     * rollBackIndex
     * @param mroCon 
     * @param indexSqlList 
     * @throws MroException 
     */
    @Override
    public void rollBackIndex(Connection mroCon, List<String> indexSqlList)
        throws MroException, SQLException
    {
        // Each statement runs on its own, so an index that already exists does not stop the ones
        // after it.
        for (String sql : indexSqlList)
        {
            try
            {
                ddl(mroCon, sql);
            }
            catch (SQLException e)
            {
                // ORA-00955: the index is still there.
                if (e.getErrorCode() != 955)
                {
                    // Any other database error is passed on unchanged.
                    throw e;
                }
            }
        }
    }

    /**
     * whereDATE
     */
    @Override
    public String whereDATE(String fieldValue, UserServer loginUser)
    {
        return super.whereDATE(fieldValue, loginUser);
    }

    /**
     * whereDATETIME
     */
    @Override
    public String whereDATETIME(String fieldValue, UserServer loginUser)
    {
        return super.whereDATETIME(fieldValue, loginUser);
    }

    /**
     * whereTIME
     */
    @Override
    public String whereTIME(String fieldValue, UserServer loginUser)
    {
        return super.whereTIME(fieldValue, loginUser);
    }

    /**
     * dropTrigger
     * @param mroCon 
     * @param tableCfg 
     * @throws MroException 
     */
    @Override
    public void dropTrigger(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException
    {
        // Uses the TABLE_T name that getCreateTriggerSql gives the trigger.
        ddl(mroCon, "drop trigger " + tableCfg.getObjectName().toUpperCase() + "_T");
    }

    /**
     * restoreSequence
     * @param tableName 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public void restoreSequence(Connection mroCon, String tableName) throws MroException, SQLException
    {
        for (Map<String, String> seq : rows(mroCon, "select FIELDNAME, SEQUENCENAME from SYS_SEQUENCE where OBJECTNAME = ?", tableName.toUpperCase()))
        {
            // Oracle sequences are dropped and recreated rather than altered; for example, a
            // column max of 120 recreates the sequence to start with 121. The sequence must exist
            // for the drop.
            ddl(mroCon, "drop sequence " + seq.get("SEQUENCENAME"), "create sequence " + seq.get("SEQUENCENAME") + " start with "
                + nextValue(mroCon, tableName, seq.get("FIELDNAME")));
        }
    }

    /**
     * backupSequence
     * @param tableName 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public void backupSequence(Connection mroCon, String tableName) throws MroException, SQLException
    {
        super.backupSequence(mroCon, tableName);
    }

    /**
     * getTableIndexes
     */
    @Override
    public List<Map<String, Object>> getTableIndexes(Connection mroCon, String tableName)
        throws SQLException, MroException
    {
        // UNIQUENESS becomes 1 or 0, and listagg gives the comma-separated column list in position
        // order, the same shape as the parent's result.
        return objectRows(rows(mroCon, "select i.INDEX_NAME NAME, case i.UNIQUENESS when 'UNIQUE' then 1 else 0 end ISUNIQUE,"
            + " listagg(c.COLUMN_NAME, ',') within group (order by c.COLUMN_POSITION) COLUMNS from USER_INDEXES i"
            + " join USER_IND_COLUMNS c on c.INDEX_NAME = i.INDEX_NAME where i.TABLE_NAME = ? group by i.INDEX_NAME, i.UNIQUENESS"
            + " order by i.INDEX_NAME", tableName.toUpperCase()));
    }

    /**
     * importTable
     */
    @Override
    public void importTable(Connection con)
    {

    }

    /**
     * 获取字段注释
     */
    @Override
    public String getTableColComments(Connection con, String tableName, String tableCol)
        throws SQLException
    {
        List<Map<String, String>> rows = rows(con, "select COMMENTS from USER_COL_COMMENTS where TABLE_NAME = ? and COLUMN_NAME = ?",
            tableName.toUpperCase(), tableCol);
        // "" both when no row is found and when the comment is null.
        return rows.isEmpty() || rows.get(0).get("COMMENTS") == null ? "" : rows.get(0).get("COMMENTS");
    }

    /**
     * isTableOrViewExisting
     */
    @Override
    public boolean isTableOrViewExisting(Connection con, String objname, boolean isTable)
        throws SQLException, MroException
    {
        // USER_TABLES or USER_VIEWS, depending on the flag, limited to the current user's schema.
        return !rows(con, isTable ? "select 1 from USER_TABLES where TABLE_NAME = ?" : "select 1 from USER_VIEWS where VIEW_NAME = ?",
            objname.toUpperCase()).isEmpty();
    }

    /**
     * getTableIndexCols
     */
    public List<Map<String, String>> getTableIndexCols(Connection con, String tableName)
        throws SQLException, MroException
    {
        // Not part of Dialect, so it is reachable only through an OracleDialect reference.
        return rows(con, "select INDEX_NAME, COLUMN_NAME, COLUMN_POSITION from USER_IND_COLUMNS where TABLE_NAME = ?"
            + " order by INDEX_NAME, COLUMN_POSITION", tableName.toUpperCase());
    }

    @Override
    public String getPageQuerySql(String sql, int startPos, int endPos)
    {
        // The inner query keeps rows up to endPos and numbers them, and the outer query drops the
        // first startPos; for example, 20 and 30 return rows 21 to 30, the same window as the
        // parent's "limit 10 offset 20".
        return "select * from (select t_.*, rownum rownum_ from (" + sql + ") t_ where rownum <= " + endPos + ") where rownum_ > " + startPos;
    }

    @Override
    public void dropIndex(Connection mroCon, SysIndex index) throws MroException, SQLException
    {
        // Oracle index names are unique within the schema, so no table is named.
        ddl(mroCon, "drop index " + index.getName());
    }

    @Override
    public Map<String, String> getTableColumMap(Connection con, String tableName, String dataBaseName)
        throws SQLException, MroException
    {
        Map<String, String> columns = new LinkedHashMap<String, String>();
        // The owner is upper-cased, and a null owner means the connecting user.
        for (Map<String, String> col : rows(con, "select COLUMN_NAME, DATA_TYPE from ALL_TAB_COLUMNS where OWNER = coalesce(upper(?), user)"
            + " and TABLE_NAME = ? order by COLUMN_ID", dataBaseName, tableName.toUpperCase()))
        {
            columns.put(col.get("COLUMN_NAME"), col.get("DATA_TYPE"));
        }
        return columns;
    }

    @Override
    String literal(String value)
    {
        // Only single quotes are doubled, because Oracle takes a backslash in a literal as a plain
        // character.
        return "'" + value.replace("'", "''") + "'";
    }

    @Override
    String columnType(String fieldType, int length, int scale)
    {
        switch (fieldType == null ? "ALN" : fieldType.toUpperCase())
        {
            // All three date types become date, so a TIME column also stores a calendar day.
            case "DATE": case "DATETIME": case "TIME": return "date";
            case "YORN": return "number(1)";
            case "SMALLINT": return "number(5)";
            case "INTEGER": return "number(10)";
            case "BIGINT": return "number(19)";
            case "FLOAT": case "DURATION": return "float";
            case "DECIMAL": case "AMOUNT": return "number(" + length + ", " + scale + ")";
            case "CLOB": return "clob";
            case "BLOB": return "blob";
            // Any unlisted or null type becomes varchar2(length).
            default: return "varchar2(" + length + ")";
        }
    }

    /** An Oracle date from a bound of DefaultDialect.bound. */
    private String toDate(int type, String bound)
    {
        // For example, a TIME bound "14:30:59" becomes to_date('14:30:59', 'hh24:mi:ss'); other
        // types use the full date-time mask.
        return bound == null ? null : "to_date('" + bound + "', '" + (type == MroTypeFormat.TIME ? "hh24:mi:ss" : "yyyy-mm-dd hh24:mi:ss") + "')";
    }
}
