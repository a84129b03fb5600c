package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * Action record.
 */
public class Action extends Jpo implements IJpo
{
    @Override
    public void init() throws MroException
    {
        
    }
    
    /**
     * Always returns an empty string as the type.
     */
    public String getType() throws MroException
    {
        String type="";
        
        return type;
    }
    
    /**
     * Returns null instead of a copy, whatever the access modifier.
     */
    @Override
    public IJpo duplicate(long accessModifier) throws MroException
    {
        
        return null;
    }
    
    /**
     * The field name is ignored and no flags change.
     */
    public void setFieldFlags(String fieldName) throws MroException
    {
    	
    }
    
    /**
     * Returns false for every option value.
     */
    public boolean isObjectStatusable(String optionValue) throws MroException
    {
    	return false;
    }
    
    /**
     * The selected record is ignored and no action runs.
     */
    public void executeAction(IJpo selectedJpo) throws MroException
    {
		
    }
    
}
