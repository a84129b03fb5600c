package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the action type.
 */
public class FldActionType extends JpoField
{
    /**
     * Changing the type leaves other fields as they were.
     */
    @Override
    public void action() throws MroException
    {
        
    }
    
    @Override
    public void validate() throws MroException
    {

    }
}
