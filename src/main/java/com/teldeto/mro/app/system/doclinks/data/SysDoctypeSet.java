/*
 * Set of library folders, each built as a SysDoctype.
 */
package com.teldeto.mro.app.system.doclinks.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysDoctypeSet extends JpoSet {

    @Override
    public SysDoctype getJpoInstance() {

        return new SysDoctype();
    }
}
