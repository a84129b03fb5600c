package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the customer number; action does nothing.
 */
public class FldAssetCustNum extends JpoField
{
    @Override
    public void action() throws MroException
    {
    }
}
