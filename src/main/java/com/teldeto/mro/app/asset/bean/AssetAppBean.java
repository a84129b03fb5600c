package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

/**
 * Application bean for the asset screen; SWAPASSET is its only own action.
 */
public class AssetAppBean extends AppBean
{
    /**
     * Does no work and always returns 0.
     */
    public int SWAPASSET() throws MroException
    {
        return 0;
    }
}
