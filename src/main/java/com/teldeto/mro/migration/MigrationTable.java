/*
 * Command-line migration that recreates tables of a source database here. For each table it reads
 * the source's SYS_TABLE row and SYS_FIELD rows and loads them into the config sets SYS_TABLECFG
 * and SYS_FIELDCFG, which createTableOrView uses to issue the table. It then loads the same rows
 * into SYS_TABLE and SYS_FIELD, saves them and reloads the table into the server.
 * MigrationData.copyRow copies the columns, and renameId renames the source's id column to follow
 * the new table name. The server must be initialised before any of this; main does that first.
 */
package com.teldeto.mro.migration;

import com.teldeto.mro.app.system.dbconfig.data.SysFieldCfgSet;
import com.teldeto.mro.app.system.dbconfig.data.SysTableCfg;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copies table definitions (SYS_TABLE and SYS_FIELD rows) of another database (JDBC URL, user,
 * password) into this one and creates the tables through the dialect.
 */
public class MigrationTable {

    private final String url;
    private final String user;
    private final String password;

    public MigrationTable(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    /**
     * 入口
     * Arguments: JDBC URL, user and password of the source database, then the tables to create
     * here under the same names; without tables, every user-defined table of the source.
     *
     * @param args
     */
    public static void main(String[] args) {
        if (args.length < 3) {
            throw new IllegalArgumentException("usage: MigrationTable <jdbc-url> <user> <password> [<table>...]");
        }
        MigrationTable migration = new MigrationTable(args[0], args[1], args[2]);
        try {
            MroServer.getMroServer().init();
            // The same array serves as source and destination names, so each table is created
            // under its source name.
            String[] tables = Arrays.copyOfRange(args, 3, args.length);
            if (tables.length == 0) {
                List<String> names = new ArrayList<String>();
                try (Connection src = migration.getSrcConnection(); Statement st = src.createStatement();
                     ResultSet rs = migration.executeStQuery(st, "select OBJECTNAME from SYS_TABLE where ISUSERDEFINED = 1 order by SYS_TABLEID")) {
                    while (rs.next()) {
                        names.add(rs.getString(1));
                    }
                }
                tables = names.toArray(new String[0]);
            }
            // Each table gets its own pass with fresh sets. An exception stops the run at that
            // table, and the tables already done stay created.
            migration.migrateTableStructure(tables, tables);
        } catch (Exception e) {
            throw new IllegalStateException("migration failed", e);
        }
    }

    /**
     * A new connection to the source database.
     */
    public Connection getSrcConnection() {
        try {
            return DriverManager.getConnection(url, user, password);
        } catch (SQLException e) {
            throw new IllegalStateException("no connection to " + url, e);
        }
    }

    ResultSet executeStQuery(Statement stmt, String sqlString) throws SQLException {
        return DBManager.getDBManager().executeQuery(stmt, sqlString);
    }

    /**
     * Fills ds from the source's SYS_TABLE row of srcTable, as the table destTable.
     */
    public void migrateSrcTableCfg(Connection conn, IJpo ds, String srcTable, String destTable) throws SQLException, MroException {
        // The source row is looked up by the name exactly as passed.
        try (PreparedStatement ps = conn.prepareStatement("select * from SYS_TABLE where OBJECTNAME = ?")) {
            ps.setString(1, srcTable);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    // A name with no SYS_TABLE row in the source ends the migration of that table
                    // here.
                    throw new MroException("system", "noobject", new Object[] { srcTable });
                }
                // copyRow skips the id and ROWSTAMP columns, so the record keeps the id its own
                // set gave it.
                MigrationData.copyRow(rs, ds);
            }
        }
        // Set after the copy so it overrides the copied source name, in upper case.
        ds.setValue("OBJECTNAME", destTable.toUpperCase(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        // Copying PUMP as PUMP2 turns a PRIMARYKEYCOLNAME of "PUMPID" into "PUMP2ID"; any other
        // key column name is kept.
        renameId(ds, "PRIMARYKEYCOLNAME", srcTable, destTable);
    }

    /**
     * Adds to ds the source's SYS_FIELD rows of srcTable, as fields of the table destTable.
     */
    public void migrateSrcFieldCfg(Connection conn, IJpoSet ds, String srcTable, String destTable) throws SQLException, MroException {
        // Ordering by SYS_FIELDID keeps the source's field order in the new table.
        try (PreparedStatement ps = conn.prepareStatement("select * from SYS_FIELD where OBJECTNAME = ? order by SYS_FIELDID")) {
            ps.setString(1, srcTable);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    IJpo field = ds.addJpo(GWConstant.P_NOACCESSCHECK);
                    MigrationData.copyRow(rs, field);
                    field.setValue("OBJECTNAME", destTable.toUpperCase(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                    // The field that is the source's id column is renamed the same way as the
                    // table's key column.
                    renameId(field, "FIELDNAME", srcTable, destTable);
                }
            }
        }
    }

    /**
     * Creates the source table tableNames[i] here as destTables[i]: the table through the
     * dialect, then its SYS_TABLE and SYS_FIELD rows.
     */
    public void migrateTableStructure(String[] tableNames, String[] destTables) throws SQLException, MroException {
        if (tableNames.length != destTables.length) {
            throw new IllegalArgumentException(tableNames.length + " tables for " + destTables.length + " names");
        }
        MroServer server = MroServer.getMroServer();
        // Both connections stay open across all tables and are closed once the loop ends or fails.
        try (Connection src = getSrcConnection(); Connection conn = DBManager.getDBManager().getConnection()) {
            for (int i = 0; i < tableNames.length; i++) {
                IJpoSet tables = server.getSysJpoSet("SYS_TABLE");
                IJpoSet fields = server.getSysJpoSet("SYS_FIELD");
                IJpoSet tableCfgs = server.getSysJpoSet("SYS_TABLECFG");
                SysFieldCfgSet fieldCfgs = (SysFieldCfgSet) server.getSysJpoSet("SYS_FIELDCFG");
                // Limits the set's query to rows of the destination table name.
                fieldCfgs.addUserFilter("OBJECTNAME", "=" + destTables[i]);
                for (IJpoSet set : new IJpoSet[] { tables, fields, tableCfgs, fieldCfgs }) {
                    set.setMigrating(true);
                }
                SysTableCfg tableCfg = (SysTableCfg) tableCfgs.addJpo(GWConstant.P_NOACCESSCHECK);
                migrateSrcTableCfg(src, tableCfg, tableNames[i], destTables[i]);
                migrateSrcFieldCfg(src, fieldCfgs, tableNames[i], destTables[i]);
                // The config records only feed the dialect; only the SYS_TABLE and SYS_FIELD sets
                // are saved below.
                DBManager.getDBManager().createTableOrView(conn, tableCfg, fieldCfgs);
                // The same source rows are read a second time, this time into the registration
                // sets.
                migrateSrcTableCfg(src, tables.addJpo(GWConstant.P_NOACCESSCHECK), tableNames[i], destTables[i]);
                migrateSrcFieldCfg(src, fields, tableNames[i], destTables[i]);
                server.getSystemUserServer().saveJpoSets(new IJpoSet[] { tables, fields });
                // Reloads the new table's definition into the server once its rows are saved.
                server.reloadBaseObject(new String[] { destTables[i] });
            }
        }
    }

    /** The id column of the source table, srcTable + "ID", takes the new table's name. */
    private static void renameId(IJpo jpo, String field, String srcTable, String destTable) throws MroException {
        // The match ignores case, and a record without the named column is left alone. For
        // srcTable "pump" and destTable "Pump2", the value "PUMPID" becomes "PUMP2ID".
        if (jpo.getThisJpoSet().hasField(field) && (srcTable + "ID").equalsIgnoreCase(jpo.getString(field))) {
            jpo.setValue(field, destTable.toUpperCase() + "ID", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }
}
