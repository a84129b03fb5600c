/*
 * Logger set whose getJpoInstance makes each record a SysLogger.
 */
package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysLoggerSet extends JpoSet {

    @Override
    public SysLogger getJpoInstance() {
        return new SysLogger();
    }
}
