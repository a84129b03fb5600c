package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“默认值”-字段类别为常量时，显示值
 * 
 */
public class FldDefaultValue extends JpoField
{
    public void init() throws MroException
    {
    }

    public void action() throws MroException
    {
    }

    public void validate() throws MroException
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
