/*
 * Child logger set whose getJpoInstance makes each record a SysChildLogger, which carries the
 * child logger rules.
 */
package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysChildLoggerSet extends JpoSet {

    /**
     * 获取Jpo实例。
     */
    @Override
    public SysChildLogger getJpoInstance() {
        return new SysChildLogger();
    }

}
