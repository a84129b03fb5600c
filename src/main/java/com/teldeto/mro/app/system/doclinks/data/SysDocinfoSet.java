package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set class for SysDocinfo records.
 */
public class SysDocinfoSet extends JpoSet {

    @Override
    public SysDocinfo getJpoInstance() {

        // Always returns null, so callers get no SysDocinfo instance from this set.
        return null;
    }

}
