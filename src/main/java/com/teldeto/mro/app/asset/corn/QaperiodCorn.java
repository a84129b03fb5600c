/*
 * One UPDATE sets QAFLAG to 1 on every asset still at 0 whose WARRANTYEXPDATE lies before the
 * server's current date. It commits when the connection does not commit by itself, then logs how
 * many rows changed.
 */
package com.teldeto.mro.app.asset.corn;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.crontask.BaseUnstatefulJob;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Scheduled job that flags the assets whose warranty has ended.
 */
public class QaperiodCorn extends BaseUnstatefulJob
{
    @Override
    public void execute() throws MroException
    {
        // flags (QAFLAG) the assets whose warranty ended before today
        try (Connection conn = DBManager.getDBManager().getConnection();
            PreparedStatement ps = conn.prepareStatement("update ASSET set QAFLAG = 1 where QAFLAG = 0 and WARRANTYEXPDATE < ?"))
        {
            // The server's date is the cut-off; rows with a null expiry date or a QAFLAG other
            // than 0 never match.
            ps.setDate(1, new Date(MroServer.getMroServer().getDate().getTime()));
            int flagged = ps.executeUpdate();
            // With auto-commit on, the update is already committed.
            if (!conn.getAutoCommit())
            {
                conn.commit();
            }
            CRONTASKLOGGER.info("QaperiodCorn flagged " + flagged + " assets whose warranty ended");
        }
        catch (SQLException e)
        {
            // On a database failure the connection and statement are still closed by the
            // try-with-resources.
            throw new MroException("system", "dberror", e);
        }
    }
}
