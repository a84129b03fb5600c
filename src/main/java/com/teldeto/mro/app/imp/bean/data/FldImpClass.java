/*
 * Checks the import class typed into the field. The name must load through Class.forName, and the
 * class must implement ImpObjectImp; otherwise the change is refused.
 */
package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：导入类
 */
public class FldImpClass extends JpoField
{
    /**
     * Refuses a class that cannot be made or does not import (ImpObjectImp).
     */
    @Override
    public void action() throws MroException
    {
        try
        {
            if (!ImpObjectImp.class.isAssignableFrom(Class.forName(getValue())))
            {
                throw new MroException("imp", "badclass", new Object[] { getValue() });
            }
        }
        catch (ClassNotFoundException e)
        {
            // A name that does not load gets the same badclass message as a class of the wrong
            // type.
            throw new MroException("imp", "badclass", new Object[] { getValue() });
        }
    }
}
