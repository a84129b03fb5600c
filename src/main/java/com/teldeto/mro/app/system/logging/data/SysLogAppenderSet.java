/*
 * Appender set whose getJpoInstance makes each record a SysLogAppender, which carries the appender
 * rules.
 */
package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysLogAppenderSet extends JpoSet {

    /**
     * 获取Jpo实例。
     */
    @Override
    public SysLogAppender getJpoInstance() {
        return new SysLogAppender();
    }

}
