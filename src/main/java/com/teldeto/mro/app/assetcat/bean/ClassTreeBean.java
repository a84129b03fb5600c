/*
 * Tree bean for the class hierarchy: a node click runs the TreeBean click, and when that returns
 * 1, it selects the node's record on the page.
 */
package com.teldeto.mro.app.assetcat.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ClassTreeBean extends TreeBean implements FixedLoggers {

    /**
     * Opens the clicked class.
     */
    public int clickNode(TreeNode currentNode) throws MroException, IOException {
        // the clicked class opens on the record tab
        int clicked = super.clickNode(currentNode);
        // Only a result of 1 selects the record; any other result is passed back unchanged.
        if (clicked == 1) {
            getPage().selectRecord(currentNode.getJpo().getId());
        }
        return clicked;
    }

    protected List<Map<String, String>> buildAndGetChildMaps(IJpoSet jsChild, PageControl pageControl)
        throws MroException {
        // No child maps are built here; the result is always null.
        return null;
    }
    
}
