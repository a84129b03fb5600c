/*
 * Makes the autokey name editable and required only while the record's ISAUTONUM is set, and takes
 * its lookup choices from AUTOKEY records.
 */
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
        boolean autonum = getJpo().getBoolean("ISAUTONUM");
        setReadonly(!autonum);
        setRequired(autonum);
    }

    public boolean isMigrating()
    {
        return false;
    }
       
    /**
     * The autokeys.
     */
    public IJpoSet getList() throws MroException
    {
        // The list object is set on every call, before the base class builds the list from it.
        setListObject("AUTOKEY");
        return super.getList();
    }
}
