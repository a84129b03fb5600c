/*
 * Set that builds each row as a FaultTmn, so its deletes go through checkDelete.
 */
package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

public class FaultTmnSet extends JpoSet
{
    public FaultTmnSet()
    {
    }

    public Jpo getJpoInstance()
    {
        return new FaultTmn();
    }
}
