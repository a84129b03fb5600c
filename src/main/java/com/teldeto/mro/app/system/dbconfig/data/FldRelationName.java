/*
 * Requires a relation name to pass FldObjectName.checkName, which allows an uppercase letter
 * followed by up to 29 uppercase letters, digits or underscores. The name must also differ from
 * the NAME of every other live record in the same set.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：字段JpoField
 * 
 */
public class FldRelationName extends JpoField
{
    public void validate() throws MroException
    {
        // a name, and no other relation of the parent table's
        FldObjectName.checkName(getValue());
        IJpoSet relations = getJpo().getThisJpoSet();
        for (int i = 0; relations.getJpo(i) != null; i++)
        {
            IJpo other = relations.getJpo(i);
            if (other != getJpo() && !other.toBeDeleted() && other.getString("NAME").equals(getValue()))
            {
                throw new MroException("dbconfig", "relationexists", new Object[] { getValue(), getJpo().getString("PARENT") });
            }
        }
    }
}
