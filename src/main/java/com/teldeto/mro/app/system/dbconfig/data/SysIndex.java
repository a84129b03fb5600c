package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 数据库索引信息JpoClass
 * 
 */
public class SysIndex extends Jpo
{
    public void init() throws MroException
    {
    }

    public void delete() throws MroException
    {
    }


    /**
     * Returns an empty string for every index.
     */
    public String getObjectName() throws MroException
    {
        return "";
    }


    public void beforeSave() throws MroException
    {
    }

    public boolean isMigrating()
    {
        return false;    
    }


    public void undelete() throws MroException
    {
    }

    /**
     * Unlike the other getters, this one declares no MroException.
     */
    public String getName()
    {
        return "";
    }

    /**
     * Always returns false, so every index reads as non-unique.
     */
    public boolean isUnique() throws MroException
    {
        return false;
    }
}
