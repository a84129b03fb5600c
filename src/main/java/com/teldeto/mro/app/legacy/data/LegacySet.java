package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set of Legacy records.
 */
public class LegacySet extends JpoSet{

    /**
     * Returns null rather than creating a Legacy for each row.
     */
    @Override
    public Legacy getJpoInstance(){
        return null;
    }
}
