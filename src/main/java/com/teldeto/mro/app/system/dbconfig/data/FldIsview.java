package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“数据库表”-ISVIEW-实际字段类别
 * 
 */
public class FldIsview extends JpoField
{
    public void init() throws MroException
    {
    }

    public void action() throws MroException
    {
    }

    /**
     * Always returns false for this field.
     */
    public boolean isMigrating()
    {
        return false;
    }
}
