package com.teldeto.mro.migration;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;

/**
 * Copies rows of another database (JDBC URL, user, password) into the tables of this one, through
 * their record sets.
 */
public class MigrationData {

  private final String url;
  private final String user;
  private final String password;

  public MigrationData(String url, String user, String password)
  {
    this.url = url;
    this.user = user;
    this.password = password;
  }

  /**
   * Arguments: JDBC URL, user and password of the source database, then the tables whose rows
   * are copied into the same tables here, ids kept.
   */
  public static void main(String[] args) {
    if (args.length < 4) {
      throw new IllegalArgumentException("usage: MigrationData <jdbc-url> <user> <password> <table>...");
    }
    String[] tables = Arrays.copyOfRange(args, 3, args.length);
    String[] sqls = new String[tables.length];
    for (int i = 0; i < tables.length; i++) {
      sqls[i] = "select * from " + tables[i];
    }
    try {
      MroServer.getMroServer().init();
      new MigrationData(args[0], args[1], args[2]).migrateData(sqls, tables);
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

  /**
   * Adds to ds one record per row of sql run on srcDb and saves them; the record takes the
   * row's id from its column idColumn when there is one (null: a new id).
   */
  public void migrateRemoteData(Connection srcDb, IJpoSet ds, String sql, String idColumn) throws MroException, SQLException
  {
    try (Statement st = srcDb.createStatement(); ResultSet rs = st.executeQuery(sql)) {
      boolean keepId = idColumn != null && hasColumn(rs, idColumn);
      while (rs.next()) {
        IJpo jpo = ds.addJpo(GWConstant.P_NOACCESSCHECK);
        copyRow(rs, jpo);
        if (keepId && rs.getObject(idColumn) != null) {
          jpo.setValue(ds.getIdColName(), rs.getLong(idColumn), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
      }
    }
    ds.save();
  }

  /**
   * Runs sqls[i] on the source database into the table destTables[i].
   */
  public void migrateData(String[] sqls, String[] destTables) throws MroException, SQLException
  {
    if (sqls.length != destTables.length) {
      throw new IllegalArgumentException(sqls.length + " queries for " + destTables.length + " tables");
    }
    try (Connection src = getSrcConnection()) {
      for (int i = 0; i < sqls.length; i++) {
        IJpoSet ds = MroServer.getMroServer().getSysJpoSet(destTables[i]);
        migrateRemoteData(src, ds, sqls[i], ds.getIdColName());
      }
    }
  }

  private static boolean hasColumn(ResultSet rs, String column) throws SQLException
  {
    ResultSetMetaData md = rs.getMetaData();
    for (int i = 1; i <= md.getColumnCount(); i++) {
      if (md.getColumnLabel(i).equalsIgnoreCase(column)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets every field of jpo that the row has a column for, except the id and ROWSTAMP, without
   * the fields' checks and actions.
   */
  static void copyRow(ResultSet rs, IJpo jpo) throws SQLException, MroException
  {
    IJpoSet set = jpo.getThisJpoSet();
    ResultSetMetaData md = rs.getMetaData();
    long flags = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;
    for (int i = 1; i <= md.getColumnCount(); i++) {
      String field = md.getColumnLabel(i).toUpperCase();
      if (!set.hasField(field) || field.equalsIgnoreCase(set.getIdColName()) || "ROWSTAMP".equals(field)) {
        continue;
      }
      Object v = rs.getObject(i);
      if (v == null) {
        jpo.setValueNull(field, flags);
      } else if (v instanceof Date) {
        jpo.setValue(field, (Date) v, flags);
      } else if (v instanceof byte[]) {
        jpo.setValue(field, (byte[]) v, flags);
      } else if (v instanceof Boolean) {
        jpo.setValue(field, ((Boolean) v).booleanValue(), flags);
      } else if (v instanceof Number && MroTypeFormat.isNumberType(set.getFieldType(field))) {
        jpo.setValue(field, ((Number) v).doubleValue(), flags);
      } else {
        jpo.setValue(field, v.toString(), flags);
      }
    }
  }
}
