package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 数据库索引信息JpoClass
 * 
 */
public class SysIndex extends Jpo
{
    public void init() throws MroException
    {
        // an index keeps its name once saved
        if (!isNew())
        {
            setFieldFlag("NAME", GWConstant.S_READONLY, true);
        }
    }

    /**
     * An index never applied goes with its columns; one the database has is marked D, to be dropped
     * when the configuration is applied, and undelete takes the mark back.
     */
    public void delete() throws MroException
    {
        if (isNew() || "A".equals(getString("CHANGED")))
        {
            getJpoSet("COLUMNS");
            delete(0L);
        }
        else if ("D".equals(getString("CHANGED")))
        {
            undelete();
        }
        else
        {
            setValue("CHANGED", "D", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }


    /**
     * The table of the index.
     */
    public String getObjectName() throws MroException
    {
        return getString("TABLENAME");
    }


    public void beforeSave() throws MroException
    {
        // what applying has to do: create a new index, create anew one whose record or columns changed
        if (isMigrating() || "D".equals(getString("CHANGED")))
        {
            return;
        }
        IJpoSet columns = getSubSet("COLUMNS");
        if (isNew())
        {
            setValue("CHANGED", "A", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        else if (!"A".equals(getString("CHANGED")) && (toBeUpdated() || columns != null && columns.toBeSaved()))
        {
            setValue("CHANGED", "U", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public boolean isMigrating()
    {
        return getThisJpoSet().isMigrating() || getParent() != null && getParent().getThisJpoSet().isMigrating();    
    }


    public void undelete() throws MroException
    {
        if ("D".equals(getString("CHANGED")))
        {
            setValue("CHANGED", "U", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        else
        {
            super.undelete();
        }
    }

    /**
     * Unlike the other getters, this one declares no MroException.
     */
    public String getName()
    {
        try
        {
            return getString("NAME");
        }
        catch (MroException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the index takes each combination of values once.
     */
    public boolean isUnique() throws MroException
    {
        return getBoolean("ISUNIQUE");
    }
}
