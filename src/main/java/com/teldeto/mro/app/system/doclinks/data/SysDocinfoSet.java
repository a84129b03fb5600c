/*
 * Set of document info records, each built as a SysDocinfo.
 */
package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysDocinfoSet extends JpoSet {

    @Override
    public SysDocinfo getJpoInstance() {

        return new SysDocinfo();
    }

}
