/*
 * Set of document link records; each record it creates is a SysDoclink, which handles link deletes
 * and undeletes.
 */
package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * Set class for SysDoclink records.
 */
public class SysDoclinkSet extends JpoSet {

    @Override
    public void destroy() {


        super.destroy();
    }

    @Override
    public SysDoclink getJpoInstance() {

        return new SysDoclink();
    }

}
