package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

// 安全组的扩展程序，用于实现带校验的Name
public class FldGroupName extends JpoField
{

	public FldGroupName()
    {
    }

    @Override
	public void validate()
        throws MroException
    {

      
		if (isInputValueRepeat())
		{
		    throw new MroException("securgroup", "exists", new Object[] { getValue() });
		}
    }
}
