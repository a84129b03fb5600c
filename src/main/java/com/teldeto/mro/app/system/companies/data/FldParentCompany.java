/*
 * Parent-company field. Its list leaves out the record's own company, and validate also refuses
 * any company below it, so no parent loop can form.
 */
package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

import java.util.Vector;

/**
 * The parent company: another company, not one below this one.
 */
public class FldParentCompany extends JpoField
{
	
    public void init()
            throws MroException
    {
    }

    public IJpoSet getList()
            throws MroException
    {
    	// The companies but this one.
    	IJpoSet list = super.getList();
    	// Companies below this one still appear in the list; validate is what refuses them.
    	list.addUserFilter("COMPANY", "!=" + getJpo().getString("COMPANY"));
    	return list;
    }

    public void action()
            throws MroException
    {

    }

    public void validate()
            throws MroException
    {
        SysCompany company = (SysCompany) getJpo();
        // The cast needs the record to be a SysCompany. Example: A is parent of B and B is parent
        // of C; setting A's parent to C finds C in [B, C] and throws parentloop.
        if (!isNull() && (getValue().equals(company.getString("COMPANY")) || company.getChildrenCompanys(new Vector<String>()).contains(getValue())))
        {
            throw new MroException("companies", "parentloop", new Object[] { getValue() });
        }

    }

    
}
