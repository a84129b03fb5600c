package com.teldeto.mro.app.system.domain.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

/**
 * Set class for domain values; its instance type is the general Jpo.
 */
public class SysDomainValueSet extends JpoSet {

    @Override
    public Jpo getJpoInstance() {
        return new SysDomainValue();
    }

}
