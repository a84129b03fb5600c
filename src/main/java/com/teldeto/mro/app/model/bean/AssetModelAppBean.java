package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

/**
 * Application bean for asset models.
 */
public class AssetModelAppBean extends AppBean
{    
    @Override
    public void afterTabChange(Tab tab) throws IOException,MroException
    {
       
    }
    
    /**
     * Returns 0 and deletes nothing.
     */
    @Override
    public int DELETE() throws MroException, IOException
    {
    	return 0;
    }
    
    /**
     * Creates no asset when invoked.
     */
    public void CREATASSET() throws MroException
    {
    }
}
