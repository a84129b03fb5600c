/*
 * Contact field whose value list is the COMPCONTACT rows that share the record's COMPANY. Init,
 * action and validate are left empty, so no typed value is checked on entry.
 */
package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * The company's contact: one of its contacts.
 */
public class FldContact extends JpoField
{
	
    public void init()
            throws MroException
    {
    }

    public IJpoSet getList()
            throws MroException
    {
    	// The contacts of the company.
    	IJpoSet list = getUserServer().getJpoSet("COMPCONTACT");
    	// Each call fetches a new set and filters it by the current COMPANY.
    	list.addUserFilter("COMPANY", "=" + getJpo().getString("COMPANY"));
    	return list;
    }

    public void action()
            throws MroException
    {

    }

    public void validate()
            throws MroException
    {

    }

    
}
