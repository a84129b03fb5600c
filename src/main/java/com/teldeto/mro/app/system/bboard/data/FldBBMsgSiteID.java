package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldBBMsgSiteID
 */
public class FldBBMsgSiteID extends JpoField
{
    
    /**
     * FldBBMsgSiteID.
     * <p>
     * FldBBMsgSiteID.
     * 
     */
    public FldBBMsgSiteID()
    {
    }
    
    
    /**
     * init
     * 
     * @exception MroException
     */
    @Override
    public void init()
        throws MroException
    {
        // TODO 自动生成方法存根
        // the value list: the sites
        setListObject("SITE");
        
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
        // a site is in the audience once
        ((BBAudienceSet) getJpo().getThisJpoSet()).checkOnce(getJpo(), getFieldName());
        
    }
    
    
    /**
     * validateList
     * 
     * @exception MroException
     */
    @Override
    protected void validateList()
        throws MroException
    {
        // TODO 自动生成方法存根
        // one of the value list
        super.validateList();
        
    }
    
}
