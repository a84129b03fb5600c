package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * Site tree bean: a click opens the node's location site.
 */
public class LocsiteTreeBean extends TreeBean
{

    @Override
    public void initialize()
        throws MroException
    {
        // Initialises as the base tree bean does.
        super.initialize();
    }

    @Override
    public void setCurrJpo(TreeNode node)
        throws MroException, IOException
    {
        // Makes the clicked node's record current, as the base tree bean does, and opens it on the record tab.
        super.setCurrJpo(node);
        getPage().selectRecord(node.getJpo().getId());
    }
}
