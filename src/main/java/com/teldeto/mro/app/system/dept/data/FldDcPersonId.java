package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldDcPersonId extends JpoField
{

	@Override
	public IJpoSet getList() throws MroException 
	{
		return null;
	}
	
    public void validate() throws MroException
    {
    }
}
