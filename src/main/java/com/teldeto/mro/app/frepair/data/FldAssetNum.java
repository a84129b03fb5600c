package com.teldeto.mro.app.frepair.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldAssetNum extends JpoField
{
    public FldAssetNum()
    {
    }

    /**
     * Accepts every asset number.
     */
    public void validate()
        throws MroException
    {
	
	}
}
