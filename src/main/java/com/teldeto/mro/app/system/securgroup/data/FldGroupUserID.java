/*
 * User ID field of a group's user rows. Its value list comes from SYS_USER, and list validation
 * also rejects a user already listed in the same group within this row set.
 */
package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.IJpo;

public class FldGroupUserID extends JpoField
{

    public FldGroupUserID()
    {
    }

    @Override
	public void init()
        throws MroException
    {
     
		setListObject("SYS_USER");
    }

    @Override
	public IJpoSet getList()
        throws MroException
    {
    
        return super.getList();
    }

    @Override
	protected void validateList()
        throws MroException
    {
    
		// a user listed once in a group
		super.validateList();
		// Only rows of this set are compared.
		IJpoSet rows = getJpo().getThisJpoSet();
		for (int i = 0; rows.getJpo(i) != null; i++)
		{
		    IJpo row = rows.getJpo(i);
		    // The row itself, rows marked for deletion and rows of other groups are skipped, so a
		    // user can be removed and added again in one edit.
		    if (row != getJpo() && !row.toBeDeleted() && row.getString("USERID").equals(getValue()) && row.getString("GROUPNAME").equals(getJpo().getString("GROUPNAME")))
		    {
		        throw new MroException("user", "ingroup", new Object[] { getValue(), getJpo().getString("GROUPNAME") });
		    }
		}
    }
}
