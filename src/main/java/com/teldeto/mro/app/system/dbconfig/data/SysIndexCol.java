package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 数据库索引列信息JpoClass
 * 
 */
public class SysIndexCol extends Jpo
{
    public void add() throws MroException
    {
    }

    public void beforeSave() throws MroException
    {
    }

    public boolean isMigrating()
    {
        return false;
    }

    public String getColName() throws MroException
    {
        return "";
    }

    /**
     * Always returns false, so no column is reported as marked deleted.
     */
    public boolean isSignDeleted() throws MroException
    {
        return false;
    }
}
