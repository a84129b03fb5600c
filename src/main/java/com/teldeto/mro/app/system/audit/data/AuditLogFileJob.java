/*
 * Moves audit rows older than a cutoff out of the AUDITLOG table into a UTF-8 CSV file, then
 * records that file as an AUDITLOGFILE row. The single execute method reads the old rows in id
 * order, writes each one as a quoted CSV line and queues a delete for its id. The deletes run as
 * one batch only after the file has been closed. When no row is old enough, the header-only file
 * is removed and nothing is recorded.
 */
package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.LoggerFile;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.crontask.BaseUnstatefulJob;
import com.teldeto.mro.system.crontask.CronTaskHistoryClearJob;
import com.teldeto.mro.util.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * AuditLogFileJob
 */
public class AuditLogFileJob extends BaseUnstatefulJob
{
    
    /**
     * AuditLogFileJob.
     * <p>
     * AuditLogFileJob.
     * 
     */
    public AuditLogFileJob()
    {
        super();
    }
    
    
    /**
     * execute
     * 
     * @exception MroException
     */
    @Override
    public void execute()
        throws MroException
    {
        // the rows older than the KEEPDAYS parameter (90 days without it) move to a CSV file of the
        // audit folder, which AUDITLOGFILE lists
        String value = context == null ? null : context.getMergedJobDataMap().getString(CronTaskHistoryClearJob.KEEPDAYS);
        // A missing or blank KEEPDAYS falls back to 90 days, and surrounding spaces are trimmed; a
        // non-numeric value makes parseInt throw NumberFormatException.
        int days = value == null || value.trim().isEmpty() ? 90 : Integer.parseInt(value.trim());
        Date now = MroServer.getMroServer().getDate();
        // The long literal keeps the product in long arithmetic: 90 days gives 90 * 86400000 =
        // 7776000000 ms, which is beyond int range.
        Timestamp before = new Timestamp(now.getTime() - days * 86400000L);
        // The name carries the run time, so each run writes a new file in the folder LoggerFile
        // gives for audit.
        File file = new File(LoggerFile.getFileName("audit"), "auditlog_" + DateUtils.format(now, DateUtils.FORMAT_YYMMDDHHMMSS) + ".csv");
        int rows = 0;
        try (Connection conn = DBManager.getDBManager().getConnection();
            PreparedStatement select = conn.prepareStatement("select * from AUDITLOG where LOGTIME < ? order by AUDITLOGID");
            PreparedStatement delete = conn.prepareStatement("delete from AUDITLOG where AUDITLOGID = ?"))
        {
            // Creates the audit folder when it does not exist yet, since FileOutputStream needs
            // the parent directory to exist.
            file.getParentFile().mkdirs();
            select.setTimestamp(1, before);
            try (ResultSet rs = select.executeQuery(); Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
            {
                // The header follows the COLUMNS order, as every data line does, and lines end
                // with CRLF.
                out.write(String.join(",", COLUMNS) + "\r\n");
                for (; rs.next(); rows++)
                {
                    StringBuilder line = new StringBuilder();
                    for (String column : COLUMNS)
                    {
                        String cell = rs.getString(column) == null ? "" : rs.getString(column);
                        // Every cell is quoted and inner quotes are doubled, so a message a"b is
                        // written as "a""b"; a null cell becomes "".
                        line.append(line.length() == 0 ? "\"" : ",\"").append(cell.replace("\"", "\"\"")).append('"');
                    }
                    out.write(line + "\r\n");
                    // Deletes are only queued here, so no row leaves the table until the whole
                    // file has been written.
                    delete.setLong(1, rs.getLong("AUDITLOGID"));
                    delete.addBatch();
                }
            }
            delete.executeBatch();
            // With autocommit off the batch is committed here; with it on, the database has
            // already committed each delete.
            if (!conn.getAutoCommit())
            {
                conn.commit();
            }
        }
        catch (SQLException | IOException e)
        {
            throw new MroException("system", "dberror", e);
        }
        // rows counts the loop passes, so zero means the select matched nothing.
        if (rows == 0)
        {
            file.delete();
            return;
        }
        IJpoSet files = MroServer.getMroServer().getSysJpoSet("AUDITLOGFILE");
        IJpo archive = files.addJpo();
        archive.setValue("FILENAME", file.getName());
        archive.setValue("ROWSCOUNT", rows);
        // ARCHIVEDATE stores the cutoff rather than the run time: every row in the file was logged
        // before it.
        archive.setValue("ARCHIVEDATE", before);
        archive.setValue("CREATEDATE", now);
        files.save();
        AUDITLOGGER.info(rows + " audit rows older than " + before + " moved to " + file);
        
    }

    /** The columns of AUDITLOG that an archive file keeps. */
    private static final String[] COLUMNS = { "AUDITLOGID", "APP", "DATASRCID", "ACTION", "OBJECTNAME", "KEYVALUE", "USERID", "LOGTIME", "MESSAGE" };
    
}
