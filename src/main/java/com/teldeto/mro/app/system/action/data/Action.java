/*
 * An action definition that applies one change to a record of a named object. SETVALUE writes
 * VALUE into the field named by PARAMETER. CHANGESTATUS passes VALUE and DESCRIPTION to the
 * record's changeStatus. Any other type creates the class named in CLASSNAME and runs its custom
 * action. setFieldFlags leaves editable only the fields the current type uses; it runs on init
 * and, through FldActionType, whenever the type changes.
 */
package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.IStatusJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

public class Action extends Jpo implements IJpo
{
    @Override
    public void init() throws MroException
    {
        
        // Setting the flags on load makes a saved action show only the fields its type uses.
        setFieldFlags(null);
    }
    
    /**
     * The type: SETVALUE, CHANGESTATUS or CUSTOM.
     */
    public String getType() throws MroException
    {
        return getString("TYPE");
    }
    
    @Override
    public IJpo duplicate(long accessModifier) throws MroException
    {
        
        return null;
    }
    
    /**
     * The field name is ignored; the fields the type does not use are read-only.
     */
    public void setFieldFlags(String fieldName) throws MroException
    {
    	
        String type = getType();
        // For example, with CHANGESTATUS, PARAMETER and CLASSNAME are read-only and VALUE is
        // editable. With CUSTOM, PARAMETER and VALUE are read-only and CLASSNAME is editable. With
        // SETVALUE, only CLASSNAME is read-only.
        setFieldFlag("PARAMETER", GWConstant.S_READONLY, !"SETVALUE".equals(type));
        setFieldFlag("VALUE", GWConstant.S_READONLY, "CUSTOM".equals(type));
        setFieldFlag("CLASSNAME", GWConstant.S_READONLY, !"CUSTOM".equals(type));
    }
    
    /**
     * Whether the records of the object that the option value names have a status to change.
     */
    public boolean isObjectStatusable(String optionValue) throws MroException
    {
        // A set of the object is built only to create a row instance and test whether its class
        // implements IStatusJpo.
        if (getUserServer().getJpoSet(optionValue).getJpoInstance() instanceof IStatusJpo)
        {
            return true;
        }
    	return false;
    }
    
    /**
     * Runs the action on the selected record, a record of its object that meets its condition.
     */
    public void executeAction(IJpo selectedJpo) throws MroException
    {
		
        // The object name is compared ignoring case.
        if (!selectedJpo.getName().equalsIgnoreCase(getString("OBJECTNAME")))
        {
            throw new MroException("action", "wrongobject", new String[] { getString("ACTIONNUM"), getString("OBJECTNAME") });
        }
        if (!isNull("ACTIONCONDITION"))
        {
            IJpoSet meets = getUserServer().getJpoSet(selectedJpo.getName());
            // The condition is ANDed with the record's id, so count() is non-zero only when this
            // very record meets it. The condition text goes into the where clause as stored.
            meets.setUserWhere(meets.getIdColName() + " = " + selectedJpo.getId() + " and (" + getString("ACTIONCONDITION") + ")");
            if (meets.count() == 0)
            {
                throw new MroException("action", "condition", new String[] { getString("ACTIONNUM") });
            }
        }
        // Any TYPE other than SETVALUE and CHANGESTATUS, an empty one included, takes the custom
        // class branch.
        if ("SETVALUE".equals(getType()))
        {
            selectedJpo.setValue(getString("PARAMETER"), getString("VALUE"));
        }
        else if ("CHANGESTATUS".equals(getType()))
        {
            ((IStatusJpo) selectedJpo).changeStatus(getString("VALUE"), getString("DESCRIPTION"));
        }
        else
        {
            FldCustomClassName.newCustomClass(getString("CLASSNAME")).executeCustomAction(selectedJpo, getString("ACTIONNUM"));
        }
    }
    
}
