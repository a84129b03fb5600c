package com.teldeto.mro.app.asset.bean.util;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * Asset selection tree. Its root set is null and no jpo counts as a parent node.
 */
public class SelectAssetTreeBean extends TreeBean
{
    @Override
    public int clickNode(TreeNode node)
            throws MroException, IOException
    {
        return super.clickNode(node);
    }

    @Override
    public IJpoSet getRootJpoSet()
            throws MroException
    {
        return null;
    }

    @Override
    protected boolean isParentNode(IJpo jpo)
            throws MroException
    {
        return false;
    }

    public void setSearchWhere(String searchWhere)
    {
    }

    /**
     * Always returns an empty string, and setSearchWhere does not store its argument.
     */
    public String getSearchWhere()
    {
        return "";
    }
}
