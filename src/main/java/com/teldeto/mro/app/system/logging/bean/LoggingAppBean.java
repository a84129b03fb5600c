package com.teldeto.mro.app.system.logging.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 记录器应用Bean
 */
public class LoggingAppBean extends AppBean {

    /**
     * 保存方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public int SAVE() throws IOException, MroException {
        // Always returns 0 without saving anything, so a caller sees the same result whether or
        // not data was written.
        return 0;
    }

    /**
     * GENLOGPROP方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public int GENLOGPROP() throws MroException {
        // Returns 0 and writes no properties.
        return 0;
    }

    /**
     * APPLY方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public int APPLY() throws MroException {
        // Returns 0 and applies nothing.
        return 0;
    }

}
