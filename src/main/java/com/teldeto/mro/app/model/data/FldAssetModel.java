package com.teldeto.mro.app.model.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the asset model number.
 */
public class FldAssetModel extends JpoField
{
    @Override
    public void validate() throws MroException
    {
    }
    
    /**
     * Raises no error, so repeated model numbers pass this check as shown.
     */
    public void checkModelIsRepeat(IJpo beTrueJpo, String assetModelNum,IJpo ajpo) throws MroException
    {
    }
    
}
