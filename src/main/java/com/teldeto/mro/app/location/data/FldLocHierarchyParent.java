package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the hierarchy parent attribute; all overrides have empty bodies.
 */
public class FldLocHierarchyParent extends JpoField
{
    /**
     * Accepts any parent value, including null or a duplicate.
     */
    @Override
    public void validate() throws MroException
    {
    }
    
    /**
     * Setting the value triggers no follow-up changes on other fields.
     */
    @Override
    public void action() throws MroException
    {
    }
    
    /**
     * Returns null instead of a selectable set of parents.
     */
    @Override
    public IJpoSet getList() throws MroException
    {
        return null;
    }
    
    @Override
    protected void validateList() throws MroException
    {
    }
    
    @Override
    public void init() throws MroException
    {
    }
    
}
