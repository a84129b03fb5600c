/*
 * Virtual set behind the date selector. Each row is a SysDateSelector, the same class is given as
 * the cache class, and execute adds nothing to the inherited one.
 */
package com.teldeto.mro.app.system.dateselector.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpoSet;

@SuppressWarnings({ "serial" })
public class SysDateSelectorSet extends VirtualJpoSet {

    /**
     * 重写父类方法
     * @throws MroException 
     * 
     */
    @Override
    public void execute() throws MroException {
        super.execute();
    }

    @Override
    public SysDateSelector getJpoInstance() {
        return new SysDateSelector();
    }

    @Override
    public Class getCacheJpoClass() {
        return SysDateSelector.class;
    }
}
