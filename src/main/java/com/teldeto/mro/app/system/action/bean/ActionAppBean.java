package com.teldeto.mro.app.system.action.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

/**
 * Application bean for actions.
 */
public class ActionAppBean extends AppBean
{
    /**
     * Returns 0 without opening an expression builder.
     */
    public int wfexpbuilder() throws MroException
    {
        return 0;
    }
}
