package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Setting the custom class name has no side effect.
 */
public class FldCustomClassName extends JpoField
{
    @Override
    public void action() throws MroException
    {

    }
}
