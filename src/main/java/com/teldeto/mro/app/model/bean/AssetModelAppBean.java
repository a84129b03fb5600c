/*
 * Application bean for asset models. A tab change does nothing, DELETE defers to AppBean, and
 * CREATASSET opens the creatasset dialog.
 */
package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

public class AssetModelAppBean extends AppBean
{    
    @Override
    public void afterTabChange(Tab tab) throws IOException,MroException
    {
       
    }
    
    /**
     * Deletes as AppBean does.
     */
    @Override
    public int DELETE() throws MroException, IOException
    {
    	return super.DELETE();
    }
    
    /**
     * Opens the dialog that makes draft assets of the model.
     */
    public void CREATASSET() throws MroException
    {
        try
        {
            loadDialog("creatasset");
        }
        catch (IOException e)
        {
            // loadDialog's IOException is wrapped as system/ioerror because CREATASSET declares
            // only MroException.
            throw new MroException("system", "ioerror", e);
        }
    }
}
