package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the location. The public location field is never written by these methods.
 */
public class FldLocation extends JpoField
{
    public String location;

    @Override
    public void action() throws MroException
    {
    }

    public void setLocation(IJpo jpo)
            throws MroException
    {
    }
}
