package com.teldeto.mro.jpo.dialect;

import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfg;
import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfgSet;
import com.teldeto.mro.app.system.dbconfig.data.SysIndex;
import com.teldeto.mro.app.system.dbconfig.data.SysIndexColSet;
import com.teldeto.mro.app.system.dbconfig.data.SysSequence;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfg;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.system.UserServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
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
        // Returns null for any table, like the parent.
        return null;
    }

    /**
     * getMroType
     */
    @Override
    public String getMroType(Map<String, String> mroField)
    {
        // Returns an empty type name for any column description.
        return "";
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
        // Returns an empty expression; the parent's version is not called.
        return "";
    }

    /**
     * getCeilDateFilterStr
     */
    @Override
    protected String getCeilDateFilterStr(int mroFieldType, String ceilDateValue, UserServer loginUser)
    {
        // Returns an empty upper-bound condition for any value.
        return "";
    }

    /**
     * getFloorDateFilterStr
     */
    @Override
    protected String getFloorDateFilterStr(int mroFieldType, String floorDateValue, UserServer loginUser)
    {
        // Returns an empty lower-bound condition for any value.
        return "";
    }

    /**
     * getNextId
     * @param idFieldName 
     */
    @Override
    public long getNextId(Connection localhostCon, String mroTableName, String idFieldName)
        throws MroException, SQLException
    {
        // Returns 0 for every table; callers cannot rely on it for distinct ids.
        return 0;
    }

    /**
     * getDate
     */
    @Override
    public Date getDate(Connection mroCon) throws SQLException, MroException
    {
        // Returns null rather than the database time.
        return null;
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
    }

    /**
     * dropTableOrView
     * @param mroCon 
     * @param sql 
     * @throws MroException 
     */
    @Override
    public void dropTableOrView(Connection mroCon, String sql, boolean isView) throws MroException, SQLException
    {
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
        // Returns empty text for any view name.
        return "";
    }

    /**
     * isExistsBackupTable
     * @param backupTable 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public boolean isExistsBackupTable(Connection mroCon, String backupTable) throws SQLException, MroException
    {
        // Answers false for every name.
        return false;
    }

    /**
     * backupTable
     * @param mroCon 
     * @param backupTable 
     * @throws MroException 
     */
    @Override
    public void backupTable(Connection mroCon, String backupTable) throws MroException, SQLException
    {
    }

    /**
     * getCreateTriggerSql
     * @param triggerName 
     * @throws MroException 
     */
    @Override
    public String getCreateTriggerSql(String triggerName) throws MroException, SQLException
    {
        // Returns empty text for any trigger name.
        return "";
    }

    /**
     * getBackupIndexSql
     * @param backupIndexsql 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public List<String> getBackupIndexSql(Connection mroCon, String backupIndexsql) throws MroException, SQLException
    {
        // Returns null, not an empty list; rollBackIndex callers must check.
        return null;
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
    }

    /**
     * rollBackTable
     * @param mroCon 
     * @param sql 
     * @throws MroException 
     */
    @Override
    public void rollBackTable(Connection mroCon, String sql) throws MroException, SQLException
    {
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
    }

    /**
     * whereDATE
     */
    @Override
    public String whereDATE(String fieldValue, UserServer loginUser)
    {
        // Returns an empty date condition.
        return "";
    }

    /**
     * whereDATETIME
     */
    @Override
    public String whereDATETIME(String fieldValue, UserServer loginUser)
    {
        // Returns an empty date-time condition.
        return "";
    }

    /**
     * whereTIME
     */
    @Override
    public String whereTIME(String fieldValue, UserServer loginUser)
    {
        // Returns an empty time condition.
        return "";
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

    }

    /**
     * restoreSequence
     * @param sequenceSql 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public void restoreSequence(Connection mroCon, String sequenceSql) throws MroException, SQLException
    {

    }

    /**
     * backupSequence
     * @param oldTable 
     * @param mroCon 
     * @throws MroException 
     */
    @Override
    public void backupSequence(Connection mroCon, String oldTable) throws MroException, SQLException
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
        // Returns an empty comment for every column.
        return "";
    }

    /**
     * isTableOrViewExisting
     */
    @Override
    public boolean isTableOrViewExisting(Connection con, String objname, boolean isTable)
        throws SQLException, MroException
    {
        // Answers false whether a table or a view is asked for.
        return false;
    }

    /**
     * getTableIndexCols
     */
    public List<Map<String, String>> getTableIndexCols(Connection con, String tableName)
        throws SQLException, MroException
    {
        // Not part of Dialect, so it is reachable only through an OracleDialect reference; returns
        // null.
        return null;
    }
   
}
