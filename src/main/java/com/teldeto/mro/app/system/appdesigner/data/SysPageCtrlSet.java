package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

public class SysPageCtrlSet extends VirtualJpoSet {

    /**
     * Returns null, so the set never yields a SysPageCtrl instance.
     */
    @Override
    public SysPageCtrl getJpoInstance() {
        return null;
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }
}
