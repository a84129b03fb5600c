package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“自动编号”-NAME
 * 
 */
public class FldAutokeyName extends JpoField
{
	public void init() throws MroException
    {
    }

    /**
     * Always returns false here, so any base-class branch that checks migration is never taken for
     * this field.
     */
    public boolean isMigrating()
    {
        return false;
    }
       
    /**
     * Returns null, so this field offers no value list.
     */
    public IJpoSet getList() throws MroException
    {
        return null;
    }
}
