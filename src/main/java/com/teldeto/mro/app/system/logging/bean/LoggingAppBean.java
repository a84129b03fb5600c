package com.teldeto.mro.app.system.logging.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.MroLoggerFactory;
import com.teldeto.mro.remote.RemoteCaller;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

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
        // Saves the loggers, their children and the appenders; APPLY puts them in force.
        super.SAVE();
        return 0;
    }

    /**
     * GENLOGPROP方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public int GENLOGPROP() throws MroException {
        // Sends the log4j properties that the saved settings make, as a download.
        HttpServletResponse response = mroSession.getResponse();
        response.setContentType("text/plain;charset=UTF-8");
        response.setHeader("Content-Disposition", "attachment; filename=\"log4j.properties\"");
        try {
            response.getOutputStream().write(MroLoggerFactory.generateLoggingProperties().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
        return 0;
    }

    /**
     * APPLY方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public int APPLY() throws MroException {
        // Puts the saved settings in force in log4j at once.
        checkSave();
        MroLoggerFactory.applySettings();
        RemoteCaller.resetSysLoggerCfg();
        showOperInfo("logging", "applied");
        return 0;
    }

}
