package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set class for SysDomain records.
 */
public class SysDomainSet extends JpoSet {

    @Override
    public SysDomain getJpoInstance() {
        return new SysDomain();
    }

}
