package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“值域”-显示字段类别为数字型实际字段
 * 
 */
public class FldDomain extends JpoField
{
	/**
	 * Returns null, so this field offers no value list.
	 */
	public IJpoSet getList() throws MroException
    {
        return null;
    }

	public void validate() throws MroException
    {
    }
}
