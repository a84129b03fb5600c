package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“相同字段”-“关联表字段”-SAMEASFIELD-实际字段
 * 
 */
public class FldSameasfield extends JpoField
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
