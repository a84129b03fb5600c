/*
 * Set that builds each of its rows as a FaultCause record.
 */
package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

public class FaultCauseSet extends JpoSet
{
    public FaultCauseSet()
    {
    }

    public Jpo getJpoInstance()
    {
        return new FaultCause();
    }
}
