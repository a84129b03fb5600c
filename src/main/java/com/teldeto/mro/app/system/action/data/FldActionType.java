/*
 * Type field of an action. A type change resets which fields are editable through
 * Action.setFieldFlags. validate refuses CHANGESTATUS for an object whose records have no status.
 */
package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldActionType extends JpoField
{
    @Override
    public void action() throws MroException
    {
        
        ((Action) getJpo()).setFieldFlags(getFieldName());
    }
    
    @Override
    public void validate() throws MroException
    {

        // a status changes only on records that have one
        Action action = (Action) getJpo();
        if ("CHANGESTATUS".equals(getValue()) && !action.isObjectStatusable(action.getString("OBJECTNAME")))
        {
            throw new MroException("action", "nostatus", new String[] { action.getString("OBJECTNAME") });
        }
    }
}
