/*
 * A field of the location hierarchy row whose validate, validateList and init do nothing and whose
 * getList returns null, so the field adds no checks and gives no list of its own.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldLocHierarchyLocation extends JpoField
{
    @Override
    public void validate() throws MroException
    {
        
    }
    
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
