package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldGroupUserID extends JpoField
{

    public FldGroupUserID()
    {
    }

    @Override
	public void init()
        throws MroException
    {
     
    }

    @Override
	public IJpoSet getList()
        throws MroException
    {
    
        return null;
    }

    @Override
	protected void validateList()
        throws MroException
    {
    
    }
}
