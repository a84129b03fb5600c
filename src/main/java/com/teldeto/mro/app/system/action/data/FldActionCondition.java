/*
 * Tests a condition as soon as it is entered by running it as the where clause of a count on the
 * action's object.
 */
package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * A changed condition must run on the action's object; nothing else follows.
 */
public class FldActionCondition extends JpoField
{
    @Override
    public void action() throws MroException
    {
    
        IJpoSet records = getUserServer().getJpoSet(getJpo().getString("OBJECTNAME"));
        records.setUserWhere(getValue());
        try
        {
            // Only whether count() throws matters, and its result is dropped. Any MroException is
            // rethrown as action/badcondition with the condition text.
            records.count();
        }
        catch (MroException e)
        {
            throw new MroException("action", "badcondition", new String[] { getValue() }, e);
        }
    }

}
