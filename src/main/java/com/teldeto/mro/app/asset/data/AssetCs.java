package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;

import java.sql.SQLException;

/**
 * AssetCs record that keeps a hierarchy and a status history.
 */
public class AssetCs extends HierarchicalJpo implements IStatusJpo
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

    /**
     * Always returns null.
     */
    @Override
    public IJpo changeStatus(String status, String memo, String bytime, long bydays)
            throws MroException
    {
        return null;
    }

    public void createJz()
            throws MroException, SQLException
    {
    }

    @Override
    public void beforeSave() throws MroException
    {
    }

    public String getChildAssetNum()
            throws MroException
    {
        return "";
    }

    @Override
    public IJpoSet getStatusHistorySet()
            throws MroException
    {
        return null;
    }

    /**
     * Always returns an empty string as the status list name.
     */
    @Override
    public String getStatusListName()
            throws MroException
    {
        return "";
    }

    /**
     * Always returns null, whatever jpo is passed.
     */
    public IJpo getAppBeanJpo(IJpo jpo)
            throws MroException
    {
        return null;
    }

    public void createAssetCsAncestor(AssetCs jpo, String assetnum, int index, String idline, String flf)
            throws MroException
    {
    }

    /**
     * Always returns an empty string for any site and number.
     */
    public String checkAssetNum(String site, int assetnumInt)
            throws MroException
    {
        return "";
    }
}
