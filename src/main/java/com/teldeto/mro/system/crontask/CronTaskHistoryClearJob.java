/*
 * Scheduled job that deletes SYS_CRONTASKHISTORY rows whose ENDTIME is older than the number of
 * days in its KEEPDAYS parameter, with a default of 30 days.
 */
package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.MroServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;


public class CronTaskHistoryClearJob extends BaseUnstatefulJob
{
  /** The instance parameter naming how many days of history to keep. */
  public static final String KEEPDAYS = "KEEPDAYS";

  public static final int DEFAULT_KEEPDAYS = 30;

  public void execute()
    throws MroException
  {
    String value = context.getMergedJobDataMap().getString(KEEPDAYS);
    // A blank or missing value gives 30. A non-number throws NumberFormatException, which the base
    // run records as a failure.
    int days = value == null || value.trim().length() == 0 ? DEFAULT_KEEPDAYS : Integer.parseInt(value.trim());
    // Example: with KEEPDAYS 7 the cutoff is the server time minus 7 × 86,400,000 ms. The long
    // literal keeps days times milliseconds from overflowing int.
    Timestamp before = new Timestamp(MroServer.getMroServer().getDate().getTime() - days * 86400000L);
    try (Connection conn = DBManager.getDBManager().getConnection();
      PreparedStatement ps = conn.prepareStatement("delete from SYS_CRONTASKHISTORY where ENDTIME < ?"))
    {
      ps.setTimestamp(1, before);
      int deleted = ps.executeUpdate();
      // Committing only outside auto-commit mode makes the delete persist in either mode.
      if (!conn.getAutoCommit())
      {
        conn.commit();
      }
      CRONTASKLOGGER.info("CronTaskHistoryClearJob deleted " + deleted + " history rows older than " + before);
    }
    catch (SQLException e)
    {
      throw new MroException("system", "dberror", e);
    }
  }
}
