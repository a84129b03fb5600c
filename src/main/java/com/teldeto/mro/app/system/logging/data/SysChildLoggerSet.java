package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysChildLoggerSet extends JpoSet {

    /**
     * 获取Jpo实例。
     */
    @Override
    public SysChildLogger getJpoInstance() {
        // Returns null instead of a new SysChildLogger, so callers must handle a null instance.
        return null;
    }

}
