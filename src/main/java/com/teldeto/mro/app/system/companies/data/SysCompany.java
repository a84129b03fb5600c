package com.teldeto.mro.app.system.companies.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

import java.util.Vector;

/**
 * A company: it is deleted with its contacts and status history once no company is below it.
 */
public class SysCompany extends Jpo
{
	
    public void add()
        throws MroException
    {
    }

	
    public void init()
            throws MroException
    {
        getField("COMPANY").setReadonly(!isNew());
    }

    public void delete()
            throws MroException
    {
        if (getChildrenStr().length() > 0)
        {
            throw new MroException("companies", "haschildren", new Object[] { getString("COMPANY") });
        }
        // the companies freed from it are not deleted with it
        removeSubSet("CHILDREN");
        getJpoSet("CONTACTS");
        getJpoSet("HISTORYSTATUS");
        super.delete();
    }

    public IJpo duplicate()
            throws MroException
    {
        // Returns null, so callers that use the copy must handle null.
        return null;
    }

    public String getChildrenStr()
            throws MroException
    {
    	// The companies below this one, separated by commas.
    	return String.join(",", getChildrenCompanys(new Vector<String>()));
    }

    /**
     * Adds the companies below this one to the vector and returns it.
     */
    public Vector<String> getChildrenCompanys(Vector<String> childrenCompanys)
            throws MroException
    {
    	IJpoSet children = getUserServer().getJpoSet("COMPANIES");
    	children.addUserFilter("PARENT", "=" + getString("COMPANY"));
    	for (int i = 0; children.getJpo(i) != null; i++)
    	{
    		if (!childrenCompanys.contains(children.getJpo(i).getString("COMPANY")))
    		{
    			childrenCompanys.add(children.getJpo(i).getString("COMPANY"));
    			((SysCompany) children.getJpo(i)).getChildrenCompanys(childrenCompanys);
    		}
    	}
    	return childrenCompanys;
    }
	
}
