package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 配置媒介
 */
public class SysLogAppender extends Jpo {

    /** 控制台输出媒介 */
    public static String CONSOLE_APPENDER_IMPL = null;

    /**
     * File appender implementation name; null until assigned elsewhere.
     */
    public static String FILE_APPENDER_IMPL = null;

    /**
     * Daily file appender implementation name; null until assigned elsewhere.
     */
    public static String DAILY_FILE_APPENDER_IMPL = null;

    /**
     * 添加方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void add() throws MroException {
    }

    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void init() throws MroException {
    }

    /**
     * write方法。
     * 
     * @return 字符串
     * @throws MroException
     *             业务异常
     */
    public String write() throws MroException {
        // Always returns an empty string, whatever the appender holds.
        return "";
    }

    /**
     * canDelete方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public void canDelete() throws MroException {
    }

    /**
     * setReadOnlyFlags方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public void setReadOnlyFlags() throws MroException {
    }

}
