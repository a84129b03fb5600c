/*
 * App bean for the database configuration page. Every no-argument save first checks that each
 * index about to be saved has a column. It then saves and reloads the SysObjectCache entry for the
 * current table, here and on the remote servers. CONFIGURE saves and applies the table
 * configurations that pending finds, CANCELCONFIG cancels them, and IMPORTTABLES brings in tables
 * the metadata lacks. Each of the three then calls resetAndFixPos and shows a message listing
 * table names.
 */
package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.app.system.dbconfig.data.SysTableCfgSet;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.Tab;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "serial" })
public class ConfigurAppBean extends AppBean {

    public void checkIndex() throws MroException {
        
        // an index to be made needs a column
        IJpo table = getJpo();
        // With no current table or a null index set, the loop does nothing and the save goes on
        // unchecked.
        IJpoSet indexes = table == null ? null : table.getExistingJpoSet("INDEXES");
        for (int i = 0; indexes != null && indexes.getJpo(i) != null; i++) {
            IJpo index = indexes.getJpo(i);
            // An index is checked only if it will be saved, is not being deleted, and its CHANGED
            // is not D. Such an index must have more than zero COLUMNS counted after save, or the
            // save stops with indexcolumns naming the index.
            if (index.toBeSaved() && !index.toBeDeleted() && !"D".equals(index.getString("CHANGED"))
                && index.getJpoSet("COLUMNS").count(GWConstant.P_COUNT_AFTERSAVE) == 0) {
                throw new MroException("dbconfig", "indexcolumns", new Object[] { index.getString("NAME") });
            }
        }
    }
    
    @Override
    public void save(boolean dataChanged) throws MroException, IOException {
        
        
        super.save(dataChanged);
        
        
    }

    @Override
    public int SAVE() throws IOException, MroException {
        return super.SAVE();
    }
    
    @Override
    public int delAndSaveRow() throws MroException, IOException {
        return super.delAndSaveRow();
    }

    // This overload takes a count and does nothing; the calls in this class use the no-argument
    // form.
    public void resetAndFixPos(long count) throws MroException {
    }
    
    @Override
    public int saveAndToPrevious() throws IOException, MroException {
        return super.saveAndToPrevious();
    }
    
    @Override
    public int saveAndToNext() throws IOException, MroException {
        return super.saveAndToNext();
    }
    
    @Override
    public void saveAndChangeApp()  throws MroException, IOException {
        super.saveAndChangeApp();
        // save(true) goes to the save(boolean) above, which passes straight to the inherited one,
        // so this class does not call checkIndex on this path.
        save(true);
    }

    @Override
    public boolean beforeTabChange(Tab oldTab, Tab newTab) throws IOException, MroException {
        
        return super.beforeTabChange(oldTab, newTab);
    }
    
    @Override
    public int saveAndChgTabToMain() throws MroException, IOException {
        return super.saveAndChgTabToMain();
    }

    // Saves, then applies the changes waiting in every table's configuration to the database.
    public int CONFIGURE() throws IOException, MroException {
        // save() here is the override below, so the indexes are checked and the caches reloaded
        // before any configuration is applied.
        save();
        List<String> tables = new ArrayList<String>();
        // The list passed in is what the message later joins with commas; the boolean picks the
        // configured or nochange message.
        boolean configured = pending().configDB(tables);
        resetAndFixPos();
        showOperInfo("dbconfig", configured ? "configured" : "nochange", new String[] { String.join(", ", tables) });
        return 1;
    }
    
    // The upper-case action name only forwards to cancelConfig.
    public int CANCELCONFIG() throws MroException, IOException {
        return cancelConfig();
    }
    
    // Lower-case variant; drops the unsaved changes, then cancels those not yet applied.
    public int cancelConfig() throws MroException, IOException {
        resetAndFixPos();
        SysTableCfgSet tables = pending();
        // Names are gathered before cancelConfigDB runs, so the message lists the tables that were
        // pending when the cancel began.
        List<String> names = new ArrayList<String>();
        for (int i = 0; tables.getJpo(i) != null; i++) {
            names.add(tables.getJpo(i).getString("OBJECTNAME"));
        }
        boolean cancelled = tables.cancelConfigDB();
        resetAndFixPos();
        showOperInfo("dbconfig", cancelled ? "cancelled" : "nochange", new String[] { String.join(", ", names) });
        return 1;
    }

    /** Imports the tables of the database that the metadata lacks, a hundred at a time. */
    public int IMPORTTABLES() throws MroException, IOException {
        // A fresh SYS_TABLECFG set from the user server, cast to SysTableCfgSet for importDbTable.
        SysTableCfgSet tables = (SysTableCfgSet) mroSession.getUserServer().getJpoSet("SYS_TABLECFG");
        // The where clause 1 = 0 matches no stored row, so the loop below sees only rows that the
        // import adds to the set.
        tables.setUserWhere("1 = 0");
        try {
            tables.importDbTable(null, null, 0, 100);
        } catch (SQLException e) {
            // A database SQLException is wrapped as the system dberror message.
            throw new MroException("system", "dberror", e);
        }
        List<String> names = new ArrayList<String>();
        for (int i = 0; tables.getJpo(i) != null; i++) {
            names.add(tables.getJpo(i).getString("OBJECTNAME"));
        }
        resetAndFixPos();
        // With nothing imported, the message shows a dash instead of an empty list.
        showOperInfo("dbconfig", "imported", new String[] { names.isEmpty() ? "-" : String.join(", ", names) });
        return 1;
    }

    /** Opens the messages, which the message cache reads anew when they are saved. */
    public int MESSAGES() throws MroException, IOException {
        return loadDialog("messages");
    }

    /**
     * Every save of the page checks the indexes first; the table's relations and lookup maps are
     * used at once after it.
     */
    @Override
    public synchronized void save() throws MroException, IOException {
        // checkIndex runs before super.save, so an index without columns stops the save before the
        // inherited save is reached.
        checkIndex();
        super.save();
        IJpo table = getJpo();
        // No reload happens when there is no current row or its OBJECTNAME is null.
        if (table != null && !table.isNull("OBJECTNAME")) {
            // The local SysObjectCache entry for this table is reloaded first, then the same table
            // name goes to the remote servers.
            MroServer.getMroServer().reloadMroCache("SysObjectCache", new String[] { table.getString("OBJECTNAME") });
            RemoteCaller.reloadObjectCache(new String[] { table.getString("OBJECTNAME") });
        }
    }

    /** The table configurations with changes not yet applied. */
    private SysTableCfgSet pending() throws MroException {
        // Each call makes a new SYS_TABLECFG set; the where clause keeps rows whose CHANGED is
        // set.
        SysTableCfgSet tables = (SysTableCfgSet) mroSession.getUserServer().getJpoSet("SYS_TABLECFG");
        tables.setUserWhere("CHANGED is not null");
        return tables;
    }
    
}
