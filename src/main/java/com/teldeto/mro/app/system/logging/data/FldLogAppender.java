/*
 * Field holding an appender's implementation class name. Validation accepts only the console, file
 * and daily-file class names that SysLogAppender holds. A change of value makes the appender reset
 * which of its fields are read-only.
 */
package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

import java.util.Arrays;
import java.util.List;

/**
 * 输出媒介：日志类型 0：控制台 2：文件 3：每日文件
 */
public class FldLogAppender extends JpoField {

    /**
     * 动作方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void action() throws MroException {
        ((SysLogAppender) getJpo()).setReadOnlyFlags();
    }

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
        // The three accepted names come from SysLogAppender's static fields, which are set from
        // the appender classes when that class loads.
        List<String> kinds = Arrays.asList(SysLogAppender.CONSOLE_APPENDER_IMPL, SysLogAppender.FILE_APPENDER_IMPL, SysLogAppender.DAILY_FILE_APPENDER_IMPL);
        if (!kinds.contains(getValue())) {
            // The error carries the refused value and the accepted names joined by commas.
            throw new MroException("logging", "badappender", new String[] { getValue(), String.join(", ", kinds) });
        }
    }

}
