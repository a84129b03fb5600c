package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**<p>
 * 资产编号
 */
public class FldAssetNum extends JpoField
{
    /**
     * 目前什么都不判断忽略<p>
     */
    @Override
    public void validate()
        throws MroException
    {
        
    }

}
