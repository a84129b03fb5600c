/*
 * Field holding an appender's greatest backup file number; validation refuses any value below 1.
 */
package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 主要存放最大备份值
 */
public class FldBackIndex extends JpoField {

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
        // Zero and negatives are refused, e.g. 0 raises logging/badindex with the entered text,
        // while 1 passes.
        if (getIntValue() < 1) {
            throw new MroException("logging", "badindex", new String[] { getValue() });
        }
    }
}
