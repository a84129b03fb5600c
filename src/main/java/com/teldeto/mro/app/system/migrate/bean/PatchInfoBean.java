/*
 * Dialog bean that shows an uploaded patch Package before import. ImportBean sets pkg and calls
 * buildJpoSet. buildJpoSet adds one patch record from the package's header and readme and, when
 * that record's ITEMS set is empty, an item for each table, domain, process and class file the
 * package carries. dialogok imports the package, saves the record only if no PATCH with the same
 * number exists, and reloads the application. Both OK and cancel clear pkg.
 */
package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.app.system.migrate.data.Patch;
import com.teldeto.mro.app.system.migrate.util.PatchIOUtil;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 补丁信息bean
 */
public class PatchInfoBean extends DataBean {

    /**
     * 补丁包。
     */
    public com.teldeto.mro.app.system.migrate.data.Package pkg;

    /**
     * 构建Jpo集合。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void buildJpoSet() throws MroException {
        // a new patch record of the package read, with what it brings
        super.buildJpoSet();
        // With no package or no set, nothing is added; ImportBean calls this again once pkg is
        // set.
        if (pkg != null && jpoSet != null) {
            IJpo patch = jpoSet.addJpo();
            for (String field : new String[] { "PATCHNUM", "DESCRIPTION", "VERSION" }) {
                // The header fields are copied without checks, actions or validation.
                patch.setValue(field, pkg.getPatchData().optString(field), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
            patch.setValue("README", pkg.getReadme(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            // a patch that this database has already lists its items
            boolean known = patch.getJpoSet("ITEMS").count() > 0;
            // For a known patch each loop runs over an empty array and adds nothing. Otherwise
            // each entry's name is read from its own place: a table's OBJECTNAME, a domain's
            // DOMAIN.DOMAINID, a process's PROCESS.PROCESSNAME and a file's PATH.
            for (Object table : known ? new JSONArray() : pkg.getTableData()) {
                ((Patch) patch).addItem("TABLE", ((JSONObject) table).getString("OBJECTNAME"));
            }
            for (Object domain : known ? new JSONArray() : pkg.getDomainData()) {
                ((Patch) patch).addItem("DOMAIN", ((JSONObject) domain).getJSONObject("DOMAIN").getString("DOMAINID"));
            }
            for (Object process : known ? new JSONArray() : pkg.getWorkflowData()) {
                ((Patch) patch).addItem("WORKFLOW", ((JSONObject) process).getJSONObject("PROCESS").getString("PROCESSNAME"));
            }
            for (Object file : known ? new JSONArray() : pkg.getFiles()) {
                ((Patch) patch).addItem("CLASS", ((JSONObject) file).getString("PATH"));
            }
            // Row 0, the new record, becomes current, and the sub data sources are reset so its
            // items are shown.
            setCurrentRow(0);
            resetSubDataSrcs();
        }
    }

    /**
     * 确认方法。
     * 
     * @return 是否保存成功
     * @throws IOException
     *             IO异常
     * @throws MroException
     *             业务异常
     */
    @Override
    public int dialogok() throws IOException, MroException {
        // Imports the package into this database and keeps its patch record, unless it has one already.
        PatchIOUtil.importData(pkg, mroSession);
        // The import has already run by this point; a patch record is saved only when no PATCH row
        // has this PATCHNUM, so a repeated import keeps the existing record.
        IJpoSet same = mroSession.getUserServer().getJpoSet("PATCH");
        same.addUserFilter("PATCHNUM", "=" + getString("PATCHNUM"));
        if (same.count() == 0) {
            save();
        }
        showOperInfo("migrate", "imported", new String[] { getString("PATCHNUM") });
        // pkg is cleared so the package is not kept after the import.
        pkg = null;
        dialogclose();
        // The application reloads so that it shows the imported patch.
        getAppBean().resetAndReload();
        return 0;
    }

    /**
     * Drops the package read and closes.
     */
    @Override
    public int dialogcancel() throws IOException, MroException {
        // Clearing pkg drops the package that was read, and no import takes place.
        pkg = null;
        super.dialogcancel();
        return 0;
    }
}
