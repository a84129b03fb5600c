package com.teldeto.mro.migration;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Every method returns null or does nothing; no data is copied.
 */
public class MigrationData {

  /**
   * Entry point with an empty body; arguments are ignored.
   */
  public static void main(String[] args) {
  }

  /**
   * Returns null, not an open connection.
   */
  public Connection getSrcConnection() {
    return null;
  }

  /**
   * All arguments are ignored; the declared SQLException and MroException are never thrown.
   */
  public void migrateRemoteData(Connection srcDb, IJpoSet ds, String sql1, String social) throws MroException, SQLException
  {
  }

  /**
   * Nothing is migrated whatever the arrays hold, including null or mismatched lengths.
   */
  public void migrateData(String[] sqls, String[] destTables) throws MroException, SQLException
  {
  }
}
