package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field class for the locsite number.
 */
public class FldLocsiteNum extends JpoField
{
    @Override
    public void validate() throws MroException
    {
    }
    
    /**
     * Raises no error, so repeated numbers pass this check as shown.
     */
    public void checkNumIsRepeat(IJpo beTrueJpo, String locsiteNum, IJpo ajpo)
        throws MroException
    {
    }
}
