/*
 * Keeps model numbers unique. validate hands the typed value to checkModelIsRepeat, which throws
 * asset/notunique with the field title when isValueRepeat finds the value already in use.
 */
package com.teldeto.mro.app.model.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

public class FldAssetModel extends JpoField
{
    @Override
    public void validate() throws MroException
    {
        checkModelIsRepeat(getJpo(), getValue(), null);
    }
    
    /**
     * A number another model has is refused.
     */
    public void checkModelIsRepeat(IJpo beTrueJpo, String assetModelNum,IJpo ajpo) throws MroException
    {
        if (isValueRepeat(assetModelNum))
        {
            throw new MroException("asset", "notunique", new Object[] { getFieldInfo().getTitle(), assetModelNum });
        }
    }
    
}
