package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Accepts any action number without raising an error.
 */
public class FldActionNum extends JpoField
{
    @Override
    public void validate() throws MroException
    {

    }
}
