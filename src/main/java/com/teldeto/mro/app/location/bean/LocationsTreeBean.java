package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * Location tree bean: a click opens the node's location.
 */
public class LocationsTreeBean extends TreeBean
{
    @Override
    public int clickNode(TreeNode node)
            throws MroException, IOException
    {
        // the node is the location's row in the tree (LOCHIERARCHY): its location opens on the record tab
        int clicked = super.clickNode(node);
        if (clicked == 1)
        {
            IJpo hier = node.getJpo();
            IJpoSet locations = hier.getUserServer().getJpoSet("LOCATIONS");
            locations.addUserFilter("LOCATION", "=" + hier.getString("LOCATION"));
            locations.addUserFilter("SITEID", "=" + hier.getString("SITEID"));
            getPage().selectRecord(locations.getJpo(0).getId());
        }
        return clicked;
    }
}
