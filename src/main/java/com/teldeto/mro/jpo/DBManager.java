package com.teldeto.mro.jpo;

import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfg;
import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfgSet;
import com.teldeto.mro.app.system.dbconfig.data.SysIndex;
import com.teldeto.mro.app.system.dbconfig.data.SysIndexColSet;
import com.teldeto.mro.app.system.dbconfig.data.SysSequence;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfg;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.dialect.Dialect;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.MroProperties;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Title DBManager
 * @Description 数据库管理类
 */
public class DBManager implements Serializable {
    public void init(MroProperties prop) {
    }

    public void destroy() {
    }

    /**
     * Always false here, whatever the object name and condition.
     */
    public boolean exists(UserServer userServer, String objectName, String condition) throws MroException {
        return false;
    }

    /**
     * Returns null; callers that use the date must check for null first.
     */
    public Date getDate(Connection conn) throws SQLException, MroException {
        return null;
    }

    public void execute() {
    }

    /**
     * Returns null, not an empty list; callers must check before iterating.
     */
    public List<Map<String, Object>> executeQuery(List<String> fieldNames, String sql, UserServer userServer) throws SQLException, MroException {
        return null;
    }

    public List<Map<String, Object>> executeQuery(JpoSet jpoSet, String sql) throws SQLException, MroException {
        return null;
    }

    /**
     * Returns null without running the statement; the caller still owns the statement and closes
     * it.
     */
    public ResultSet executeQuery(Statement statement, String sql) throws SQLException {
        return null;
    }

    public Set<String> executeQuery(String fieldName, String sql, UserServer userServer) throws SQLException, MroException {
        return null;
    }

    /**
     * Returns null, so the result must be checked before any call is made on it.
     */
    public static DBManager getDBManager() {
        return null;
    }

    /**
     * Returns null; any caller that opens a connection here must check before use.
     */
    public Connection getConnection() {
        return null;
    }

    /**
     * Takes a caller-owned connection; as the name says, commit is left to the caller.
     */
    public void executeBatchNoCommit(Connection conn, String[] sqls) throws SQLException {
    }

    public String getMroType(Map<String, String> fieldInfo) {
        return "";
    }

    public void executeBatch(Connection conn, List<String> sqls) throws SQLException {
    }

    public void executeBatch(Connection conn, String[] sqls) throws SQLException {
    }

    public String whereFILTER(MroTable table, String fieldName, String value, UserServer userServer) {
        return "";
    }

    /**
     * Always 0 here, so it must not be relied on to give distinct ids.
     */
    public long getNextId(Connection conn, String tableName, String columnName) throws MroException, SQLException {
        return 0L;
    }

    /**
     * Gives an empty string for every field.
     */
    public String getNextAutokey(UserServer userServer, MroField field) throws MroException {
        return "";
    }

    public PreparedStatement getJpoSetInsertPrepare(Connection conn, IJpo jpo) throws SQLException, MroException {
        return null;
    }

    public void setJpoSetInsertPrepare(PreparedStatement statement, IJpo jpo) throws SQLException, MroException {
    }

    /**
     * The String overload gives an empty string; the Connection overload below gives null.
     */
    public String prepareUpdate(IJpo jpo) throws SQLException, MroException {
        return "";
    }

    public PreparedStatement prepareUpdate(Connection conn, IJpo jpo) throws SQLException, MroException {
        return null;
    }

    /**
     * Returns null; a caller that executes the result must check it first.
     */
    public PreparedStatement updateRootRowstamp(Connection conn, IJpo jpo) throws SQLException, MroException {
        return null;
    }

    public String getFieldWhere(int fieldType, String value, UserServer userServer) {
        return "";
    }

    /**
     * The schema methods below all take a connection owned by the caller and neither open nor
     * close it.
     */
    public void createTableOrView(Connection conn, SysTableCfg tableCfg, SysFieldCfgSet fieldCfgSet) throws MroException, SQLException {
    }

    public void createIndex(Connection conn, SysIndex index, SysIndexColSet indexColSet) throws MroException, SQLException {
    }

    public void createTrigger(Connection conn, SysTableCfg tableCfg) throws MroException, SQLException {
    }

    public void createSequence(Connection conn, String sequenceName) throws MroException, SQLException {
    }

    public void createSequence(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
    }

    public void dropTableOrView(Connection conn, SysTableCfg tableCfg) throws MroException, SQLException {
    }

    public void dropTableOrView(Connection conn, String name, boolean isView) throws MroException, SQLException {
    }

    public void dropSequence(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
    }

    public void dropSequence(Connection conn, SysSequence sequence) throws MroException, SQLException {
    }

    public void dropSequence(Connection conn, String sequenceName) throws MroException, SQLException {
    }

    public String getBackupViewSql(Connection conn, String viewName) throws MroException, SQLException {
        return "";
    }

    /**
     * Always false here, so callers that back up only when no backup exists always go on to back
     * up.
     */
    public boolean isExistsBackupTable(Connection conn, String tableName) throws SQLException, MroException {
        return false;
    }

    public void backupTable(Connection conn, String tableName) throws MroException, SQLException {
    }

    public String getCreateTriggerSql(String tableName) throws MroException, SQLException {
        return "";
    }

    public List<String> getBackupIndexSql(Connection conn, String tableName) throws MroException, SQLException {
        return null;
    }

    public void addColumn(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
    }

    public void alterColumn(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
    }

    public void dropIndex(Connection conn, SysIndex index) throws MroException, SQLException {
    }

    public void dropColumn(Connection conn, SysFieldCfg fieldCfg) throws MroException, SQLException {
    }

    public void rollBackView(Connection conn, String viewName) throws MroException, SQLException {
    }

    public void rollBackTable(Connection conn, String tableName) throws MroException, SQLException {
    }

    public void rollBackTrigger(Connection conn, String tableName) throws MroException, SQLException {
    }

    public void rollBackIndex(Connection conn, List<String> indexSqls) throws MroException, SQLException {
    }

    /**
     * Returns null, not an empty list, for any table name.
     */
    public List<Map<String, String>> getMroFieldsFromDb(Connection conn, String tableName) throws SQLException, MroException {
        return null;
    }

    public List<Map<String, Object>> getMroIndexesFromDb(Connection conn, String tableName) throws SQLException, MroException {
        return null;
    }

    public List<Map<String, String>> getTableColums(Connection conn, String tableName) throws SQLException, MroException {
        return null;
    }

    /**
     * Returns null; dialect-specific SQL built from it must check first.
     */
    public Dialect getDialect() {
        return null;
    }

    public String prepareInsert(IJpo jpo) throws SQLException, MroException {
        return "";
    }

    public String prepareDelete(IJpo jpo) throws SQLException, MroException {
        return "";
    }

    public String whereDATE(String value, UserServer userServer) {
        return "";
    }

    public String whereDATETIME(String value, UserServer userServer) {
        return "";
    }

    public String whereTIME(String value, UserServer userServer) {
        return "";
    }

    public void dropTrigger(Connection conn, SysTableCfg tableCfg) throws MroException, SQLException {
    }

    public void restoreSequence(Connection conn, String tableName) throws MroException, SQLException {
    }

    public void backupSequence(Connection conn, String tableName) throws MroException, SQLException {
    }

    public List<Map<String, Object>> getTableIndexes(Connection conn, String tableName) throws SQLException, MroException {
        return null;
    }

    /**
     * Returns null for any page number and size, including zero or negative ones.
     */
    public List<Map<String, Object>> executeJpoPageQuery(JpoSet jpoSet, int pageNum, int pageSize) throws SQLException, MroException {
        return null;
    }

    /**
     * Package-private, so it is only callable inside this package.
     */
    List<Map<String, Object>> executeJpoQuery(JpoSet jpoSet) throws SQLException, MroException {
        return null;
    }

    public PreparedStatement getJpoSetUpdatePrepare(Connection conn, IJpo jpo) throws SQLException, MroException {
        return null;
    }

    public void setJpoSetUpdatePrepare(PreparedStatement statement, IJpo jpo) throws SQLException, MroException {
    }

    public PreparedStatement getJpoSetDeletePrepare(Connection conn, IJpo jpo) throws SQLException, MroException {
        return null;
    }

    public void setJpoSetDeletePrepare(PreparedStatement statement, IJpo jpo) throws SQLException, MroException {
    }
}
