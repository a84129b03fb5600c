/*
 * Asset hierarchy tree bean that extends the base node click: only when the base handler returns 1
 * is the node's record selected by id; any result is passed back unchanged.
 */
package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

public class AssetTreeBean extends TreeBean
{
    @Override
    public int clickNode(TreeNode node)
            throws MroException, IOException
    {
        // the clicked asset opens on the record tab
        int clicked = super.clickNode(node);
        if (clicked == 1)
        {
            getPage().selectRecord(node.getJpo().getId());
        }
        return clicked;
    }
}
