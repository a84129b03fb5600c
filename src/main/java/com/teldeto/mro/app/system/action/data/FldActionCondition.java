package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Changing the condition triggers nothing else.
 */
public class FldActionCondition extends JpoField
{
    @Override
    public void action() throws MroException
    {
    
    }

}
