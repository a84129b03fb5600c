package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * Location record with parent handling methods.
 */
public class Locations extends Jpo
{
    
    @Override
    public void add() throws MroException
    {
    }
    
    @Override
    public void init() throws MroException
    {
    }
    
    @Override
    public void delete() throws MroException
    {
        
    }
    
    @Override
    public void beforeSave() throws MroException
    {
        
    }
    
    /**
     * The new parent is ignored, so a null parent raises no error.
     */
    public void changeParent(IJpo newParent) throws MroException
    {
        
    }
    
    /**
     * Leaves the current parent in place.
     */
    public void clearParent() throws MroException
    {
        
    }
    
    /**
     * Leaves the parent unchanged.
     */
    public void unclearParent() throws MroException
    {
        
    }
    
}
