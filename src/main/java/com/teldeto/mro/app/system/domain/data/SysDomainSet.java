package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set class for SysDomain records.
 */
public class SysDomainSet extends JpoSet {

    @Override
    public SysDomain getJpoInstance() {
        // Always returns null, so callers get no SysDomain instance from this set.
        return null;
    }

}
