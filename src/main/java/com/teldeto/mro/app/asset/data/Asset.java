package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;

/**
 * Asset record that keeps a parent-child hierarchy and a status history.
 */
public class Asset extends HierarchicalJpo implements IStatusJpo
{
    @Override
    public void add() throws MroException
    {
    }

    @Override
    public void init() throws MroException
    {
    }

    @Override
    public void delete(long id)
            throws MroException
    {
    }

    public void changeLoc(String locNum, String locSite)
            throws MroException
    {
    }

    /**
     * Always returns null, so callers must not rely on getting a history record back.
     */
    @Override
    public IJpo changeStatus(String status, String memo, String bytime, long bydays)
            throws MroException
    {
        return null;
    }

    @Override
    public void beforeSave() throws MroException
    {
    }

    /**
     * Always returns an empty string.
     */
    public String getChildAssetNum()
            throws MroException
    {
        return "";
    }

    public void createAssetAncestor(Asset jpo, String assetnum, int index, String idline, String flf)
            throws MroException
    {
    }

    /**
     * Always returns null.
     */
    @Override
    public IJpoSet getStatusHistorySet()
            throws MroException
    {
        return null;
    }
}
