/*
 * A virtual set whose new rows are SysPageCtrl records and which names no cache record class.
 */
package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

public class SysPageCtrlSet extends VirtualJpoSet {

    @Override
    public SysPageCtrl getJpoInstance() {
        return new SysPageCtrl();
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }
}
