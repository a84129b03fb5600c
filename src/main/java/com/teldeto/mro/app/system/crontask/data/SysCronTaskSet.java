/*
 * Set of cron tasks that makes each row as a SysCronTask and names no cache class.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.jpo.JpoSet;

@SuppressWarnings({ "serial" })
public class SysCronTaskSet extends JpoSet {

    @Override
    public SysCronTask getJpoInstance() {
        return new SysCronTask();
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }
}
