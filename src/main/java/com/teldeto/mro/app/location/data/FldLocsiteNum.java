/*
 * Keeps location site numbers unique. validate passes the typed value to checkNumIsRepeat, which
 * throws asset/notunique with the field title when isValueRepeat reports the value as already in
 * use.
 */
package com.teldeto.mro.app.location.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FldLocsiteNum extends JpoField
{
    @Override
    public void validate() throws MroException
    {
        checkNumIsRepeat(getJpo(), getValue(), null);
    }
    
    /**
     * A number another location site has is refused.
     */
    public void checkNumIsRepeat(IJpo beTrueJpo, String locsiteNum, IJpo ajpo)
        throws MroException
    {
        if (isValueRepeat(locsiteNum))
        {
            throw new MroException("asset", "notunique", new Object[] { getFieldInfo().getTitle(), locsiteNum });
        }
    }
}
