package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysLoggerSet extends JpoSet {

    @Override
    public SysLogger getJpoInstance() {
        // Returns null instead of a new SysLogger, so callers must handle a null instance.
        return null;
    }
}
