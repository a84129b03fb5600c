/*
 * Application bean for patches. SAVE stores the patch. EXPORT needs the patch saved and opens the
 * export dialog, whose OK calls exportPatch. exportPatch turns each patch item into JSON, either
 * rows read from the database or a base64 class file. It gathers them in a Package, writes that
 * package as a zip and streams the zip to the HTTP response. createTableSql supplies each exported
 * table's create statement.
 */
package com.teldeto.mro.app.system.migrate.bean;

import com.teldeto.mro.app.system.migrate.data.Package;
import com.teldeto.mro.app.system.migrate.util.PackageUtil;
import com.teldeto.mro.app.system.migrate.util.PatchIOUtil;
import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Base64;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

/**
 * 补丁管理的CONTROLLER
 */
public class PatchAppBean extends AppBean {

    /**
     * 保存补丁的一般属性。
     */
    @Override
    public int SAVE() throws IOException, MroException {
        // Saves the patch and what it collects.
        super.SAVE();
        return 0;
    }

    /**
     * 页面上的输出补丁按钮
     * 
     * @throws MroException
     *             业务异常
     */
    public int EXPORT() throws MroException, IOException {
        // Opens the export dialog, whose OK calls exportPatch, once the patch is saved.
        checkSave();
        // checkSave runs first, so export starts only from a saved patch.
        loadDialog("export");
        return 0;
    }

    /**
     * 导出补丁。
     * 
     * @throws MroException
     *             业务异常
     */
    public void exportPatch() throws MroException, IOException {
        // a package of the patch's tables (with their metadata), domains (with their values), processes (with their nodes
        // and actions) and class files, as a zip download
        IJpo patch = getJpo();
        // Each export gets a new package named by a random UUID.
        Package pack = PackageUtil.createPackage(UUID.randomUUID().toString());
        for (String field : new String[] { "PATCHNUM", "DESCRIPTION", "VERSION" }) {
            pack.getPatchData().put(field, patch.getString(field));
        }
        pack.setReadme(patch.getString("README"));
        // Items are read in order until getJpo returns null.
        IJpoSet items = patch.getJpoSet("ITEMS");
        for (int i = 0; items.getJpo(i) != null; i++) {
            String type = items.getJpo(i).getString("ITEMTYPE");
            String name = items.getJpo(i).getString("ITEMNAME");
            JSONObject item = new JSONObject();
            // A TABLE item whose name has no table info on the server is passed over, as is an
            // item of any type not listed below.
            if ("TABLE".equals(type) && MroServer.getMroServer().getTableInfo(name) != null) {
                item.put("OBJECTNAME", name);
                item.put("DDL", createTableSql(name));
                // get(0) takes the first metadata row for the name; the fields go in as a list of
                // rows.
                item.put("TABLE", PatchIOUtil.rows("select * from SYS_TABLE where OBJECTNAME = ?", name).get(0));
                item.put("FIELDS", PatchIOUtil.rows("select * from SYS_FIELD where OBJECTNAME = ?", name));
                pack.getTableData().add(item);
            } else if ("DOMAIN".equals(type)) {
                // A domain is exported as its header row plus all of its values.
                item.put("DOMAIN", PatchIOUtil.rows("select * from SYS_DOMAIN where DOMAINID = ?", name).get(0));
                item.put("VALUES", PatchIOUtil.rows("select * from SYS_DOMAINVALUE where DOMAINID = ?", name));
                pack.getDomainData().add(item);
            } else if ("WORKFLOW".equals(type)) {
                // A process is exported as its row, its nodes and its actions, each found by
                // PROCESSNAME.
                item.put("PROCESS", PatchIOUtil.rows("select * from WFPROCESS where PROCESSNAME = ?", name).get(0));
                item.put("NODES", PatchIOUtil.rows("select * from WFNODE where PROCESSNAME = ?", name));
                item.put("ACTIONS", PatchIOUtil.rows("select * from WFACTION where PROCESSNAME = ?", name));
                pack.getWorkflowData().add(item);
            } else if ("CLASS".equals(type)) {
                item.put("PATH", name);
                // The item name is a path under the classes root, e.g. com/a/B.class, and its
                // bytes are stored base64-encoded in CONTENT.
                item.put("CONTENT", Base64.getEncoder().encodeToString(Files.readAllBytes(new File(PatchIOUtil.getClassesRoot(), name).toPath())));
                pack.getFiles().add(item);
            }
        }
        // createZIP returns the path of the zip it wrote.
        File zip = new File(PackageUtil.createZIP(pack));
        HttpServletResponse response = mroSession.getResponse();
        response.setContentType("application/zip");
        // The download takes the zip file's own name.
        response.setHeader("Content-Disposition", "attachment; filename=\"" + zip.getName() + "\"");
        Files.copy(zip.toPath(), response.getOutputStream());
    }

    /** The statement that creates the table, a table of the metadata, as the database gives it. */
    private static String createTableSql(String table) throws MroException {
        // try-with-resources closes the result set, the statement and the connection, in that
        // order.
        try (Connection conn = DBManager.getDBManager().getConnection(); Statement st = conn.createStatement();
            ResultSet rs = st.executeQuery("show create table " + MroServer.getMroServer().getTableInfo(table).getObjectname())) {
            // "show create table" returns one row whose second column holds the CREATE TABLE
            // statement.
            rs.next();
            return rs.getString(2);
        } catch (SQLException e) {
            // An SQL failure becomes a system/dberror MroException.
            throw new MroException("system", "dberror", e);
        }
    }
}
