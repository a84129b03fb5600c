package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * The log4j property key of a logger: log4j.rootLogger or log4j.logger. and the logger's name.
 */
public class FldLogKey extends JpoField {

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
        if (!"log4j.rootLogger".equals(getValue()) && !getValue().startsWith("log4j.logger.")) {
            throw new MroException("logging", "badkey", new String[] { getValue() });
        }
    }
}
