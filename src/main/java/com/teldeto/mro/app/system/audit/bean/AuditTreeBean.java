package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditTreeBean extends TreeBean {

    @Override
    public void buildJpoSet() throws MroException {
        jpoSet = getRootJpoSet();
    }

    /** The modules, in their order. */
    @Override
    public IJpoSet getRootJpoSet() throws MroException {
        IJpoSet modules = mroSession.getUserServer().getJpoSet("SYS_MODULE");
        modules.setOrderBy("POSITION");
        return modules;
    }

    /**
     * A click on an application opens its record; refused while the page has unsaved changes.
     */
    @Override
    public int clickNode(TreeNode treenode) throws MroException, IOException {
        getAppBean().checkSave();
        if (super.clickNode(treenode) == 1 && "SYS_APP".equals(treenode.getJpo().getName())) {
            return page.selectRecord(treenode.getJpo().getId()) ? 1 : 0;
        }
        return 0;
    }

    /**
     * The applications of a module; an application has no children.
     */
    @Override
    public IJpoSet getChildJpoSet(IJpo jpo) throws MroException {
        if (jpo == null) {
            return getRootJpoSet();
        }
        IJpoSet apps = mroSession.getUserServer().getJpoSet("SYS_APP");
        apps.setUserWhere("SYS_APP".equals(jpo.getName()) ? "1 = 0" : "");
        apps.addUserFilter("MODULE", "=" + jpo.getString("MODULE"));
        apps.setOrderBy("APP");
        return apps;
    }

    /**
     * Returns null, not an empty list, so callers must check before iterating.
     */
    @Override
    public List<Map<String, String>> buildAndGetChildMaps(PageControl parent)
            throws MroException {
        return null;
    }

    /**
     * A node of a module or an application: its description, and its name as the key.
     */
    @Override
    public Map<String, String> getNodeMap(IJpo jpo) throws MroException {
        Map<String, String> node = new HashMap<String, String>();
        boolean app = "SYS_APP".equals(jpo.getName());
        node.put("DESCRIPTION", jpo.getString("DESCRIPTION"));
        node.put(keyAttr, jpo.getString(app ? "APP" : "MODULE"));
        node.put("ISPARENT", app ? "0" : "1");
        return node;
    }

}
