/*
 * Set of login and logout tracking records; getJpoInstance makes each record a SysLoginstracking,
 * and getCacheJpoClass returns null.
 */
package com.teldeto.mro.app.system.loginstracking.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysSysLoginstrackingSet extends JpoSet {
    
    @Override
    public SysLoginstracking getJpoInstance() {
        return new SysLoginstracking();
    }

    /**
     * getCacheJpoClass方法。
     * @return 缓存的Jpo类
     */
    @Override
    public Class getCacheJpoClass() {
        return null;
    }
}
