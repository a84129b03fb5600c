/*
 * Declares everything the framework asks of a database: type mapping, filter SQL, id and autokey
 * generation, statements for saving records, DDL for tables, views, indexes, triggers and
 * sequences, backup and rollback of a table around a schema change, and metadata reads.
 * DefaultDialect implements it for MariaDB, and OracleDialect overrides the parts that differ.
 * Several no-argument methods have empty bodies in both implementations.
 */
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

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 保存数据库基本信息和Mro语法到数据库语法的映射
 */
public interface Dialect
extends Serializable
{
    void delete();

    /**
     * Checks whether a row of the table meets a condition; the two string parameters are the table
     * name then the where condition (empty for any row).
     */
    boolean exists(UserServer loginUser, String tableName, String condition) throws MroException;

    /**
     * The database's current time.
     */
    Date getDate(Connection mroCon) throws SQLException, MroException;

    void select();

    void update();

    /**
     * The map is a column row as getTableColums returns it, with keys such as DATATYPE, LENGTH and
     * SCALE; the result is a framework type name such as ALN or BIGINT.
     */
    String getMroType(Map<String, String> descMap);

    /**
     * Returns a SQL condition for one field of the table, or "" for an empty value.
     */
    String whereFILTER(MroTable mroTable, String fieldValue, String fieldName, UserServer loginUser);

    /**
     * Returns a new id for the table's id column; DefaultDialect computes it from the table,
     * OracleDialect draws it from a sequence.
     */
    long getNextId(Connection localhostCon, String mroTableName, String idFieldName)
        throws MroException, SQLException;

    /**
     * Returns the prefix plus the current seed of the autokey that matches the field's site or
     * organization scope, and advances the seed.
     */
    String getNextAutokey(UserServer loginUser, MroField autokeyField)
        throws MroException;

    /**
     * The get...Prepare methods build a statement for a record and the matching set...Prepare
     * methods bind one record's values into it in the same parameter order, so one statement can
     * be reused for several records.
     */
    PreparedStatement getJpoSetInsertPrepare(Connection con, IJpo jpo) throws SQLException, MroException;

    void setJpoSetInsertPrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException;

    /**
     * Builds and binds in one call, returning a statement ready to execute.
     */
    PreparedStatement prepareUpdate(Connection con, IJpo jpo) throws SQLException, MroException;

    String prepareUpdate(IJpo jpo) throws SQLException, MroException;

    /**
     * May return null when the topmost record has no rowstamp.
     */
    PreparedStatement updateRootRowstamp(Connection con, IJpo jpo) throws SQLException, MroException;

    /**
     * Returns the condition without the field name, e.g. "= 5" or "like '%pump%'".
     */
    String getFieldWhere(int mroFieldType, String fieldValue, UserServer loginUser);

    void createTableOrView(Connection mroCon, SysTableCfg tableCfg, SysFieldCfgSet fieldCfgs)
        throws MroException, SQLException;

    void createIndex();

    void createIndex(Connection mroCon, SysIndex index, SysIndexColSet indexCols)
        throws MroException, SQLException;

    void createTrigger();

    void createTrigger(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException;

    void createSequence();

    void createSequence(Connection mroCon, String sequenceName) throws MroException, SQLException;

    void createSequence(Connection mroCon, SysFieldCfg fieldCfg) throws MroException, SQLException;

    void dropTableOrView(Connection mroCon, String name, boolean isView)
        throws MroException, SQLException;

    void dropTableOrView(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException;

    void dropSequence(Connection mroCon, SysFieldCfg mroField) throws MroException, SQLException;

    void dropSequence();

    void dropSequence(Connection mroCon, SysSequence sequence) throws MroException, SQLException;

    void dropSequence(Connection mroCon, String sequenceName) throws MroException, SQLException;

    /**
     * The backup and rollback methods work in pairs: getBackupViewSql, backupTable,
     * getCreateTriggerSql, getBackupIndexSql and backupSequence capture state before a change, and
     * rollBackView, rollBackTable, rollBackTrigger, rollBackIndex and restoreSequence put it back.
     */
    String getBackupViewSql(Connection mroCon, String viewName) throws MroException, SQLException;

    boolean isExistsBackupTable(Connection mroCon, String tableName) throws SQLException, MroException;

    void backupTable(Connection mroCon, String tableName) throws MroException, SQLException;

    String getCreateTriggerSql(String tableName) throws MroException, SQLException;

    List<String> getBackupIndexSql(Connection mroCon, String tableName) throws MroException,
        SQLException;

    void addColumn(Connection mroCon, SysFieldCfg mroField) throws MroException, SQLException;

    void alterColumn(Connection mroCon, SysFieldCfg mroField) throws MroException, SQLException ;

    void dropIndex(Connection mroCon, SysIndex index) throws MroException, SQLException;

    void dropIndex();

    void dropColumn(Connection mroCon, SysFieldCfg mroField) throws MroException, SQLException;

    void rollBackView(Connection mroCon, String sql) throws MroException, SQLException;

    void rollBackTable(Connection mroCon, String tableName) throws MroException, SQLException;

    void rollBackTrigger(Connection mroCon, String sql) throws MroException, SQLException;

    void rollBackIndex(Connection mroCon, List<String> indexSqlList)
        throws MroException, SQLException;

    /**
     * Same rows as getTableColums, each with a derived FIELDTYPE added.
     */
    List<Map<String, String>> getMroFieldsFromDb(Connection con, String table)
        throws SQLException, MroException;

    List<Map<String, Object>> getMroIndexesFromDb(Connection con, String tableName)
        throws SQLException, MroException;

    List<Map<String, String>> getTableColums(Connection con, String tableName)
        throws SQLException, MroException;


    String prepareInsert(IJpo jpo) throws SQLException, MroException;

    String prepareDelete(IJpo jpo) throws SQLException, MroException;

    String whereDATE(String fieldValue, UserServer loginUser);

    String whereDATETIME(String fieldValue, UserServer loginUser);

    String whereTIME(String fieldValue, UserServer loginUser);

    void dropTrigger(Connection mroCon, SysTableCfg tableCfg) throws MroException, SQLException;

    void dropTrigger();

    void restoreSequence(Connection mroCon, String tableName) throws MroException, SQLException;

    void backupSequence(Connection mroCon, String tableName) throws MroException, SQLException;

    /**
     * Each map has NAME, ISUNIQUE ("1" or "0") and COLUMNS, a comma-separated list in index order.
     */
    List<Map<String, Object>> getTableIndexes(Connection mroCon, String tableName) throws SQLException,
        MroException;

    /**
     * Wraps a query so that it returns the rows after the zero-based startPos up to endPos, both
     * implementations giving the same window.
     */
    String getPageQuerySql(String fieldValue, int startPos, int endPost);

    PreparedStatement getJpoSetUpdatePrepare(Connection con, IJpo jpo) throws SQLException, MroException;

    void setJpoSetUpdatePrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException;

    PreparedStatement getJpoSetDeletePrepare(Connection con, IJpo jpo) throws SQLException, MroException;

    void setJpoSetDeletePrepare(PreparedStatement ps, IJpo jpo) throws SQLException, MroException;

    /**
     * false in both implementations: ids are supplied by getNextId.
     */
    boolean autoIncrement();

    void createTable();

    void alterTable();

    void dropTable();

    void importTable(Connection con);

    /**
     * Column name to data type, in column order; a null schema name means the connection's own
     * schema.
     */
    Map<String, String> getTableColumMap(Connection connection, String tableName, String dataBaseName)
        throws SQLException, MroException;

    String getTableColComments(Connection connection, String objname, String colname)
        throws SQLException ;

    /**
     * true for the table when the boolean is true, for the view when it is false.
     */
    boolean isTableOrViewExisting(Connection con, String objname, boolean isTable)
        throws SQLException, MroException;
}
