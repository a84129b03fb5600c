/*
 * Grid bean for a draft's child drafts: it reads the parent's children anew before building its
 * set, uses the "assetcschildtbs" column script, and turns on search mode whenever the data is
 * filtered or has a where clause.
 */
package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;

import java.io.IOException;

public class AssetCsChildrenBean extends DataBean
{
    @Override
    public synchronized void reset()
            throws MroException
    {
        // The script is set when none is present, or again when the app name is empty.
        if ((null == getGridColumnsScript()) || (getAppName().equals("")))
        {
            setGridColumnsScript("assetcschildtbs", false, true);
        }
        super.reset();
        if ((isDataFiltered()) || (hasWhereClause()))
            setSearchMode(true);
    }

    @Override
    public void resetAndFixPos()
            throws MroException
    {
        if (null == getGridColumnsScript())
        {
            setGridColumnsScript("assetcschildtbs", false, true);
        }
        // super.reset is called here, not super.resetAndFixPos, so this path resets like reset()
        // but without the app-name check.
        super.reset();
        if ((isDataFiltered()) || (hasWhereClause()))
            setSearchMode(true);
    }

    @Override
    public void addEditRowCallBackOk()
            throws MroException, IOException
    {
        super.addEditRowCallBackOk();

        // This is this class's own reset, so the column script and search mode are applied again
        // after the row is accepted.
        reset();
    }

    /** The record's children are read anew, with those saved below it since its set was read. */
    @Override
    public void buildJpoSet() throws MroException
    {
        if (getParent() != null && getParent().getJpo() instanceof HierarchicalJpo)
        {
            ((HierarchicalJpo) getParent().getJpo()).readChildrenAnew();
        }
        super.buildJpoSet();
    }
}
