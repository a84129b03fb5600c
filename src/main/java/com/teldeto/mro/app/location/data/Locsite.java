package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;

/**
 * Hierarchical locsite record.
 */
public class Locsite extends HierarchicalJpo implements IJpo
{
    
    @Override
    public void add() throws MroException
    {
        
    }
    
    @Override
    public void init() throws MroException
    {
        
    }
    
    /**
     * The access modifier is ignored and nothing is removed.
     */
    @Override
    public void delete(long accessModifier) throws MroException
    {
        
    }
    
    /**
     * Returns null instead of a copy.
     */
    @Override
    public IJpo duplicate() throws MroException
    {
        return null;
    }
    
    /**
     * Returns null whatever locsite is passed, including null.
     */
    public IJpo getAncestorLocsite(IJpo locsite) throws MroException
    {
        return null;
    }
    
    
}
