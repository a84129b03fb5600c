package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.jpo.JpoSet;

@SuppressWarnings({ "serial" })
public class SysCrontaskInstanceSet extends JpoSet {

    // Returns null instead of a new instance record.
    @Override
    public SysCrontaskInstance getJpoInstance() {
        return null;
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }
}
