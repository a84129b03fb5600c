package com.teldeto.mro.jpo.dialect;

import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfg;
import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfgSet;
import com.teldeto.mro.app.system.dbconfig.data.SysIndex;
import com.teldeto.mro.app.system.dbconfig.data.SysIndexColSet;
import com.teldeto.mro.app.system.dbconfig.data.SysSequence;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfg;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.UserServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 保存数据库基本信息和Mro语法到数据库语法的映射
 */
public class DefaultDialect implements Dialect
{
    /**
     * mroType
     */
    @Override
    public String getMroType(Map<String, String> mroField)
    {
        // Returns an empty string for any column description, so no column maps to a type name
        // here.
        return "";
    }
    
    /**
     * whereFILTER
     */
    @Override
    public String whereFILTER(MroTable mroTable, String fieldName, String fieldValue, UserServer loginUser)
    {
        // Yields an empty filter for any field and value; callers that add it to a where clause
        // get no condition.
        return "";
    }
    
    /**
     * getNextId
     */
    @Override
    public long getNextId(Connection localhostCon, String jpoTableName, String idField) throws MroException, SQLException
    {
        // Always returns 0 whatever the table or id column, so ids from this class are never
        // unique.
        return 0;
    }
    
    /**
     * getNextAutokey
     */
    @Override
    public String getNextAutokey(UserServer loginUser, MroField mroField) throws MroException
    {
        // Returns an empty key for any autokey field.
        return "";
    }
    
    /**
     * getJpoSetInsertPrepare
     */
    @Override
    public PreparedStatement getJpoSetInsertPrepare(Connection localhostCon, IJpo jpo) throws SQLException, MroException
    {
        // Returns null, so callers must check before binding values or running a batch.
        return null;
    }
    
    /**
     * setJpoSetInsertPrepare
     */
    @Override
    public void setJpoSetInsertPrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException
    {
        
    }
    
    /**
     * prepareUpdate
     */
    @Override
    public String prepareUpdate(IJpo jpo) throws SQLException, MroException
    {
        // The string form returns an empty statement text.
        return "";
    }
    
    /**
     * prepareUpdate
     */
    @Override
    public PreparedStatement prepareUpdate(Connection con, IJpo jpo) throws SQLException, MroException
    {
        // Returns null for any record.
        return null;
    }
    
    /**
     * updateRootRowstamp
     */
    @Override
    public PreparedStatement updateRootRowstamp(Connection con, IJpo jpo) throws SQLException, MroException
    {
        // Returns null, so no rowstamp statement is produced.
        return null;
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
        // Returns an empty condition for every field type and value.
        return "";
    }

    /**
     * isNumberType
     *
     * @param type
     */
    protected boolean isNumberType(int type)
    {
        // Reports no type as numeric, so numeric-specific handling never runs from this check.
        return false;
    }

    /**
     * isDateType
     *
     * @param type
     */
    protected boolean isDateType(int type)
    {
        // Reports no type as a date, so date-specific handling never runs from this check.
        return false;
    }

    /**
     * exists
     *
     * @param loginUser
     * @param tableName
     * @param columnName
     */
    @Override
    public boolean exists(UserServer loginUser, String tableName, String columnName) throws MroException
    {
        // Answers false for every table and column, even ones that exist.
        return false;
    }

    /**
     * getDate
     */
    @Override
    public Date getDate(Connection mroCon) throws SQLException, MroException
    {
        // Returns null rather than reading the database clock, so callers must not dereference the
        // result.
        return null;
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
        
    }

    /**
     * dropTableOrView
     *
     * @param mroCon
     * @param drop
     * @param isView
     */
    @Override
    public void dropTableOrView(Connection mroCon, String drop, boolean isView) throws MroException, SQLException
    {
        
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
        
    }

    /**
     * getBackupViewSql
     *
     * @param mroCon
     * @param sequenceName
     */
    @Override
    public String getBackupViewSql(Connection mroCon, String sequenceName) throws MroException, SQLException
    {
        // Returns an empty text, so a later rollBackView gets nothing to rebuild.
        return "";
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
        // Answers false, so callers always see no backup table.
        return false;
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

    }

    /**
     * getCreateTriggerSql
     *
     * @param triggerName
     */
    @Override
    public String getCreateTriggerSql(String triggerName) throws MroException, SQLException
    {

        // Returns empty text for any trigger name.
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

        // Returns null, not an empty list, so a loop over the result needs a null check.
        return null;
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

    }

    /**
     * rollBackTable
     *
     * @param mroCon
     * @param sql
     */
    @Override
    public void rollBackTable(Connection mroCon, String sql) throws MroException, SQLException
    {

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
    }

    /**
     * 获得表字段
     * getMroFieldsFromDb
     */
    @Override
    public List<Map<String, String>> getMroFieldsFromDb(Connection con, String table) throws SQLException, MroException
    {
        // Returns null, not an empty list, for any table.
        return null;
    }

    /**
     * getMroIndexesFromDb
     */
    @Override
    public List<Map<String, Object>> getMroIndexesFromDb(Connection con, String tableName)
        throws SQLException, MroException
    {
        // Returns null for any table; check before iterating.
        return null;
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
        // Returns null for any table; OracleDialect does the same.
        return null;
    }

    /**
     * prepareInsert
     */
    @Override
    public String prepareInsert(IJpo jpo) throws SQLException, MroException {
        // Returns empty insert text for any record.
        return "";
    }

    /**
     * prepareDelete
     */
    @Override
    public String prepareDelete(IJpo jpo) throws SQLException, MroException {
        // Returns empty delete text for any record.
        return "";
    }

    /**
     * whereDATE
     */
    @Override
    public String whereDATE(String fieldName, UserServer loginUser)
    {
        // Returns an empty date condition.
        return "";
    }

    /**
     * whereDATETIME
     */
    @Override
    public String whereDATETIME(String fieldName, UserServer loginUser)
    {
        // Returns an empty date-time condition.
        return "";
    }

    /**
     * whereTIME
     */
    @Override
    public String whereTIME(String fieldName, UserServer loginUser)
    {
        // Returns an empty time condition.
        return "";
    }

    /**
     * dropTrigger
     */
    @Override
    public void dropTrigger(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException
    {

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
    public void restoreSequence(Connection mroCon, String sequenceName) throws MroException, SQLException
    {

    }

    /**
     * backupSequence
     */
    @Override
    public void backupSequence(Connection mroCon, String sequenceName) throws MroException, SQLException
    {

    }

    /**
     * getTableIndexes
     */
    @Override
    public List<Map<String, Object>> getTableIndexes(Connection mroCon, String tableName)
        throws SQLException, MroException
    {
        // Returns null rather than an empty list.
        return null;
    }

    /**
     * getPageQuerySql
     */
    @Override
    public String getPageQuerySql(String sql, int startPos, int endPos)
    {
        // Returns an empty string, not the original query, so a caller that runs the result gets
        // no rows query at all.
        return "";
    }

    /**
     * getJpoSetUpdatePrepare
     */
    @Override
    public PreparedStatement getJpoSetUpdatePrepare(Connection con, IJpo jpo) throws SQLException, MroException
    {
        // Returns null; the matching setJpoSetUpdatePrepare would receive a null statement.
        return null;
    }

    /**
     * setJpoSetUpdatePrepare
     */
    @Override
    public void setJpoSetUpdatePrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException
    {

    }

    /**
     * getJpoSetDeletePrepare
     */
    @Override
    public PreparedStatement getJpoSetDeletePrepare(Connection con, IJpo jpo) throws SQLException, MroException
    {
        // Returns null; the matching setJpoSetDeletePrepare would receive a null statement.
        return null;
    }

    /**
     * setJpoSetDeletePrepare
     */
    @Override
    public void setJpoSetDeletePrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException
    {

    }

    /**
     * autoIncrement
     */
    @Override
    public boolean autoIncrement()
    {
        // Reports no auto-increment columns, so ids are expected to come from getNextId.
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
    public Map<String, String> getTableColumMap(Connection con, String tableName, String string)
        throws SQLException, MroException
    {
        // Returns null for any table; the third argument is unused.
        return null;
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
        // Returns an empty description for every column.
        return "";
    }

    /**
     * isTableOrViewExisting
     */
    @Override
    public boolean isTableOrViewExisting(Connection con, String tableName, boolean isCheckTable)
        throws SQLException, MroException
    {
        // Answers false for every table or view.
        return false;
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
        // Subclasses override this; here every filter expression yields an empty string.
        return "";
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
        // Returns empty text whether isDate is true or false.
        return "";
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
        // Returns an empty upper-bound condition.
        return "";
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
        // Returns an empty lower-bound condition.
        return "";
    }

    /**
     * Package-private helper; returns an empty string for every value.
     */
    String getMaxMonthDate(String fieldValue)
    {
        return "";
    }

    /**
     * Returns null for every SQL text, so no statement is created.
     */
    PreparedStatement getPST(Connection con, String sql) throws SQLException
    {
        // Callers own any statement this returns and must close it.
        return null;
    }

    /**
     * Reports 0 affected rows without running the SQL.
     */
    int executeStUpdate(Statement st, String sql) throws SQLException
    {
        return 0;
    }

    /**
     * Returns an empty separator.
     */
    public String getDateSeparator()
    {
        return "";
    }

    /**
     * Reports no string as numeric, including digit strings such as "123".
     */
    public boolean isNumStr(String numStr)
    {
        return false;
    }
}
