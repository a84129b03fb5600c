package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * An action number is taken by one action only.
 */
public class FldActionNum extends JpoField
{
    @Override
    public void validate() throws MroException
    {

        if (isInputValueRepeat())
        {
            throw new MroException("action", "exists", new String[] { getValue() });
        }
    }
}
