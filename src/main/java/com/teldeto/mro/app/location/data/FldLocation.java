package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the location attribute.
 */
public class FldLocation extends JpoField
{
    @Override
    public void validate() throws MroException
    {
        
    }
    
    /**
     * Changing the location updates no other field.
     */
    @Override
    public void action() throws MroException
    {
    }
    
    @Override
    public void init() throws MroException
    {
        
    }
    
    /**
     * Leaves hierarchy and ancestor data untouched; callers get no side effect.
     */
    public void setHierarchyAndAncestor() throws MroException
    {
    }
}
