package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;

public class SysAppSet extends JpoSet {


    /**
     * Empty override: calling save on this set writes nothing.
     */
    @Override
    public void save() throws MroException {
    }

    @Override
    public SysApp getJpoInstance() {
        return new SysApp();
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }

}
