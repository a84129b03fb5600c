/*
 * Set of cron task instances that makes each row as a SysCrontaskInstance, so rows get its delete
 * and name locking; it names no cache class.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.jpo.JpoSet;

@SuppressWarnings({ "serial" })
public class SysCrontaskInstanceSet extends JpoSet {

    @Override
    public SysCrontaskInstance getJpoInstance() {
        return new SysCrontaskInstance();
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }
}
