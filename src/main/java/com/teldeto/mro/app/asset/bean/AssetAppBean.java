/*
 * Asset application bean whose SWAPASSET action opens the dialog with id "swapasset"; an I/O
 * failure while loading it is rethrown as an MroException with keys system/ioerror.
 */
package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

public class AssetAppBean extends AppBean
{
    /**
     * Opens the swap dialog over the current asset.
     */
    public int SWAPASSET() throws MroException
    {
        try
        {
            return loadDialog("swapasset");
        }
        catch (java.io.IOException e)
        {
            throw new MroException("system", "ioerror", e);
        }
    }
}
