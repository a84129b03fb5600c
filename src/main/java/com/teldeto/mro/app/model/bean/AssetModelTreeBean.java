package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * 资产模型树
 */
public class AssetModelTreeBean extends TreeBean {
    /**
     * Clicking a model opens it on the record tab.
     */
    @Override
    public int clickNode(TreeNode node) throws MroException, IOException
    {
        // the clicked model opens on the record tab
        int clicked = super.clickNode(node);
        if (clicked == 1)
        {
            getPage().selectRecord(node.getJpo().getId());
        }
        return clicked;
    }
    
}
