package com.teldeto.mro.migration;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Table migration helpers; all return null or do nothing.
 */
public class MigrationTable {

    /**
     * 入口
     *
     * @param args
     */
    public static void main(String[] args) {
    }

    /**
     * Null connection; any statement built on it throws NullPointerException.
     */
    public Connection getSrcConnection() {
        return null;
    }

    /**
     * Returns null without executing sqlString, so iterating the result fails.
     */
    ResultSet executeStQuery(Statement stmt, String sqlString) throws SQLException {
        return null;
    }

    /**
     * Arguments are ignored and no configuration is copied.
     */
    public void migrateSrcTableCfg(Connection conn, IJpo ds, String srcTabStr, String destTable) throws SQLException, MroException {
    }

    /**
     * Arguments are ignored; no field settings are written to the destination set.
     */
    public void migrateSrcFieldCfg(Connection conn, IJpoSet ds, String srcFldStr, String destFld) throws SQLException, MroException {
    }

    /**
     * The two arrays are not read, so differing lengths or null cause no error here.
     */
    public void migrateTableStructure(String[] tableNames, String[] tabStructures) throws SQLException, MroException {
    }
}
