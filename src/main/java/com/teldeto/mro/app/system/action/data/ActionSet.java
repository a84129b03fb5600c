/*
 * Set of action definitions. Each row it creates is an Action.
 */
package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

public class ActionSet extends JpoSet implements IJpoSet
{
    @Override
    public Action getJpoInstance()
    {
        
        return new Action();
    }
}
