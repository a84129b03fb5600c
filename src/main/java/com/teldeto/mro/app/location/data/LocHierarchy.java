package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.HierarchicalJpo;
import com.teldeto.mro.jpo.IJpo;

/**
 * Hierarchical record linking a location to its place in a tree.
 */
public class LocHierarchy extends HierarchicalJpo implements IJpo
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
     * Deleting this record cascades to nothing else.
     */
    @Override
    public void delete() throws MroException
    {
    }
    
    @Override
    public void undelete() throws MroException
    {
        
    }
    
    @Override
    public void beforeSave() throws MroException
    {
    
    }
    
    /**
     * Has no effect; parent and ancestor values stay as they were.
     */
    public void setLocParentAndAncestor() throws MroException
    {
    }
    
    /**
     * Both parents are ignored, so null for either is accepted without error.
     */
    public void setLocParentAndAncestor(IJpo oldParent, IJpo newParent) throws MroException
    {
    }
    
    /**
     * Returns an empty string as the number column name.
     */
    @Override
    public String getNumColName()
    {
        return "";
    }
}
