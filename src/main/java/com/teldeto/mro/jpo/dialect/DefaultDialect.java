/*
 * Turns the framework's record writes, filter values and table configuration into SQL for MariaDB,
 * reading metadata from information_schema. Record writes pair a statement builder with a binder:
 * prepareInsert, prepareUpdate and prepareDelete lay out columns(...) plus an optional ROWSTAMP
 * check, and bindFields and the set...Prepare methods fill the parameters in that same order
 * through sqlValue. Filter values go from whereFILTER through parseFilterExp and getFieldWhere,
 * and date values through getDateFilterStr, bound and literal. DDL goes through ddl and metadata
 * queries through rows; OracleDialect reuses these and overrides the vendor-specific parts. The
 * only mutable state is lastIds, which every getNextId call on one instance shares.
 */
package com.teldeto.mro.jpo.dialect;

import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfg;
import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfgSet;
import com.teldeto.mro.app.system.dbconfig.data.SysIndex;
import com.teldeto.mro.app.system.dbconfig.data.SysIndexCol;
import com.teldeto.mro.app.system.dbconfig.data.SysIndexColSet;
import com.teldeto.mro.app.system.dbconfig.data.SysSequence;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfg;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.MroTypeFormat;
import com.teldeto.mro.util.StringUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 保存数据库基本信息和Mro语法到数据库语法的映射
 */
public class DefaultDialect implements Dialect
{
    /** backupTable copies table T to BAK_T. */
    static final String BACKUP_PREFIX = "BAK_";

    /** A query-by-example value: an optional comparison operator, then the value. */
    static final Pattern OPERATOR = Pattern.compile("(>=|<=|!=|<>|=|>|<)?\\s*(.*)", Pattern.DOTALL);

    /**
     * Ordered like the six-part array in bound, so index 0 is YEARS and index 5 is SECONDS; bound
     * adds the unit of the last part the user gave, e.g. one MONTHS for "2024-03".
     */
    private static final ChronoUnit[] UNITS = { ChronoUnit.YEARS, ChronoUnit.MONTHS, ChronoUnit.DAYS,
        ChronoUnit.HOURS, ChronoUnit.MINUTES, ChronoUnit.SECONDS };

    /** The last id handed out per table, so concurrent callers never get the same one. */
    private final Map<String, Long> lastIds = new HashMap<String, Long>();

    /**
     * mroType
     */
    @Override
    public String getMroType(Map<String, String> mroField)
    {
        // A missing DATATYPE becomes the text "null" and falls to ALN. Matching is on the
        // lower-cased name, so "BIGINT" and "bigint" both give BIGINT. tinyint maps to YORN, the
        // reverse of columnType, so a flag column reads back with the type it was created with.
        switch (String.valueOf(mroField.get("DATATYPE")).toLowerCase())
        {
            case "tinyint": return "YORN";
            case "bigint": return "BIGINT";
            case "int": return "INTEGER";
            case "smallint": return "SMALLINT";
            case "double": case "float": return "FLOAT";
            case "decimal": return "DECIMAL";
            case "date": return "DATE";
            case "time": return "TIME";
            case "datetime": case "timestamp": return "DATETIME";
            case "text": case "mediumtext": case "longtext": return "CLOB";
            case "blob": case "mediumblob": case "longblob": return "BLOB";
            default: return "ALN";
        }
    }
    
    /**
     * whereFILTER
     */
    @Override
    public String whereFILTER(MroTable mroTable, String fieldName, String fieldValue, UserServer loginUser)
    {
        // An empty value yields "", meaning no condition for this field; any other value is parsed
        // by parseFilterExp, which subclasses replace.
        return StringUtil.isStrEmpty(fieldValue) ? "" : parseFilterExp(mroTable, fieldName, fieldValue, loginUser);
    }
    
    /**
     * getNextId
     */
    @Override
    public long getNextId(Connection localhostCon, String jpoTableName, String idField) throws MroException, SQLException
    {
        // The table name is upper-cased both in the FROM clause and in the information_schema
        // lookup.
        String table = jpoTableName.toUpperCase();
        long next;
        // One row gives two candidates: max(id) + 1 (1 on an empty table, through coalesce) and
        // the table's AUTO_INCREMENT counter, so rows inserted by AUTO_INCREMENT are never handed
        // out again.
        try (PreparedStatement ps = getPST(localhostCon, "select coalesce(max(" + idField + "), 0) + 1, (select AUTO_INCREMENT from information_schema.TABLES"
            + " where TABLE_SCHEMA = database() and TABLE_NAME = ?) from " + table))
        {
            ps.setString(1, table);
            ResultSet rs = ps.executeQuery();
            // An aggregate query always returns exactly one row, so next() is not checked.
            rs.next();
            // getLong yields 0 for a null counter, so max(id) + 1 decides then. For example, max
            // id 41 and AUTO_INCREMENT 50 give 50.
            next = Math.max(rs.getLong(1), rs.getLong(2));
        }
        synchronized (lastIds)
        {
            Long last = lastIds.get(table);
            // For example, two callers that both read 50 from the database: the first gets 50 and
            // records it, the second gets max(50, 50 + 1) = 51.
            next = last == null ? next : Math.max(next, last + 1);
            lastIds.put(table, next);
        }
        return next;
    }
    
    /**
     * getNextAutokey
     */
    @Override
    public String getNextAutokey(UserServer loginUser, MroField mroField) throws MroException
    {
        // String.valueOf turns a null type into "NULL", which names neither scope and so selects
        // the global autokey row.
        String type = String.valueOf(mroField.getInnerValueAutokeySiteOrgType()).toUpperCase();
        boolean site = type.contains("SITE");
        // SITE is checked first, so a type containing both words is treated as site-scoped.
        boolean org = !site && type.contains("ORG");
        String where = site ? "SITEID = ?" : org ? "ORGID = ? and SITEID is null" : "ORGID is null and SITEID is null";
        try (Connection con = DBManager.getDBManager().getConnection())
        {
            // With auto-commit off, the row lock from "for update" lasts until commit, so
            // concurrent callers for the same AUTOKEY row wait instead of reading the same SEED.
            con.setAutoCommit(false);
            try (PreparedStatement ps = getPST(con, "select AUTOKEYID, PREFIX, SEED from AUTOKEY where AUTOKEYNAME = ? and " + where + " for update");
                PreparedStatement update = getPST(con, "update AUTOKEY set SEED = SEED + 1 where AUTOKEYID = ?"))
            {
                ps.setString(1, mroField.getAutokeyname());
                if (site || org)
                {
                    // The second placeholder exists only in the site and org conditions; the
                    // global condition has none.
                    ps.setString(2, site ? loginUser.getUserInfo().getDefaultSite() : loginUser.getUserInfo().getDefaultOrg());
                }
                ResultSet rs = ps.executeQuery();
                // No AUTOKEY row for this name and scope is reported as MroException "noautokey"
                // carrying the autokey name.
                if (!rs.next())
                {
                    throw new MroException("system", "noautokey", new Object[] { mroField.getAutokeyname() });
                }
                update.setLong(1, rs.getLong(1));
                update.executeUpdate();
                con.commit();
                // Returns the SEED read before the increment, after the prefix (a null prefix
                // counts as ""). For example, PREFIX "WO" and SEED 1001 give "WO1001", and the row
                // now holds 1002.
                return (rs.getString(2) == null ? "" : rs.getString(2)) + rs.getLong(3);
            }
        }
        catch (SQLException e)
        {
            // Every SQLException here, including a failed commit, reaches callers as MroException
            // "dberror".
            throw new MroException("system", "dberror", e);
        }
    }
    
    /**
     * getJpoSetInsertPrepare
     */
    @Override
    public PreparedStatement getJpoSetInsertPrepare(Connection localhostCon, IJpo jpo) throws SQLException, MroException
    {
        // The SQL comes from prepareInsert, and setJpoSetInsertPrepare binds values in the same
        // columns(jpo, null) order, so the two must stay in step.
        return getPST(localhostCon, prepareInsert(jpo));
    }
    
    /**
     * setJpoSetInsertPrepare
     */
    @Override
    public void setJpoSetInsertPrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException
    {
        // A null skip takes every persistent column, the id included, as prepareInsert does.
        bindFields(ps, jpo, null);
    }
    
    /**
     * prepareUpdate
     */
    @Override
    public String prepareUpdate(IJpo jpo) throws SQLException, MroException
    {
        // The id column is left out of the SET list because it becomes the WHERE key.
        List<String> columns = columns(jpo, jpo.getIdColName());
        // For persistent columns TID, A and B with a rowstamp this yields "update T set A = ?, B =
        // ? where TID = ? and (ROWSTAMP = ? or ROWSTAMP is null)"; setJpoSetUpdatePrepare binds in
        // exactly this order.
        return "update " + table(jpo) + " set " + String.join(" = ?, ", columns) + " = ? where " + jpo.getIdColName() + " = ?"
            + rowstampWhere(jpo);
    }
    
    /**
     * prepareUpdate
     */
    @Override
    public PreparedStatement prepareUpdate(Connection con, IJpo jpo) throws SQLException, MroException
    {
        // The statement is returned bound but not executed, and it is not closed here; the caller
        // owns it.
        PreparedStatement ps = getJpoSetUpdatePrepare(con, jpo);
        setJpoSetUpdatePrepare(ps, jpo);
        return ps;
    }
    
    /**
     * updateRootRowstamp
     */
    @Override
    public PreparedStatement updateRootRowstamp(Connection con, IJpo jpo) throws SQLException, MroException
    {
        IJpo root = jpo;
        // Climbs getParent() to the topmost record, whose rowstamp stands for the whole tree.
        while (root.getParent() != null)
        {
            root = root.getParent();
        }
        if (!root.hasRowstamp())
        {
            // null, not a statement, when the root carries no rowstamp, so callers must allow for
            // a null result.
            return null;
        }
        PreparedStatement ps = getPST(con, "update " + table(root) + " set ROWSTAMP = ? where " + root.getIdColName() + " = ?" + rowstampWhere(root));
        // A fresh random stamp is written. The WHERE still tests the root's current stamp, so the
        // update matches no row once another writer has changed it.
        ps.setString(1, UUID.randomUUID().toString());
        ps.setLong(2, root.getId());
        // Parameter 3 fills the ROWSTAMP placeholder that rowstampWhere(root) appended.
        ps.setString(3, root.getRowstamp());
        return ps;
    }
    
    /**
     * update
     */
    @Override
    public void update()
    {
        
    }
    
    /**
     * delete
     */
    @Override
    public void delete()
    {
        
    }
    
    /**
     * select
     */
    @Override
    public void select()
    {
        
    }

    /**
     * getFieldWhere
     *
     * @param mroFieldType
     * @param fieldValue
     * @param loginUser
     */
    @Override
    public String getFieldWhere(int mroFieldType, String fieldValue, UserServer loginUser)
    {
        // DATE, TIME and DATETIME values go to the where... methods so that subclasses can supply
        // their own date syntax.
        if (isDateType(mroFieldType))
        {
            return mroFieldType == MroTypeFormat.DATE ? whereDATE(fieldValue, loginUser)
                : mroFieldType == MroTypeFormat.TIME ? whereTIME(fieldValue, loginUser) : whereDATETIME(fieldValue, loginUser);
        }
        Matcher m = OPERATOR.matcher(fieldValue.trim());
        // The pattern always matches, because both parts may be empty; matches() must still run
        // before group() can be read. For example, ">= 10" gives group 1 ">=" and group 2 "10",
        // and "pump" gives null and "pump".
        m.matches();
        String value = m.group(2).trim();
        if (isNumberType(mroFieldType) || mroFieldType == MroTypeFormat.YORN)
        {
            // Numbers and YORN default to "=", and a numeric value is written as is, otherwise
            // quoted. For example, "5" gives "= 5", "<> 0" gives "<> 0" and "abc" gives "= 'abc'".
            return (m.group(1) == null ? "=" : m.group(1)) + " " + (isNumStr(value) ? value : literal(value));
        }
        // UPPER and LOWER fields fold the value to their case before the comparison is built.
        if (mroFieldType == MroTypeFormat.UPPER)
        {
            value = value.toUpperCase();
        }
        else if (mroFieldType == MroTypeFormat.LOWER)
        {
            value = value.toLowerCase();
        }
        if (m.group(1) != null)
        {
            // An explicit operator compares the whole value exactly, with no wildcards added.
            return m.group(1) + " " + literal(value);
        }
        // With no operator, text is matched as a substring: "pump" gives like '%pump%', while a
        // value that already has % is taken as the pattern, so "pu%" gives like 'pu%'.
        return "like " + literal(value.contains("%") ? value : "%" + value + "%");
    }

    /**
     * isNumberType
     *
     * @param type
     */
    protected boolean isNumberType(int type)
    {
        // AMOUNT and DURATION count as numbers as well, matching the decimal and double columns
        // that columnType gives them.
        return type == MroTypeFormat.INTEGER || type == MroTypeFormat.SMALLINT || type == MroTypeFormat.BIGINT
            || type == MroTypeFormat.FLOAT || type == MroTypeFormat.DECIMAL || type == MroTypeFormat.AMOUNT
            || type == MroTypeFormat.DURATION;
    }

    /**
     * isDateType
     *
     * @param type
     */
    protected boolean isDateType(int type)
    {
        // These three types take the range-based filter of getDateFilterStr instead of the text or
        // number rules.
        return type == MroTypeFormat.DATE || type == MroTypeFormat.DATETIME || type == MroTypeFormat.TIME;
    }

    /**
     * exists
     *
     * @param loginUser
     * @param tableName
     * @param condition
     */
    @Override
    public boolean exists(UserServer loginUser, String tableName, String condition) throws MroException
    {
        // An empty condition checks whether the table has any row at all; any other condition is
        // inserted as given after " where ".
        String where = StringUtil.isStrEmpty(condition) ? "" : " where " + condition;
        try (Connection con = DBManager.getDBManager().getConnection(); Statement st = con.createStatement())
        {
            // At most one row is fetched, since only the presence of a row matters.
            st.setMaxRows(1);
            // The table name is upper-cased, in line with the upper-case names the DDL methods
            // here create.
            return st.executeQuery("select 1 from " + tableName.toUpperCase() + where).next();
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
    }

    /**
     * getDate
     */
    @Override
    public Date getDate(Connection mroCon) throws SQLException, MroException
    {
        // Takes the database server's clock rather than the JVM's.
        try (Statement st = mroCon.createStatement(); ResultSet rs = st.executeQuery("select now()"))
        {
            rs.next();
            return new Date(rs.getTimestamp(1).getTime());
        }
    }

    /**
     * createTableOrView
     *
     * @param mroCon
     * @param tableCfg
     * @param fieldCfgs
     */
    @Override
    public void createTableOrView(Connection mroCon, SysTableCfg tableCfg, SysFieldCfgSet fieldCfgs)
        throws MroException, SQLException
    {
        String name = tableCfg.getObjectName().toUpperCase();
        boolean view = tableCfg.isView();
        // A table gets NAMEID bigint auto_increment primary key as its first column; a view starts
        // with no column list.
        StringBuilder columns = new StringBuilder(view ? "" : name + "ID bigint auto_increment primary key");
        // getJpo(i) returns null past the last entry, which ends the loop.
        for (int i = 0; fieldCfgs.getJpo(i) != null; i++)
        {
            SysFieldCfg field = (SysFieldCfg) fieldCfgs.getJpo(i);
            // Only persistent fields are used. A table skips its id field, which the first column
            // already defines, while a view lists every persistent field, the id included.
            if (field.isCfgPersistent() && (view || !field.getFieldName().equalsIgnoreCase(name + "ID")))
            {
                // A field copied from another table is selected as "TABLE.FIELD NAME", e.g.
                // "WORKORDER.WONUM WONUM"; otherwise the bare field name is used.
                String source = StringUtil.isStrEmpty(field.getSameasTable()) ? "" : field.getSameasTable() + "." + field.getSameasField() + " ";
                // The separator is left out only before the first entry, which occurs only for
                // views.
                columns.append(columns.length() == 0 ? "" : ", ").append(view ? source + field.getFieldName() : columnDef(field));
            }
        }
        if (view)
        {
            String where = tableCfg.getViewWhere();
            // FROM and the optional WHERE of the view come as written in the table configuration.
            ddl(mroCon, "create view " + name + " as select " + columns + " from " + tableCfg.getViewFrom() + (StringUtil.isStrEmpty(where) ? "" : " where " + where));
        }
        else
        {
            ddl(mroCon, "create table " + name + " (" + columns + ")");
        }
    }

    /**
     * createIndex
     */
    @Override
    public void createIndex()
    {
        
    }

    /**
     * createIndex
     *
     * @param mroCon
     * @param index
     * @param indexCols
     */
    @Override
    public void createIndex(Connection mroCon, SysIndex index, SysIndexColSet indexCols) throws MroException, SQLException
    {
        StringBuilder columns = new StringBuilder();
        for (int i = 0; indexCols.getJpo(i) != null; i++)
        {
            SysIndexCol col = (SysIndexCol) indexCols.getJpo(i);
            // Columns marked deleted are left out; the others keep their order in the set, which
            // becomes the index column order.
            if (!col.isSignDeleted())
            {
                columns.append(columns.length() == 0 ? "" : ", ").append(col.getColName());
            }
        }
        // For example, a unique index WO_NDX1 on WORKORDER over WONUM and SITEID gives "create
        // unique index WO_NDX1 on WORKORDER (WONUM, SITEID)".
        ddl(mroCon, "create " + (index.isUnique() ? "unique " : "") + "index " + index.getName() + " on "
            + index.getObjectName().toUpperCase() + " (" + columns + ")");
    }

    /**
     * createTrigger
     */
    @Override
    public void createTrigger()
    {
        
    }

    /**
     * createTrigger
     *
     * @param mroCon
     * @param tableCfg
     */
    @Override
    public void createTrigger(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException
    {
        // No trigger: AUTO_INCREMENT fills the id column here, as OracleDialect's trigger does there.
    }

    /**
     * createSequence
     */
    @Override
    public void createSequence()
    {
        
    }

    /**
     * createSequence
     *
     * @param mroCon
     * @param sequenceName
     */
    @Override
    public void createSequence(Connection mroCon, String sequenceName) throws MroException, SQLException
    {
        // The sequence starts at 1; restoreSequence later moves it past the values that already
        // exist.
        ddl(mroCon, "create sequence " + sequenceName + " start with 1 increment by 1");
    }

    /**
     * createSequence
     *
     * @param mroCon
     * @param fieldCfg
     */
    @Override
    public void createSequence(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException
    {
        createSequence(mroCon, fieldCfg.getSequenceName());
    }

    /**
     * dropTableOrView
     *
     * @param mroCon
     * @param name
     * @param isView
     */
    @Override
    public void dropTableOrView(Connection mroCon, String name, boolean isView) throws MroException, SQLException
    {
        // "if exists" turns the drop into a no-op when the object is missing.
        ddl(mroCon, "drop " + (isView ? "view" : "table") + " if exists " + name.toUpperCase());
    }

    /**
     * dropTableOrView
     *
     * @param mroCon
     * @param tableCfg
     */
    @Override
    public void dropTableOrView(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException
    {
        dropTableOrView(mroCon, tableCfg.getObjectName(), tableCfg.isView());
    }

    /**
     * dropSequence
     *
     * @param mroCon
     * @param fieldCfg
     */
    @Override
    public void dropSequence(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException
    {
        dropSequence(mroCon, fieldCfg.getSequenceName());
    }

    /**
     * dropSequence
     * 
     * @param mroCon
     * @param sequence
     */
    @Override
    public void dropSequence(Connection mroCon, SysSequence sequence) throws MroException, SQLException
    {
        dropSequence(mroCon, sequence.getString("SEQUENCENAME"));
    }

    /**
     * dropSequence
     */
    @Override
    public void dropSequence()
    {
        
    }

    /**
     * dropSequence
     *
     * @param mroCon
     * @param sequenceName
     */
    @Override
    public void dropSequence(Connection mroCon, String sequenceName) throws MroException, SQLException
    {
        ddl(mroCon, "drop sequence if exists " + sequenceName);
    }

    /**
     * getBackupViewSql
     *
     * @param mroCon
     * @param viewName
     */
    @Override
    public String getBackupViewSql(Connection mroCon, String viewName) throws MroException, SQLException
    {
        // rows upper-cases column labels, so the "Create View" column is read as "CREATE VIEW".
        // Changing CREATE to CREATE OR REPLACE lets rollBackView replay the text over a view that
        // still exists.
        return rows(mroCon, "show create view " + viewName.toUpperCase()).get(0).get("CREATE VIEW")
            .replaceFirst("^CREATE ", "CREATE OR REPLACE ");
    }

    /**
     * isExistsBackupTable
     *
     * @param mroCon
     * @param tableName
     */
    @Override
    public boolean isExistsBackupTable(Connection mroCon, String tableName) throws SQLException, MroException
    {
        // The backup of table T is looked up as the base table BAK_T, not as a view.
        return isTableOrViewExisting(mroCon, BACKUP_PREFIX + tableName.toUpperCase(), true);
    }

    /**
     * backupTable
     *
     * @param mroCon
     * @param tableName
     */
    @Override
    public void backupTable(Connection mroCon, String tableName) throws MroException, SQLException
    {
        String table = tableName.toUpperCase();
        // Runs in this order: "like" copies the table structure and its indexes, then the insert
        // copies the rows.
        ddl(mroCon, "create table " + BACKUP_PREFIX + table + " like " + table, "insert into " + BACKUP_PREFIX + table + " select * from " + table);
    }

    /**
     * getCreateTriggerSql
     *
     * @param tableName
     */
    @Override
    public String getCreateTriggerSql(String tableName) throws MroException, SQLException
    {

        // As createTrigger: no trigger here.
        return "";
    }

    /**
     * getBackupIndexSql
     *
     * @param mroCon
     * @param tableName
     */
    @Override
    public List<String> getBackupIndexSql(Connection mroCon, String tableName) throws MroException, SQLException
    {

        List<String> sqls = new ArrayList<String>();
        // getTableIndexes leaves out PRIMARY, so only secondary indexes are rebuilt.
        for (Map<String, Object> index : getTableIndexes(mroCon, tableName))
        {
            // ISUNIQUE arrives as the text "1" or "0" because rows reads every value with
            // getString.
            sqls.add("create or replace " + ("1".equals(index.get("ISUNIQUE")) ? "unique " : "") + "index " + index.get("NAME") + " on "
                + tableName.toUpperCase() + " (" + index.get("COLUMNS") + ")");
        }
        return sqls;
    }

    /**
     * addColumn
     *
     * @param mroCon
     * @param fieldCfg
     */
    @Override
    public void addColumn(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException
    {
        // The whole column definition, including " not null" for a required field, is built by
        // columnDef.
        ddl(mroCon, "alter table " + fieldCfg.getObjectName().toUpperCase() + " add " + columnDef(fieldCfg));
    }

    /**
     * alterColumn
     *
     * @param mroCon
     * @param fieldCfg
     */
    @Override
    public void alterColumn(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException
    {
        // modify restates the column in full, so type, length and nullability all take the
        // configured values.
        ddl(mroCon, "alter table " + fieldCfg.getObjectName().toUpperCase() + " modify " + columnDef(fieldCfg));
    }

    /**
     * dropIndex
     */
    @Override
    public void dropIndex()
    {

    }

    /**
     * dropIndex
     *
     * @param mroCon
     * @param index
     */
    @Override
    public void dropIndex(Connection mroCon, SysIndex index) throws MroException, SQLException
    {
        // MariaDB needs the table name to drop an index.
        ddl(mroCon, "drop index " + index.getName() + " on " + index.getObjectName().toUpperCase());
    }

    /**
     * dropColumn
     *
     * @param mroCon
     * @param fieldCfg
     */
    @Override
    public void dropColumn(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException
    {
        ddl(mroCon, "alter table " + fieldCfg.getObjectName().toUpperCase() + " drop column " + fieldCfg.getFieldName());
    }

    /**
     * rollBackView
     *
     * @param mroCon
     * @param viewCreateSql
     */
    @Override
    public void rollBackView(Connection mroCon, String viewCreateSql) throws MroException, SQLException
    {
        // Expects the text from getBackupViewSql, which already reads CREATE OR REPLACE.
        ddl(mroCon, viewCreateSql);
    }

    /**
     * rollBackTable
     *
     * @param mroCon
     * @param tableName
     */
    @Override
    public void rollBackTable(Connection mroCon, String tableName) throws MroException, SQLException
    {
        String table = tableName.toUpperCase();
        // The current table must be dropped first so that its name is free for the rename of
        // BAK_T.
        ddl(mroCon, "drop table if exists " + table, "rename table " + BACKUP_PREFIX + table + " to " + table);
    }

    /**
     * rollBackTrigger
     *
     * @param mroCon
     * @param sql
     */
    @Override
    public void rollBackTrigger(Connection mroCon, String sql) throws MroException, SQLException
    {
        // Empty SQL, as getCreateTriggerSql returns it here, does nothing.
        if (!StringUtil.isStrEmpty(sql))
        {
            ddl(mroCon, sql);
        }
    }

    /**
     * rollBackIndex
     *
     * @param mroCon
     * @param indexSqlList
     */
    @Override
    public void rollBackIndex(Connection mroCon, List<String> indexSqlList) throws MroException, SQLException
    {
        // All index statements run in list order on one Statement; the first failure stops the
        // rest.
        ddl(mroCon, indexSqlList.toArray(new String[0]));
    }

    /**
     * 获得表字段
     * getMroFieldsFromDb
     */
    @Override
    public List<Map<String, String>> getMroFieldsFromDb(Connection con, String table) throws SQLException, MroException
    {
        List<Map<String, String>> fields = getTableColums(con, table);
        for (Map<String, String> field : fields)
        {
            // The added FIELDTYPE comes from getMroType, which a subclass may override, so each
            // dialect maps its own type names.
            field.put("FIELDTYPE", getMroType(field));
        }
        return fields;
    }

    /**
     * getMroIndexesFromDb
     */
    @Override
    public List<Map<String, Object>> getMroIndexesFromDb(Connection con, String tableName)
        throws SQLException, MroException
    {
        return getTableIndexes(con, tableName);
    }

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
        // The aliases give the keys that getMroType and callers read. LENGTH is the character
        // length, else the numeric precision, else 0; ISREQUIRED is the comparison result, 1 or 0;
        // DESCRIPTION is the column comment.
        return rows(con, "select COLUMN_NAME FIELDNAME, DATA_TYPE DATATYPE, coalesce(CHARACTER_MAXIMUM_LENGTH, NUMERIC_PRECISION, 0) LENGTH,"
            + " coalesce(NUMERIC_SCALE, 0) SCALE, IS_NULLABLE = 'NO' ISREQUIRED, COLUMN_COMMENT DESCRIPTION from information_schema.COLUMNS"
            + " where TABLE_SCHEMA = database() and TABLE_NAME = ? order by ORDINAL_POSITION", tableName.toUpperCase());
    }

    /**
     * prepareInsert
     */
    @Override
    public String prepareInsert(IJpo jpo) throws SQLException, MroException {
        List<String> columns = columns(jpo, null);
        // For columns A, B and C this gives "insert into T (A, B, C) values (?, ?, ?)", with one
        // placeholder per column.
        return "insert into " + table(jpo) + " (" + String.join(", ", columns) + ") values ("
            + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
    }

    /**
     * prepareDelete
     */
    @Override
    public String prepareDelete(IJpo jpo) throws SQLException, MroException {
        // Parameter 1 is the id and parameter 2 the rowstamp, if any, as setJpoSetDeletePrepare
        // binds them.
        return "delete from " + table(jpo) + " where " + jpo.getIdColName() + " = ?" + rowstampWhere(jpo);
    }

    /**
     * whereDATE
     */
    @Override
    public String whereDATE(String fieldValue, UserServer loginUser)
    {
        // isDate is true, so only year, month and day are read, even if a time is given.
        return getDateFilterStr(MroTypeFormat.DATE, fieldValue, loginUser, true);
    }

    /**
     * whereDATETIME
     */
    @Override
    public String whereDATETIME(String fieldValue, UserServer loginUser)
    {
        return getDateFilterStr(MroTypeFormat.DATETIME, fieldValue, loginUser, false);
    }

    /**
     * whereTIME
     */
    @Override
    public String whereTIME(String fieldValue, UserServer loginUser)
    {
        return getDateFilterStr(MroTypeFormat.TIME, fieldValue, loginUser, false);
    }

    /**
     * dropTrigger
     */
    @Override
    public void dropTrigger(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException
    {
        // As createTrigger: no trigger here.
    }

    /**
     * dropTrigger
     */
    @Override
    public void dropTrigger()
    {

    }

    /**
     * restoreSequence
     */
    @Override
    public void restoreSequence(Connection mroCon, String tableName) throws MroException, SQLException
    {
        // Each sequence registered in SYS_SEQUENCE for this table is restarted at the next free
        // value of its column; for example, a max of 120 restarts it with 121.
        for (Map<String, String> seq : rows(mroCon, "select FIELDNAME, SEQUENCENAME from SYS_SEQUENCE where OBJECTNAME = ?", tableName.toUpperCase()))
        {
            ddl(mroCon, "alter sequence " + seq.get("SEQUENCENAME") + " restart with " + nextValue(mroCon, tableName, seq.get("FIELDNAME")));
        }
    }

    /**
     * backupSequence
     */
    @Override
    public void backupSequence(Connection mroCon, String tableName) throws MroException, SQLException
    {
        // Nothing to keep: a sequence outlives its table, and restoreSequence moves it past the restored values.
    }

    /**
     * getTableIndexes
     */
    @Override
    public List<Map<String, Object>> getTableIndexes(Connection mroCon, String tableName)
        throws SQLException, MroException
    {
        // min(NON_UNIQUE) = 0 yields 1 for a unique index. group_concat lists the columns
        // comma-separated in index order, a form that getBackupIndexSql places straight into the
        // column list.
        return objectRows(rows(mroCon, "select INDEX_NAME NAME, min(NON_UNIQUE) = 0 ISUNIQUE, group_concat(COLUMN_NAME order by SEQ_IN_INDEX) COLUMNS"
            + " from information_schema.STATISTICS where TABLE_SCHEMA = database() and TABLE_NAME = ? and INDEX_NAME <> 'PRIMARY'"
            + " group by INDEX_NAME order by INDEX_NAME", tableName.toUpperCase()));
    }

    /**
     * getPageQuerySql
     */
    @Override
    public String getPageQuerySql(String sql, int startPos, int endPos)
    {
        // startPos is zero-based and endPos exclusive: for example, 20 and 30 give "limit 10
        // offset 20", rows 21 to 30.
        return sql + " limit " + (endPos - startPos) + " offset " + startPos;
    }

    /**
     * getJpoSetUpdatePrepare
     */
    @Override
    public PreparedStatement getJpoSetUpdatePrepare(Connection con, IJpo jpo) throws SQLException, MroException
    {
        return getPST(con, prepareUpdate(jpo));
    }

    /**
     * setJpoSetUpdatePrepare
     */
    @Override
    public void setJpoSetUpdatePrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException
    {
        // bindFields returns the index after the last SET column, so the id goes there and the
        // rowstamp right after; with three SET columns, the id is parameter 4 and the stamp
        // parameter 5.
        int i = bindFields(ps, jpo, jpo.getIdColName());
        ps.setLong(i, jpo.getId());
        if (jpo.hasRowstamp())
        {
            ps.setString(i + 1, jpo.getRowstamp());
        }
    }

    /**
     * getJpoSetDeletePrepare
     */
    @Override
    public PreparedStatement getJpoSetDeletePrepare(Connection con, IJpo jpo) throws SQLException, MroException
    {
        return getPST(con, prepareDelete(jpo));
    }

    /**
     * setJpoSetDeletePrepare
     */
    @Override
    public void setJpoSetDeletePrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException
    {
        // The order matches prepareDelete: id first, then the rowstamp if the record has one.
        ps.setLong(1, jpo.getId());
        if (jpo.hasRowstamp())
        {
            ps.setString(2, jpo.getRowstamp());
        }
    }

    /**
     * autoIncrement
     */
    @Override
    public boolean autoIncrement()
    {
        // Ids come from getNextId, which also keeps ahead of the AUTO_INCREMENT counter.
        return false;
    }

    /**
     * createTable
     */
    @Override
    public void createTable()
    {

    }

    /**
     * alterTable
     */
    @Override
    public void alterTable()
    {

    }

    /**
     * dropTable
     */
    @Override
    public void dropTable()
    {

    }

    /**
     * importTable
     */
    @Override
    public void importTable(Connection con)
    {

    }

    /**
     * getTableColumMap
     */
    @Override
    public Map<String, String> getTableColumMap(Connection con, String tableName, String dataBaseName)
        throws SQLException, MroException
    {
        // LinkedHashMap keeps the columns in their table order.
        Map<String, String> columns = new LinkedHashMap<String, String>();
        // A null schema name means the current database, through coalesce.
        for (Map<String, String> col : rows(con, "select COLUMN_NAME, DATA_TYPE from information_schema.COLUMNS where TABLE_SCHEMA = coalesce(?, database())"
            + " and TABLE_NAME = ? order by ORDINAL_POSITION", dataBaseName, tableName.toUpperCase()))
        {
            columns.put(col.get("COLUMN_NAME"), col.get("DATA_TYPE"));
        }
        return columns;
    }

    /**
     * 获取表字段的描述
     * 
     * @param con
     * @param tableName
     * @param columnName
     * @throws SQLException
     */
    @Override
    public String getTableColComments(Connection con, String tableName, String columnName) throws SQLException
    {
        // The column name is compared as given, while the table name is upper-cased.
        List<Map<String, String>> rows = rows(con, "select COLUMN_COMMENT from information_schema.COLUMNS where TABLE_SCHEMA = database()"
            + " and TABLE_NAME = ? and COLUMN_NAME = ?", tableName.toUpperCase(), columnName);
        // "" when no such column exists.
        return rows.isEmpty() ? "" : rows.get(0).get("COLUMN_COMMENT");
    }

    /**
     * isTableOrViewExisting
     */
    @Override
    public boolean isTableOrViewExisting(Connection con, String tableName, boolean isCheckTable)
        throws SQLException, MroException
    {
        // isCheckTable selects base tables; false selects views.
        return !rows(con, "select 1 from information_schema.TABLES where TABLE_SCHEMA = database() and TABLE_NAME = ? and TABLE_TYPE = ?",
            tableName.toUpperCase(), isCheckTable ? "BASE TABLE" : "VIEW").isEmpty();
    }

    /**
     * parseFilterExp
     * 
     * @param mroTable
     * @param fieldName
     * @param fieldValue
     * @param loginUser
     */
    protected String parseFilterExp(MroTable mroTable, String fieldName, String fieldValue, UserServer loginUser)
    {
        // Subclasses override this.
        MroField field = mroTable.getField(fieldName);
        // A field unknown to the table is filtered as ALN text.
        int type = field == null ? MroTypeFormat.ALN : MroTypeFormat.getMroTypeAsInt(field.getFieldtype());
        // Gives "FIELD condition"; for example, QTY as an INTEGER field with ">5" gives "QTY > 5".
        return fieldName + " " + getFieldWhere(type, fieldValue, loginUser);
    }

    /**
     * getDateFilterStr
     * 
     * @param mroFieldType
     * @param fieldValue
     * @param loginUser
     * @param isDate
     */
    protected String getDateFilterStr(int mroFieldType, String fieldValue, UserServer loginUser, boolean isDate)
    {
        // Group 1 holds the optional operator and group 2 the date text.
        Matcher m = OPERATOR.matcher(fieldValue.trim());
        m.matches();
        // isDate forces the DATE type, so bound reads at most year, month and day.
        int type = isDate ? MroTypeFormat.DATE : mroFieldType;
        // floor is the first moment the given value covers and ceil the last; for a DATE "2024-03"
        // they are '2024-03-01 00:00:00' and '2024-03-31 23:59:59'.
        String floor = getFloorDateFilterStr(type, m.group(2), loginUser);
        String ceil = getCeilDateFilterStr(type, m.group(2), loginUser);
        if (floor == null || ceil == null)
        {
            // Text that is not a date is compared for plain equality with the quoted value.
            return "= " + literal(m.group(2));
        }
        switch (m.group(1) == null ? "=" : m.group(1))
        {
            // "> 2024-03" means after March, hence past ceil; "< 2024-03" means before March,
            // hence below floor.
            case ">": return "> " + ceil;
            case ">=": return ">= " + floor;
            case "<": return "< " + floor;
            case "<=": return "<= " + ceil;
            case "!=": case "<>": return "not between " + floor + " and " + ceil;
            // No operator, or "=", matches the whole period between floor and ceil.
            default: return "between " + floor + " and " + ceil;
        }
    }

    /**
     * getCeilDateFilterStr
     * 
     * @param mroFieldType
     * @param fieldValue
     * @param loginUser
     */
    protected String getCeilDateFilterStr(int mroFieldType, String fieldValue, UserServer loginUser)
    {
        // null from bound stays null so that getDateFilterStr falls back to equality; subclasses
        // override this to write their own date literal.
        String bound = bound(mroFieldType, fieldValue, true);
        return bound == null ? null : literal(bound);
    }

    /**
     * getFloorDateFilterStr
     * 
     * @param mroFieldType
     * @param fieldValue
     * @param loginUser
     */
    protected String getFloorDateFilterStr(int mroFieldType, String fieldValue, UserServer loginUser)
    {
        String bound = bound(mroFieldType, fieldValue, false);
        return bound == null ? null : literal(bound);
    }

    /**
     * Package-private helper; the last day, yyyy-MM-dd, of the month that a yyyy-MM value names.
     */
    String getMaxMonthDate(String fieldValue)
    {
        // Any run of non-digits separates the parts; for example, "2024-02" gives "2024-02-29".
        // Fewer than two parts raise an exception.
        String[] parts = fieldValue.trim().split("\\D+");
        return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])).atEndOfMonth().toString();
    }

    /**
     * Prepares the SQL text on the connection.
     */
    PreparedStatement getPST(Connection con, String sql) throws SQLException
    {
        return con.prepareStatement(sql);
    }

    /**
     * Runs the SQL and reports the affected rows.
     */
    int executeStUpdate(Statement st, String sql) throws SQLException
    {
        return st.executeUpdate(sql);
    }

    /**
     * Returns the separator of date values.
     */
    public String getDateSeparator()
    {
        return MroTypeFormat.DATESEP;
    }

    /**
     * Tells whether the string is a plain decimal number, such as "123" or "-1.5".
     */
    public boolean isNumStr(String numStr)
    {
        // An optional sign, digits and an optional point, ending in at least one digit; ".5" and
        // "-1.5" pass, while "1." and "1e3" do not, and then get quoted.
        return numStr != null && numStr.matches("[-+]?\\d*\\.?\\d+");
    }

    /** The first or last moment ("yyyy-MM-dd HH:mm:ss", "HH:mm:ss" for TIME) that a partly given value covers; null if it is no date. */
    String bound(int type, String value, boolean ceil)
    {
        // Any run of non-digits separates the parts, so "2024/3/5 14" gives 2024, 3, 5 and 14.
        String[] parts = value.trim().split("\\D+");
        // TIME values fill the hour, minute and second slots, starting at index 3.
        int from = type == MroTypeFormat.TIME ? 3 : 0;
        // DATE reads at most 3 parts, DATETIME at most 6 and TIME at most 3; extra parts are
        // ignored.
        int count = Math.min(parts.length, type == MroTypeFormat.DATE ? 3 : 6 - from);
        // Slots the value does not give keep these defaults: 1970-01-01 00:00:00.
        int[] v = { 1970, 1, 1, 0, 0, 0 };
        try
        {
            for (int i = 0; i < count; i++)
            {
                v[from + i] = Integer.parseInt(parts[i]);
            }
            LocalDateTime time = LocalDateTime.of(v[0], v[1], v[2], v[3], v[4], v[5]);
            // The ceil adds one unit of the last part given, minus a second. For example, DATETIME
            // "2024-03-05 14" gives a floor of 2024-03-05 14:00:00 and a ceil of 14:59:59; TIME
            // "14:30" gives 14:30:00 and 14:30:59.
            time = ceil ? time.plus(1, UNITS[from + count - 1]).minusSeconds(1) : time;
            return time.format(DateTimeFormatter.ofPattern(from == 3 ? "HH:mm:ss" : "yyyy-MM-dd HH:mm:ss"));
        }
        catch (RuntimeException e)
        {
            // Parts that are not numbers or form no valid date (month 13, for example) raise a
            // RuntimeException, which is reported as null.
            return null;
        }
    }

    /** A string literal; MariaDB also takes the backslash as an escape. */
    String literal(String value)
    {
        // Backslashes are doubled and single quotes doubled; for example, O'Brien becomes
        // 'O''Brien'.
        return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
    }

    void ddl(Connection con, String... sqls) throws SQLException
    {
        // One Statement runs every SQL text in order and is closed afterwards; the first failure
        // stops the rest.
        try (Statement st = con.createStatement())
        {
            for (String sql : sqls)
            {
                executeStUpdate(st, sql);
            }
        }
    }

    List<Map<String, String>> rows(Connection con, String sql, Object... params) throws SQLException
    {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        try (PreparedStatement ps = getPST(con, sql))
        {
            // Parameters are bound with setObject in the order given; a null is passed through to
            // setObject unchanged.
            for (int i = 0; i < params.length; i++)
            {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next())
            {
                Map<String, String> row = new LinkedHashMap<String, String>();
                for (int i = 1; i <= md.getColumnCount(); i++)
                {
                    // Keys are upper-cased column labels, so aliases such as FIELDNAME are read
                    // back in upper case, and every value is text from getString, numbers and
                    // comparison results included.
                    row.put(md.getColumnLabel(i).toUpperCase(), rs.getString(i));
                }
                rows.add(row);
            }
        }
        // Empty when no row matched; the ResultSet closes with its statement.
        return rows;
    }

    List<Map<String, Object>> objectRows(List<Map<String, String>> rows)
    {
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Map<String, String> row : rows)
        {
            // Copies each row so that it fits the Map<String, Object> return type of the index
            // methods.
            result.add(new LinkedHashMap<String, Object>(row));
        }
        return result;
    }

    /** The next free value of a column, for sequences that must start past the values a table holds. */
    long nextValue(Connection con, String table, String column) throws SQLException
    {
        // For example, a max of 41 gives 42, and an empty table gives 1.
        return Long.parseLong(rows(con, "select coalesce(max(" + column + "), 0) + 1 N from " + table.toUpperCase()).get(0).get("N"));
    }

    String columnDef(SysFieldCfg field) throws MroException
    {
        // For example, a required INTEGER field QTY gives "QTY int not null".
        return field.getFieldName().toUpperCase() + " " + columnType(field.getFieldType(), field.getLength(), field.getScale())
            + (field.isRequired() ? " not null" : "");
    }

    String columnType(String fieldType, int length, int scale)
    {
        // A null type is treated as ALN and so becomes varchar(length).
        switch (fieldType == null ? "ALN" : fieldType.toUpperCase())
        {
            case "DATE": return "date";
            case "DATETIME": return "datetime";
            case "TIME": return "time";
            case "INTEGER": return "int";
            case "SMALLINT": return "smallint";
            case "BIGINT": return "bigint";
            case "YORN": return "tinyint";
            case "FLOAT": case "DURATION": return "double";
            // Length and scale are used only here and for varchar; DECIMAL 10, 2 gives
            // "decimal(10, 2)".
            case "DECIMAL": case "AMOUNT": return "decimal(" + length + ", " + scale + ")";
            case "CLOB": return "longtext";
            case "BLOB": return "longblob";
            default: return "varchar(" + length + ")";
        }
    }

    private String table(IJpo jpo)
    {
        // Table names are upper-cased, as everywhere in this dialect.
        return jpo.getTableInfo().getObjectname().toUpperCase();
    }

    /** Rows loaded before rowstamps were written carry none, so a null stamp also matches. */
    private String rowstampWhere(IJpo jpo)
    {
        // Its placeholder always follows the id placeholder, so binders set the stamp right after
        // the id.
        return jpo.hasRowstamp() ? " and (ROWSTAMP = ? or ROWSTAMP is null)" : "";
    }

    private List<String> columns(IJpo jpo, String skip)
    {
        List<String> columns = new ArrayList<String>();
        // Column order follows getFields(), and every statement builder and binder relies on this
        // same order.
        for (MroField field : jpo.getTableInfo().getFields())
        {
            // A null skip matches no field, so all persistent columns are taken.
            if (field.isPersistent() && !field.getFieldname().equalsIgnoreCase(skip))
            {
                columns.add(field.getFieldname().toUpperCase());
            }
        }
        return columns;
    }

    /** Binds the values of columns(jpo, skip), ROWSTAMP with the new stamp the record holds; gives the next parameter index. */
    private int bindFields(PreparedStatement ps, IJpo jpo, String skip) throws SQLException, MroException
    {
        int i = 1;
        for (String column : columns(jpo, skip))
        {
            Object value = sqlValue(jpo.getField(column));
            if (value == null)
            {
                // A null value is bound with the VARCHAR type code, whatever the column type.
                ps.setNull(i++, Types.VARCHAR);
            }
            else
            {
                ps.setObject(i++, value);
            }
        }
        return i;
    }

    private Object sqlValue(JpoField field) throws MroException
    {
        MroType value = field.getMroType();
        int type = field.getType();
        // A missing or null value binds as SQL NULL.
        if (value == null || value.isNull())
        {
            return null;
        }
        // Dates are tested before the number types; each is rebuilt from epoch milliseconds as the
        // JDBC class for its column.
        if (isDateType(type))
        {
            long time = value.asDate().getTime();
            return type == MroTypeFormat.DATE ? new java.sql.Date(time) : type == MroTypeFormat.TIME ? new Time(time) : new Timestamp(time);
        }
        if (type == MroTypeFormat.YORN)
        {
            // YORN is stored as 1 or 0, matching the tinyint column that columnType gives it.
            return value.asBoolean() ? 1 : 0;
        }
        if (type == MroTypeFormat.BLOB)
        {
            return value.asBytes();
        }
        if (type == MroTypeFormat.INTEGER || type == MroTypeFormat.SMALLINT || type == MroTypeFormat.BIGINT)
        {
            return value.asLong();
        }
        // The other number types (FLOAT, DECIMAL, AMOUNT, DURATION) go as double, and everything
        // else as text.
        return isNumberType(type) ? (Object) value.asDouble() : value.asString();
    }
}
