package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“相同表”-“关联表字段”-SAMEASTABLE-实际字段
 * 
 */
public class FldSameastable extends JpoField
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
    public void initReadable() throws MroException
    {
    }

	/**
	 * Always returns false, so no other record is ever reported as matching.
	 */
	public boolean isSameByOther() throws MroException
	{
		return false;
	}

	/**
	 * 是否迁移执行
	 */
	public boolean isMigrating()
    {
		return false;
    }
}
