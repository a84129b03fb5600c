package com.teldeto.mro.app.asset.bean.util;

import com.teldeto.mro.controller.TreeBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * Asset selection tree: its roots are the assets the search found (none before a search), each over its children.
 */
public class SelectAssetTreeBean extends TreeBean
{
    private String searchWhere;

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
        if (searchWhere != null)
        {
            IJpoSet set = super.getRootJpoSet();
            set.setUserWhere(searchWhere);
            return set;
        }
        return null;
    }

    @Override
    protected boolean isParentNode(IJpo jpo)
            throws MroException
    {
        // an asset with children opens; a leaf does not
        if (getChildJpoSet(jpo).count() > 0)
        {
            return true;
        }
        return false;
    }

    public void setSearchWhere(String searchWhere)
    {
        this.searchWhere = searchWhere;
    }

    /**
     * The where clause of the last search; an empty string before any.
     */
    public String getSearchWhere()
    {
        if (searchWhere != null)
        {
            return searchWhere;
        }
        return "";
    }
}
