package com.teldeto.mro.app.asset.bean.util;

import com.teldeto.mro.app.asset.data.AssetSet;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.page.control.TreeNode;

import java.io.IOException;

/**
 * Asset search dialog bean; execute and dialogcancel both return 0 without calling the parent.
 */
public class SearchAssetBean extends DataBean
{
    /** The dialog's one search record (SEARCHASSET), whose FldSearch* fields list the values the assets have. */
    @Override
    public void buildJpoSet() throws MroException
    {
        super.buildJpoSet();
        ((IVirtualJpoSet) jpoSet).setup();
    }

    /** Opens the asset picked in the tree, else the one chosen in the found list, on the record tab. */
    @Override
    public int execute() throws MroException, IOException
    {
        TreeNode picked = getTree().getCurrNode();
        IJpo chosen = picked != null ? picked.getJpo() : getFound().getJpo();
        if (chosen != null)
        {
            getPage().selectRecord(chosen.getId());
        }
        return 0;
    }

    @Override
    public int dialogcancel() throws IOException, MroException
    {
        dialogCloseNoRefresh();
        return 0;
    }

    /**
     * Lists the assets that match what is typed in, in the found list and as the roots of the tree.
     */
    public void searchasset() throws MroException, IOException
    {
        DataBean found = getFound();
        AssetSet.search(found.getJpoSet(), getJpo(), null);
        found.reset();
        getTree().setSearchWhere(found.getQbeWhere());
        getTree().resetTree();
    }

    private DataBean getFound()
    {
        return getPage().getControlByXmlId("searchasset_found").getDataBean();
    }

    private SelectAssetTreeBean getTree()
    {
        return (SelectAssetTreeBean) getPage().getControlByXmlId("searchasset_tree").getDataBean();
    }
}
