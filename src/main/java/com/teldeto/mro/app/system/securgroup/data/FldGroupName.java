/*
 * Group name field. Validation rejects a name already in use, and a new value is copied to
 * GROUPNAME on every related row of the group.
 */
package com.teldeto.mro.app.system.securgroup.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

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

      
		// isInputValueRepeat decides, and the message carries the rejected name.
		if (isInputValueRepeat())
		{
		    throw new MroException("securgroup", "exists", new Object[] { getValue() });
		}
    }

    /** The group's users, grants, sites and restrictions take its name. */
    @Override
    public void action() throws MroException {
        for (String relation : new String[] { "GROUPUSER", "APPAUTH", "GROUPSITE", "OBJECTRESTRICT", "FIELDRESTRICT" }) {
            IJpoSet rows = getJpo().getJpoSet(relation);
            for (int i = 0; rows.getJpo(i) != null; i++) {
                // Example: renaming a group to OPS sets GROUPNAME to OPS on each of its user,
                // grant, site and restriction rows. The no-check flags keep those rows' fields
                // from being validated again.
                rows.getJpo(i).setValue("GROUPNAME", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
    }
}
