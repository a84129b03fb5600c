package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldBBPersonGroup
 */
public class FldBBPersonGroup extends JpoField
{
    
    /**
     * FldBBPersonGroup.
     * <p>
     * FldBBPersonGroup.
     * 
     */
    public FldBBPersonGroup()
    {
    }
    
    
    /**
     * getList
     * 
     * @return IJpoSet
     * @exception MroException
     */
    @Override
    public IJpoSet getList()
        throws MroException
    {
        // TODO 自动生成方法存根
        setListObject("SYS_GROUP");
        return super.getList();
    }
    
    
    /**
     * validate
     * 
     * @exception MroException
     */
    @Override
    public void validate()
        throws MroException
    {
        // TODO 自动生成方法存根
        // a group is in the audience once
        ((BBAudienceSet) getJpo().getThisJpoSet()).checkOnce(getJpo(), getFieldName());
        
    }
    
    /** A group is named by its GROUPNAME. */
    @Override
    public String getListKey(IJpoSet list)
    {
        return "GROUPNAME";
    }
    
}
