/*
 * Gives the whole program one database entry point: a single shared instance holds the connection
 * pool that init chooses from the properties, and nearly every method hands its work to the
 * dialect that pool reports, so SQL text, DDL, ids and autokeys follow the configured database.
 * init must run before getConnection, getDialect or any query; destroy closes the pool, and a
 * later init opens a new one. The query helpers take a pooled connection per call, read all rows
 * into maps and close everything before returning, while the batch methods work on a connection
 * the caller supplies and keeps.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfg;
import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfgSet;
import com.teldeto.mro.app.system.dbconfig.data.SysIndex;
import com.teldeto.mro.app.system.dbconfig.data.SysIndexColSet;
import com.teldeto.mro.app.system.dbconfig.data.SysSequence;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfg;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.dialect.Dialect;
import com.teldeto.mro.jpo.pool.C3P0Pool;
import com.teldeto.mro.jpo.pool.DBPool;
import com.teldeto.mro.jpo.pool.DruidPool;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.MroProperties;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Title DBManager
 * @Description 数据库管理类
 */
public class DBManager implements Serializable {
    /**
     * Created when the class loads, before init; getDBManager returns this same instance to every
     * caller, so init and destroy affect them all.
     */
    private static final DBManager DB_MANAGER = new DBManager();

    /**
     * Volatile, so a pool set or cleared by init or destroy on one thread is seen by the others;
     * null until init and after destroy.
     */
    private volatile DBPool pool;

    /**
     * mro.db.pool names the pool: c3p0, or else druid.
     */
    public void init(MroProperties prop) {
        // Closing any earlier pool first means a second init replaces the pool rather than leaving
        // the old one open.
        destroy();
        // Only c3p0, in any letter case, picks C3P0Pool; any other value, or none at all
        // (equalsIgnoreCase of null is false), picks DruidPool.
        pool = "c3p0".equalsIgnoreCase(prop.getProperty("mro.db.pool")) ? new C3P0Pool(prop) : new DruidPool(prop);
    }

    public void destroy() {
        // A null pool makes destroy a no-op, so it may run before init or twice; clearing the
        // field afterwards makes getConnection report that init has not run.
        if (pool != null) {
            pool.close();
            pool = null;
        }
    }

    /**
     * Whether any row of the object meets the condition.
     */
    public boolean exists(UserServer userServer, String objectName, String condition) throws MroException {
        return getDialect().exists(userServer, objectName, condition);
    }

    /**
     * The database's current time.
     */
    public Date getDate(Connection conn) throws SQLException, MroException {
        return getDialect().getDate(conn);
    }

    public void execute() {
    }

    /**
     * One map per row, keyed by the given field names.
     */
    public List<Map<String, Object>> executeQuery(List<String> fieldNames, String sql, UserServer userServer) throws SQLException, MroException {
        // The names are used as given, both as the column labels read and as the map keys; a name
        // the result lacks makes getObject throw SQLException.
        return query(sql, fieldNames);
    }

    public List<Map<String, Object>> executeQuery(JpoSet jpoSet, String sql) throws SQLException, MroException {
        // With no names, each row is keyed by its upper-cased column labels.
        return query(sql, null);
    }

    /**
     * Runs the query on the statement; the caller still owns the statement and closes
     * it.
     */
    public ResultSet executeQuery(Statement statement, String sql) throws SQLException {
        // The ResultSet belongs to the statement and closes with it, so it must be read before the
        // statement is closed.
        return statement.executeQuery(sql);
    }

    /**
     * HierarchicalJpoSet uses this to read the distinct parent keys of a table in one query.
     */
    public Set<String> executeQuery(String fieldName, String sql, UserServer userServer) throws SQLException, MroException {
        // A LinkedHashSet keeps values in first-seen order and drops repeats; for rows A, null, A
        // and B the result is {A, B}.
        Set<String> values = new LinkedHashSet<String>();
        for (Map<String, Object> row : query(sql, Collections.singletonList(fieldName))) {
            // Null values are skipped; every other value becomes a string through toString, so a
            // number 42 gives "42".
            if (row.get(fieldName) != null) {
                values.add(row.get(fieldName).toString());
            }
        }
        return values;
    }

    public static DBManager getDBManager() {
        return DB_MANAGER;
    }

    /**
     * A connection of the pool; closing it gives it back.
     */
    public Connection getConnection() {
        // Checked before the pool is used, turning a missing init into a clear
        // IllegalStateException.
        if (pool == null) {
            throw new IllegalStateException("DBManager.init has not run");
        }
        try {
            return pool.getConnection();
        } catch (SQLException e) {
            // The SQLException is wrapped in an unchecked exception, so callers of getConnection
            // declare no SQLException and see pool failures as IllegalStateException with the
            // cause kept.
            throw new IllegalStateException(e);
        }
    }

    public void executeBatchNoCommit(Connection conn, String[] sqls) throws SQLException {
        // Try-with-resources closes the statement even when a statement of the batch fails;
        // nothing is committed here, so the work stays in the caller's transaction.
        try (Statement statement = conn.createStatement()) {
            for (String sql : sqls) {
                statement.addBatch(sql);
            }
            // Runs the batch in the order of the array; a failure surfaces as a
            // BatchUpdateException, which is a SQLException.
            statement.executeBatch();
        }
    }

    public String getMroType(Map<String, String> fieldInfo) {
        return getDialect().getMroType(fieldInfo);
    }

    public void executeBatch(Connection conn, List<String> sqls) throws SQLException {
        // Copies the list into an array and takes the same path, committing as the array overload
        // does.
        executeBatch(conn, sqls.toArray(new String[0]));
    }

    public void executeBatch(Connection conn, String[] sqls) throws SQLException {
        executeBatchNoCommit(conn, sqls);
        // Commits only when auto-commit is off, since JDBC's commit throws in auto-commit mode,
        // where each statement has already been committed.
        if (!conn.getAutoCommit()) {
            conn.commit();
        }
    }

    public String whereFILTER(MroTable table, String fieldName, String value, UserServer userServer) {
        return getDialect().whereFILTER(table, fieldName, value, userServer);
    }

    /**
     * Distinct for every call in this server, even for concurrent callers.
     */
    public long getNextId(Connection conn, String tableName, String columnName) throws MroException, SQLException {
        return getDialect().getNextId(conn, tableName, columnName);
    }

    /**
     * Prefix and seed of the field's AUTOKEY row, whose seed advances in a transaction of its own.
     */
    public String getNextAutokey(UserServer userServer, MroField field) throws MroException {
        return getDialect().getNextAutokey(userServer, field);
    }

    public PreparedStatement getJpoSetInsertPrepare(Connection conn, IJpo jpo) throws SQLException, MroException {
        return getDialect().getJpoSetInsertPrepare(conn, jpo);
    }

    public void setJpoSetInsertPrepare(PreparedStatement statement, IJpo jpo) throws SQLException, MroException {
        getDialect().setJpoSetInsertPrepare(statement, jpo);
    }

    /**
     * The String overload gives the statement text; the Connection overload below gives the
     * statement with the record's values bound.
     */
    public String prepareUpdate(IJpo jpo) throws SQLException, MroException {
        return getDialect().prepareUpdate(jpo);
    }

    public PreparedStatement prepareUpdate(Connection conn, IJpo jpo) throws SQLException, MroException {
        return getDialect().prepareUpdate(conn, jpo);
    }

    /**
     * Returns null when the root record has no rowstamp; a caller that executes the result must
     * check it first.
     */
    public PreparedStatement updateRootRowstamp(Connection conn, IJpo jpo) throws SQLException, MroException {
        return getDialect().updateRootRowstamp(conn, jpo);
    }

    public String getFieldWhere(int fieldType, String value, UserServer userServer) {
        return getDialect().getFieldWhere(fieldType, value, userServer);
    }

    public void createTableOrView(Connection conn, SysTableCfg tableCfg, SysFieldCfgSet fieldCfgSet) throws MroException, SQLException {
        getDialect().createTableOrView(conn, tableCfg, fieldCfgSet);
    }

    public void createIndex(Connection conn, SysIndex index, SysIndexColSet indexColSet) throws MroException, SQLException {
        getDialect().createIndex(conn, index, indexColSet);
    }

    public void createTrigger(Connection conn, SysTableCfg tableCfg) throws MroException, SQLException {
        getDialect().createTrigger(conn, tableCfg);
    }

    public void createSequence(Connection conn, String sequenceName) throws MroException, SQLException {
        getDialect().createSequence(conn, sequenceName);
    }

    public void createSequence(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
        getDialect().createSequence(conn, fieldCfg);
    }

    public void dropTableOrView(Connection conn, SysTableCfg tableCfg) throws MroException, SQLException {
        getDialect().dropTableOrView(conn, tableCfg);
    }

    public void dropTableOrView(Connection conn, String name, boolean isView) throws MroException, SQLException {
        getDialect().dropTableOrView(conn, name, isView);
    }

    public void dropSequence(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
        getDialect().dropSequence(conn, fieldCfg);
    }

    public void dropSequence(Connection conn, SysSequence sequence) throws MroException, SQLException {
        getDialect().dropSequence(conn, sequence);
    }

    public void dropSequence(Connection conn, String sequenceName) throws MroException, SQLException {
        getDialect().dropSequence(conn, sequenceName);
    }

    public String getBackupViewSql(Connection conn, String viewName) throws MroException, SQLException {
        return getDialect().getBackupViewSql(conn, viewName);
    }

    /**
     * Whether the backup that backupTable makes of the table exists.
     */
    public boolean isExistsBackupTable(Connection conn, String tableName) throws SQLException, MroException {
        return getDialect().isExistsBackupTable(conn, tableName);
    }

    public void backupTable(Connection conn, String tableName) throws MroException, SQLException {
        getDialect().backupTable(conn, tableName);
    }

    public String getCreateTriggerSql(String tableName) throws MroException, SQLException {
        return getDialect().getCreateTriggerSql(tableName);
    }

    public List<String> getBackupIndexSql(Connection conn, String tableName) throws MroException, SQLException {
        return getDialect().getBackupIndexSql(conn, tableName);
    }

    public void addColumn(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
        getDialect().addColumn(conn, fieldCfg);
    }

    public void alterColumn(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
        getDialect().alterColumn(conn, fieldCfg);
    }

    public void dropIndex(Connection conn, SysIndex index) throws MroException, SQLException {
        getDialect().dropIndex(conn, index);
    }

    public void dropColumn(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
        getDialect().dropColumn(conn, fieldCfg);
    }

    public void rollBackView(Connection conn, String viewSql) throws MroException, SQLException {
        getDialect().rollBackView(conn, viewSql);
    }

    public void rollBackTable(Connection conn, String tableName) throws MroException, SQLException {
        getDialect().rollBackTable(conn, tableName);
    }

    public void rollBackTrigger(Connection conn, String triggerSql) throws MroException, SQLException {
        getDialect().rollBackTrigger(conn, triggerSql);
    }

    public void rollBackIndex(Connection conn, List<String> indexSqls) throws MroException, SQLException {
        getDialect().rollBackIndex(conn, indexSqls);
    }

    /**
     * One map per column of the table, its Mro type under FIELDTYPE.
     */
    public List<Map<String, String>> getMroFieldsFromDb(Connection conn, String tableName) throws SQLException, MroException {
        return getDialect().getMroFieldsFromDb(conn, tableName);
    }

    public List<Map<String, Object>> getMroIndexesFromDb(Connection conn, String tableName) throws SQLException, MroException {
        return getDialect().getMroIndexesFromDb(conn, tableName);
    }

    public List<Map<String, String>> getTableColums(Connection conn, String tableName) throws SQLException, MroException {
        return getDialect().getTableColums(conn, tableName);
    }

    /**
     * The dialect is the pool's own, so it matches the database the pool was built for; init must
     * have run first, since this reads the pool directly.
     */
    public Dialect getDialect() {
        return pool.getDialect();
    }

    public String prepareInsert(IJpo jpo) throws SQLException, MroException {
        return getDialect().prepareInsert(jpo);
    }

    public String prepareDelete(IJpo jpo) throws SQLException, MroException {
        return getDialect().prepareDelete(jpo);
    }

    public String whereDATE(String value, UserServer userServer) {
        return getDialect().whereDATE(value, userServer);
    }

    public String whereDATETIME(String value, UserServer userServer) {
        return getDialect().whereDATETIME(value, userServer);
    }

    public String whereTIME(String value, UserServer userServer) {
        return getDialect().whereTIME(value, userServer);
    }

    public void dropTrigger(Connection conn, SysTableCfg tableCfg) throws MroException, SQLException {
        getDialect().dropTrigger(conn, tableCfg);
    }

    public void restoreSequence(Connection conn, String tableName) throws MroException, SQLException {
        getDialect().restoreSequence(conn, tableName);
    }

    public void backupSequence(Connection conn, String tableName) throws MroException, SQLException {
        getDialect().backupSequence(conn, tableName);
    }

    public List<Map<String, Object>> getTableIndexes(Connection conn, String tableName) throws SQLException, MroException {
        return getDialect().getTableIndexes(conn, tableName);
    }

    /**
     * Pages are numbered from 1; a smaller number gives the first page.
     */
    public List<Map<String, Object>> executeJpoPageQuery(JpoSet jpoSet, int pageNum, int pageSize) throws SQLException, MroException {
        // For example, pageNum 3 with pageSize 20 gives start 40 and passes 40 and 60 to the
        // dialect; pageNum 0 or below counts as 1 and gives start 0.
        int start = (Math.max(pageNum, 1) - 1) * pageSize;
        // The dialect cuts the page from the set's full query text, and getPageQuerySql receives a
        // start position and an end position rather than a row count.
        return query(getDialect().getPageQuerySql(jpoSet.getQuerySqlLocal(), start, start + pageSize), null);
    }

    List<Map<String, Object>> executeJpoQuery(JpoSet jpoSet) throws SQLException, MroException {
        // Reads every row the set's query selects into one list, keyed by upper-cased column
        // labels.
        return query(jpoSet.getQuerySqlLocal(), null);
    }

    public PreparedStatement getJpoSetUpdatePrepare(Connection conn, IJpo jpo) throws SQLException, MroException {
        return getDialect().getJpoSetUpdatePrepare(conn, jpo);
    }

    public void setJpoSetUpdatePrepare(PreparedStatement statement, IJpo jpo) throws SQLException, MroException {
        getDialect().setJpoSetUpdatePrepare(statement, jpo);
    }

    public PreparedStatement getJpoSetDeletePrepare(Connection conn, IJpo jpo) throws SQLException, MroException {
        return getDialect().getJpoSetDeletePrepare(conn, jpo);
    }

    public void setJpoSetDeletePrepare(PreparedStatement statement, IJpo jpo) throws SQLException, MroException {
        getDialect().setJpoSetDeletePrepare(statement, jpo);
    }

    /** Rows keyed by the given names, or by every column's upper-case label when names is null. */
    private List<Map<String, Object>> query(String sql, List<String> names) throws SQLException {
        // An empty result gives an empty list, never null.
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        // Each call takes its own pooled connection; try-with-resources closes the result set,
        // statement and connection in reverse order, returning the connection to the pool even
        // when reading fails.
        try (Connection conn = getConnection(); Statement statement = conn.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
            // Metadata is read once, before the loop, since the column layout is the same for
            // every row.
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                // A HashMap per row, so the map does not keep column order.
                Map<String, Object> row = new HashMap<String, Object>();
                if (names != null) {
                    for (String name : names) {
                        // Keys are the names exactly as passed, not upper-cased, so callers must
                        // look values up with the same spelling.
                        row.put(name, rs.getObject(name));
                    }
                } else {
                    // JDBC numbers columns from 1, which sets the loop bounds.
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        // Labels are upper-cased, so assetnum becomes ASSETNUM; two columns whose
                        // labels match ignoring case share one key, and the later column's value
                        // replaces the earlier.
                        row.put(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
                    }
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
