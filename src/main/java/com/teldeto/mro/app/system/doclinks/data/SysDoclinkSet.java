package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set class for SysDoclink records; destroy is overridden and releases nothing.
 */
public class SysDoclinkSet extends JpoSet {

    @Override
    public void destroy() {


    }

    @Override
    public SysDoclink getJpoInstance() {

        return new SysDoclink();
    }

}
