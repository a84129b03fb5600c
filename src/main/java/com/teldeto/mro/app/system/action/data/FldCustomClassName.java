package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.proxy.ActionCustomClass;

/**
 * The custom class name must name a class of the custom-action hook (ActionCustomClass).
 */
public class FldCustomClassName extends JpoField
{
    @Override
    public void action() throws MroException
    {
        newCustomClass(getValue());
    }

    /** A new instance of the custom action class of that name. */
    public static ActionCustomClass newCustomClass(String className) throws MroException
    {
        try
        {
            Object custom = Class.forName(className.trim()).newInstance();
            if (custom instanceof ActionCustomClass)
            {
                return (ActionCustomClass) custom;
            }
        }
        catch (ReflectiveOperationException | LinkageError e)
        {
            throw new MroException("action", "badclass", new String[] { className }, e);
        }
        throw new MroException("action", "badclass", new String[] { className });
    }
}
