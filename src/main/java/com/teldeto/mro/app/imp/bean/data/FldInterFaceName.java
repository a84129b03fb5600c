/*
 * Refuses an interface name that isInputValueRepeat reports as already used, and raises the exists
 * message with the typed name.
 */
package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：【接口名称】
 */
public class FldInterFaceName extends JpoField
{
    /**
     * Refuses a name another interface has.
     */
    @Override
    public void validate() throws MroException
    {
        if (isInputValueRepeat())
        {
            throw new MroException("imp", "exists", new Object[] { getValue() });
        }
    }
}
