package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the action's object name.
 */
public class FldActionObjectName extends JpoField
{
    @Override
    public void init() throws MroException
    {

    }
    
    /**
     * Changing the object name updates no other field.
     */
    @Override
    public void action() throws MroException
    {

    }
    
    /**
     * Accepts any object name.
     */
    @Override
    public void validate() throws MroException
    {

    }
    
}
