/*
 * Template field whose value list is read from SYS_SCTEMPLATE; getList defers to JpoField.
 */
package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldSctemplateid extends JpoField
{

    public FldSctemplateid()
    {
    }

    @Override
	public void init()
        throws MroException
    {
    
		// Set once, when the field is initialized.
		setListObject("SYS_SCTEMPLATE");
    }

    @Override
	public IJpoSet getList()
        throws MroException
    {
    
        return super.getList();
    }
}
