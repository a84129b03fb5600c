/*
 * Field holding a file appender's size limit; validation accepts only a whole number with an
 * optional unit.
 */
package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 设置文件最大文件大小
 */
public class FldFileSize extends JpoField {

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
        // Digits, optional spaces, then KB, MB or GB in any case, or no unit: "10 mb" and "512"
        // pass, "1.5MB" and "10 TB" fail.
        if (!getValue().matches("(?i)\\d+\\s*(KB|MB|GB)?")) {
            throw new MroException("logging", "badsize", new String[] { getValue() });
        }
    }

}
