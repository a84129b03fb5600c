package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 文件名，如果有日期则会包含日期
 */
public class FldFileName extends JpoField {

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
        // a file appender writes a file of the log folder
        if (getValue().trim().isEmpty() || getValue().contains("..")) {
            throw new MroException("logging", "badfile", new String[] { getValue() });
        }
    }

}
