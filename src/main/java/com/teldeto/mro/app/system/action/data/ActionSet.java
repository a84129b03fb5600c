package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

/**
 * Set of action records.
 */
public class ActionSet extends JpoSet implements IJpoSet
{
    /**
     * Returns null instead of a new action instance.
     */
    @Override
    public Action getJpoInstance()
    {
        
        return null;
    }
}
