/*
 * Applies, cancels and imports database table configurations. configDB takes each record with a
 * CHANGED mark and creates, alters or recreates its table or view, columns, indexes and sequences
 * over JDBC. It then copies the configuration into SYS_TABLE and SYS_FIELD, saves, and reloads the
 * caches. cancelConfigDB restores changed records from the metadata, and importDbTable brings in
 * database tables the server does not know. Each entry point raises the set's migrating flag and
 * clears it in finally; the records' isMigrating reads this flag to skip their beforeSave marking.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 数据字典接口定义信息JpoClassSet
 * 
 */
public class SysTableCfgSet extends JpoSet
{
    /**
     * Shorthand for the flags passed on every internal write in this class.
     */
    private static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

    public SysTableCfgSet()
    {
        super();
    }

    public SysTableCfg getJpoInstance()
    {
        return new SysTableCfg();
    }

    /**
     * Applies the changes waiting in the set's tables: each table or view, its columns and indexes
     * through the dialect, then its metadata, and the object cache reads it anew. tableNames gets the
     * names of the tables applied; false when there were none.
     */
    public boolean configDB(List<String> tableNames) throws MroException
    {
        // With the flag raised, the saves below skip SysTableCfg.beforeSave, which would otherwise
        // mark the records A or U again.
        setMigrating(true);
        try
        {
            // Tables are applied one at a time and each is saved when it finishes, so an exception
            // leaves earlier tables applied and later ones still waiting.
            for (int i = 0; getJpo(i) != null; i++)
            {
                applyTable((SysTableCfg) getJpo(i), tableNames);
            }
        }
        finally
        {
            clearMigrating();
        }
        return !tableNames.isEmpty();
    }

    /** Applies the table's changes, if it has any, and adds its name to the list. */
    private void applyTable(SysTableCfg table, List<String> tableNames) throws MroException
    {
        // An empty CHANGED mark means nothing is waiting, so the table is neither touched nor
        // listed.
        if (table.getString("CHANGED").length() == 0)
        {
            return;
        }
        String name = table.getObjectName();
        // The metadata rows of this table are loaded before configTable, so that it can update or
        // delete SYS_FIELD records in this same set.
        IJpoSet tables = rows(table, "SYS_TABLE", "OBJECTNAME", name);
        IJpoSet fields = rows(table, "SYS_FIELD", "OBJECTNAME", name);
        try (Connection conn = DBManager.getDBManager().getConnection())
        {
            configTable(conn, table, fields);
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
        // The table's metadata row is updated in place, or added when the metadata has none yet.
        copy(table, tables.getJpo(0) == null ? tables.addJpo() : tables.getJpo(0));
        table.setValueNull("CHANGED", NOCHECK);
        tables.save();
        fields.save();
        save();
        // Reloads the table's cached object metadata, locally and through RemoteCaller, once its
        // rows are saved.
        MroServer.getMroServer().reloadMroCache("SysObjectCache", new String[] { name });
        RemoteCaller.reloadObjectCache(new String[] { name });
        tableNames.add(name);
    }

    /**
     * Cancels the changes of the set's tables that are not applied yet; true when there were some.
     */
    public boolean cancelConfigDB() throws MroException
    {
        setMigrating(true);
        // Records whether any table was reverted, and becomes the return value.
        boolean cancelled = false;
        try
        {
            for (int i = 0; getJpo(i) != null; i++)
            {
                SysTableCfg table = (SysTableCfg) getJpo(i);
                // Tables marked for deletion and tables without a CHANGED mark are skipped, so
                // SysTableCfg.checkSingleCancelCfgDB never throws here.
                if (!table.toBeDeleted() && table.getString("CHANGED").length() > 0)
                {
                    table.cancelConfigDB();
                    cancelled = true;
                }
            }
            save();
        }
        finally
        {
            clearMigrating();
        }
        return cancelled;
    }

    public void holdCfg()
    {
    }

    /**
     * Imports the tables and views of the database that the metadata lacks, in name order from startRow
     * up to endRow: their metadata read through the dialect, and their configuration. catalog and schema
     * say where to look; null for the program's own.
     */
    public void importDbTable(String catalog, String schema, int startRow, int endRow) throws MroException, SQLException
    {
        // The flag stays raised through the per-table saves, so their beforeSave hooks do not mark
        // the imported configurations A.
        setMigrating(true);
        List<String> names = new ArrayList<String>();
        Set<String> views = new HashSet<String>();
        try (Connection con = DBManager.getDBManager().getConnection())
        {
            try (ResultSet rs = con.getMetaData().getTables(catalog == null ? con.getCatalog() : catalog, schema, "%", new String[] { "TABLE", "VIEW" }))
            {
                while (rs.next())
                {
                    // Only tables the server has no info for are imported. Views are recorded
                    // whether known or not, since later code only checks membership.
                    if (MroServer.getMroServer().getTableInfo(rs.getString("TABLE_NAME")) == null)
                    {
                        names.add(rs.getString("TABLE_NAME"));
                    }
                    if ("VIEW".equals(rs.getString("TABLE_TYPE")))
                    {
                        views.add(rs.getString("TABLE_NAME"));
                    }
                }
            }
            Collections.sort(names);
            // The names are sorted so that pages are stable: startRow 10 and endRow 20 import the
            // 11th to the 20th name. Both bounds are clipped to the list size, so a page past the
            // end imports nothing. An endRow below startRow makes subList throw
            // IllegalArgumentException.
            for (String name : names.subList(Math.min(startRow, names.size()), Math.min(endRow, names.size())))
            {
                importTable(con, name, views.contains(name));
            }
        }
        finally
        {
            clearMigrating();
        }
    }

    /** The records of that object whose fields have the values (field, value, field, value ...). */
    static IJpoSet rows(IJpo jpo, String object, String... fieldValues) throws MroException
    {
        return rows(jpo.getUserServer(), object, fieldValues);
    }

    static IJpoSet rows(UserServer userServer, String object, String... fieldValues) throws MroException
    {
        IJpoSet set = userServer.getJpoSet(object);
        // fieldValues is read in pairs. For example, ("OBJECTNAME", "T1", "FIELDNAME", "F1") adds
        // the filters =T1 and =F1. An odd count reads past the array and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fieldValues.length; i += 2)
        {
            set.addUserFilter(fieldValues[i], "=" + fieldValues[i + 1]);
        }
        return set;
    }

    /** Copies the persistent fields the two records share, but ids, rowstamps and CHANGED. */
    static void copy(IJpo from, IJpo to) throws MroException
    {
        // Only fields the target migrates are copied, and only those the source's set also has.
        // Values pass as strings with no checks, and CHANGED is left for the caller to set.
        for (String name : to.getTableInfo().getMigrationFldNams())
        {
            if (from.getThisJpoSet().hasField(name) && !"CHANGED".equals(name))
            {
                to.setValue(name, from.getString(name), NOCHECK);
            }
        }
    }

    /** Configures the indexes that the database has on the table. */
    static void addIndexes(Connection conn, SysTableCfg table) throws MroException, SQLException
    {
        // Each index the database reports becomes a new INDEXES record and nothing is removed
        // first, so callers must clear the old index records before calling.
        IJpoSet indexes = table.getJpoSet("INDEXES");
        for (Map<String, Object> index : DBManager.getDBManager().getMroIndexesFromDb(conn, table.getObjectName()))
        {
            IJpo config = indexes.addJpo();
            config.setValue("NAME", String.valueOf(index.get("NAME")), NOCHECK);
            config.setValue("ISUNIQUE", String.valueOf(index.get("ISUNIQUE")), NOCHECK);
            IJpoSet columns = config.getJpoSet("COLUMNS");
            // For example, "A,B" gives COLNAME A at SEQNO 1 and COLNAME B at SEQNO 2.
            String[] names = String.valueOf(index.get("COLUMNS")).split(",");
            for (int i = 0; i < names.length; i++)
            {
                IJpo column = columns.addJpo();
                column.setValue("COLNAME", names[i], NOCHECK);
                column.setValue("SEQNO", i + 1, NOCHECK);
            }
        }
    }

    /** Creates or alters the table through the dialect, then writes its fields to the metadata. */
    private static void configTable(Connection conn, SysTableCfg table, IJpoSet sysFields) throws MroException, SQLException
    {
        DBManager db = DBManager.getDBManager();
        String name = table.getObjectName();
        // The id column is the known primary key or, for an unknown table, its name plus ID; PUMP
        // gives PUMPID, the same id field FldObjectName adds.
        String id = MroServer.getMroServer().getTableInfo(name) == null ? name + "ID" : MroServer.getMroServer().getTableInfo(name).getPrimaryKeyColName();
        SysFieldCfgSet fields = (SysFieldCfgSet) table.getJpoSet("FIELDS");
        IJpoSet sequences = table.getJpoSet("SEQUENCES");
        Set<String> dropped = new HashSet<String>();
        // A view is always dropped and created anew. A missing table is created whole from its
        // field configurations. Only an existing table is altered column by column.
        boolean exists = db.getDialect().isTableOrViewExisting(conn, name, !table.isView());
        if (table.isView() && exists)
        {
            db.dropTableOrView(conn, name, true);
        }
        if (table.isView() || !exists)
        {
            db.createTableOrView(conn, table, fields);
        }
        else
        {
            // Column names are upper-cased so the lookup matches field names, which FldFieldName
            // validates as upper case.
            Set<String> columns = new HashSet<String>();
            for (String column : db.getDialect().getTableColumMap(conn, name, null).keySet())
            {
                columns.add(column.toUpperCase());
            }
            for (int i = 0; fields.getJpo(i) != null; i++)
            {
                SysFieldCfg field = (SysFieldCfg) fields.getJpo(i);
                boolean has = columns.contains(field.getFieldName());
                if (field.getFieldName().equals(id))
                {
                    continue;
                }
                // The column of a D field is dropped only if present, but its name is listed
                // either way for configIndexes.
                if ("D".equals(field.getString("CHANGED")))
                {
                    dropped.add(field.getFieldName());
                    if (has)
                    {
                        db.dropColumn(conn, field);
                    }
                }
                else if (field.isCfgPersistent() && !has)
                {
                    // A persistent field missing from the table is added. An existing column is
                    // altered only when isTypeChanged finds it differs from SYS_FIELD.
                    // Non-persistent fields get no column work.
                    db.addColumn(conn, field);
                }
                else if (field.isCfgPersistent() && field.isTypeChanged())
                {
                    db.alterColumn(conn, field);
                }
            }
        }
        if (!table.isView())
        {
            configIndexes(conn, table, dropped);
        }
        for (int i = 0; fields.getJpo(i) != null; i++)
        {
            SysFieldCfg field = (SysFieldCfg) fields.getJpo(i);
            IJpo applied = sysFields.getJpoByValue("FIELDNAME", field.getFieldName());
            IJpo sequence = sequences.getJpoByValue("FIELDNAME", field.getFieldName());
            if ("D".equals(field.getString("CHANGED")))
            {
                // A dropped field loses its SYS_FIELD row, its sequence in the database and its
                // SEQUENCES row, and then its own configuration record.
                if (applied != null)
                {
                    applied.delete();
                }
                if (sequence != null)
                {
                    db.dropSequence(conn, (SysSequence) sequence);
                    sequence.delete();
                }
                field.remove(0L);
            }
            else if (field.getString("CHANGED").length() > 0)
            {
                // Added or updated fields are copied into a new or existing SYS_FIELD row. Fields
                // with an empty CHANGED are left alone.
                copy(field, applied == null ? sysFields.addJpo() : applied);
                if (field.getSequenceName().length() > 0 && sequence == null)
                {
                    db.createSequence(conn, field);
                    sequence = sequences.addJpo();
                    sequence.setValue("FIELDNAME", field.getFieldName(), NOCHECK);
                    sequence.setValue("SEQUENCENAME", field.getSequenceName(), NOCHECK);
                }
                field.setValueNull("CHANGED", NOCHECK);
            }
        }
    }

    /** Drops and creates the indexes whose configuration differs from the database's, without the dropped columns. */
    private static void configIndexes(Connection conn, SysTableCfg table, Set<String> dropped) throws MroException, SQLException
    {
        DBManager db = DBManager.getDBManager();
        Map<String, Map<String, Object>> existing = new HashMap<String, Map<String, Object>>();
        for (Map<String, Object> index : db.getTableIndexes(conn, table.getObjectName()))
        {
            existing.put(String.valueOf(index.get("NAME")).toUpperCase(), index);
        }
        IJpoSet indexes = table.getJpoSet("INDEXES");
        for (int i = 0; indexes.getJpo(i) != null; i++)
        {
            SysIndex index = (SysIndex) indexes.getJpo(i);
            SysIndexColSet columns = (SysIndexColSet) index.getJpoSet("COLUMNS");
            // Columns are read in SEQNO order, so wanted lists them in the order the index uses.
            columns.setOrderBy("SEQNO");
            StringBuilder wanted = new StringBuilder();
            for (int j = 0; columns.getJpo(j) != null; j++)
            {
                SysIndexCol column = (SysIndexCol) columns.getJpo(j);
                if (dropped.contains(column.getColName()))
                {
                    column.setValue("SIGNDELETED", true, NOCHECK);
                }
                if (!column.isSignDeleted())
                {
                    // For example, A and B give "A,B", which is compared without regard to case
                    // with the database's COLUMNS text.
                    wanted.append(wanted.length() == 0 ? "" : ",").append(column.getColName());
                }
            }
            Map<String, Object> have = existing.get(index.getName());
            // An index marked D, or one left with no columns, is dropped rather than recreated.
            boolean drop = "D".equals(index.getString("CHANGED")) || wanted.length() == 0;
            // The index is unchanged when it has the same columns in the same order, ignoring
            // case, and the same uniqueness, with the database's ISUNIQUE of 1 meaning unique.
            boolean same = have != null && wanted.toString().equalsIgnoreCase(String.valueOf(have.get("COLUMNS")))
                && index.isUnique() == "1".equals(String.valueOf(have.get("ISUNIQUE")));
            // Cases: present and unchanged means nothing is done; present and changed means drop,
            // then create; absent and wanted means create only; marked for dropping means drop if
            // present. For example, A,B configured against A,C in the database gives drop, then
            // create.
            if (have != null && (drop || !same))
            {
                db.dropIndex(conn, index);
            }
            if (!drop && !same)
            {
                db.createIndex(conn, index, columns);
            }
            // The column records of a dropped index, and the marked columns of a kept index, are
            // deleted from the configuration.
            for (int j = 0; columns.getJpo(j) != null; j++)
            {
                if (drop || ((SysIndexCol) columns.getJpo(j)).isSignDeleted())
                {
                    columns.getJpo(j).delete(0L);
                }
            }
            if (drop)
            {
                index.delete(0L);
            }
            else
            {
                index.setValueNull("CHANGED", NOCHECK);
            }
        }
    }

    /** The metadata of a table of the database, read through the dialect, and its configuration. */
    private void importTable(Connection conn, String name, boolean view) throws MroException, SQLException
    {
        // The SYS_TABLE row is added to a set filtered on this name, so the save of that set below
        // writes it.
        IJpo table = rows(getUserServer(), "SYS_TABLE", "OBJECTNAME", name).addJpo();
        table.setValue("OBJECTNAME", name, NOCHECK);
        table.setValue("DESCRIPTION", name, NOCHECK);
        table.setValue("ISVIEW", view, NOCHECK);
        table.setValue("ISIMP", true, NOCHECK);
        try (ResultSet rs = conn.getMetaData().getPrimaryKeys(conn.getCatalog(), null, name))
        {
            // For a key of several columns, only the first row returned is kept.
            if (rs.next())
            {
                table.setValue("PRIMARYKEYCOLNAME", rs.getString("COLUMN_NAME"), NOCHECK);
            }
        }
        IJpoSet fields = rows(getUserServer(), "SYS_FIELD", "OBJECTNAME", name);
        for (Map<String, String> column : DBManager.getDBManager().getMroFieldsFromDb(conn, name))
        {
            IJpo field = fields.addJpo();
            for (String key : new String[] { "FIELDNAME", "DESCRIPTION", "FIELDTYPE", "SCALE", "ISREQUIRED" })
            {
                field.setValue(key, column.get(key), NOCHECK);
            }
            field.setValue("OBJECTNAME", name, NOCHECK);
            field.setValue("TITLE", column.get("FIELDNAME"), NOCHECK);
            // Types with a read-only length get length 0, the same value FldFieldType.action sets
            // for them.
            field.setValue("LENGTH", MroTypeFormat.isLengthRdOnly(column.get("FIELDTYPE")) ? "0" : column.get("LENGTH"), NOCHECK);
        }
        table.getThisJpoSet().save();
        fields.save();
        MroServer.getMroServer().reloadMroCache("SysObjectCache", new String[] { name });
        // copy never sets CHANGED, and the migrating flag keeps beforeSave from marking the record
        // A, so the new configuration does not wait to be applied.
        SysTableCfg config = (SysTableCfg) addJpo();
        copy(table, config);
        IJpoSet configFields = config.getJpoSet("FIELDS");
        for (int i = 0; fields.getJpo(i) != null; i++)
        {
            copy(fields.getJpo(i), configFields.addJpo());
        }
        addIndexes(conn, config);
        save();
    }
}
