package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

public class FaultCauseSet extends JpoSet
{
    public FaultCauseSet()
    {
    }

    /**
     * Always returns null, so this set gets no record object from here.
     */
    public Jpo getJpoInstance()
    {
        return null;
    }
}
