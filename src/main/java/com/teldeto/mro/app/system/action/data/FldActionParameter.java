/*
 * The field an action sets. getList offers the SYS_FIELD rows of the chosen object, validateList
 * refuses a name that is not among them, validate refuses the object's id column, and action
 * clears VALUE when this field changes.
 */
package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldActionParameter extends JpoField
{
   
    @Override
    public void action() throws MroException
    {
    
        // a value chosen for another field no longer holds
        if (getPreviousMroType() == null || !getValue().equals(getPreviousMroType().asString()))
        {
            // For example, switching PARAMETER from one field to another empties VALUE, and so
            // does a first entry, which has no previous value.
            getJpo().setValueNull("VALUE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * The fields of the action's object; null before the object is chosen.
     */
    @Override
    public IJpoSet getList() throws MroException
    {

        if (!getJpo().isNull("OBJECTNAME"))
        {
            IJpoSet fields = getUserServer().getJpoSet("SYS_FIELD");
            fields.addUserFilter("OBJECTNAME", "=" + getJpo().getString("OBJECTNAME"));
            return fields;
        }
        return null;
    }
    
    
    /**
     * Refuses the id column, which no action sets.
     */
    @Override
    public void validate() throws MroException
    {

        // The comparison ignores case, so the id column is refused whatever case it is typed in.
        if (getValue().equalsIgnoreCase(getUserServer().getJpoSet(getJpo().getString("OBJECTNAME")).getIdColName()))
        {
            throw new MroException("action", "idfield", new String[] { getValue() });
        }
    }
    
    @Override
    protected void validateList() throws MroException
    {

        IJpoSet fields = getList();
        // A null list, before OBJECTNAME is set, fails the same way as a name that is not in the
        // list, so no field can be chosen until there is an object.
        if (fields == null || fields.getJpoByValue("FIELDNAME", getValue()) == null)
        {
            throw new MroException("system", "notinlist", new Object[] { getValue(), getFieldInfo().getTitle() });
        }
    }
}
