package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class AuditTreeBean extends TreeBean {

    @Override
    public void buildJpoSet() throws MroException {

    }

    /**
     * Returns 0 for any node, including null.
     */
    @Override
    public int clickNode(TreeNode treenode) throws MroException, IOException {
        return 0;
    }

    /**
     * Returns null rather than an empty set, so no child nodes are found.
     */
    @Override
    public IJpoSet getChildJpoSet(IJpo jpo) throws MroException {
        return null;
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
     * Returns null for every record, so no node data is built.
     */
    @Override
    public Map<String, String> getNodeMap(IJpo jpo) throws MroException {
        return null;
    }

}
