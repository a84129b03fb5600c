package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the action value.
 */
public class FldActionValue extends JpoField
{
    @Override
    public void action() throws MroException
    {

    }

    /**
     * Returns null, so no value list is offered.
     */
    @Override
    public IJpoSet getList() throws MroException
    {

        return null;
    }

    /**
     * Accepts any value.
     */
    @Override
    public void validate() throws MroException
    {

    }
    
    @Override
    protected void validateList() throws MroException
    {

    }
}
