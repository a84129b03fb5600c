package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.logging.MroDailyFileAppender;
import com.teldeto.mro.logging.MroLoggerFileAppender;
import com.teldeto.mro.util.GWConstant;

import java.util.Arrays;

import org.apache.log4j.ConsoleAppender;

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

    static {
        CONSOLE_APPENDER_IMPL = ConsoleAppender.class.getName();
        FILE_APPENDER_IMPL = MroLoggerFileAppender.class.getName();
        DAILY_FILE_APPENDER_IMPL = MroDailyFileAppender.class.getName();
    }

    /**
     * 添加方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void add() throws MroException {
        // a new appender writes a rolling file until another kind is chosen
        setValue("APPENDERIMPL", FILE_APPENDER_IMPL, GWConstant.P_NOVALIDATION);
    }

    /**
     * 初始化方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void init() throws MroException {
        setReadOnlyFlags();
    }

    /** An appender that a logger uses stays. */
    @Override
    public void delete() throws MroException {
        canDelete();
        super.delete();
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
        // refused while a logger or child logger names it among its appenders
        for (String table : new String[] { "SYS_LOGGER", "SYS_CHILDLOGGER" }) {
            IJpoSet loggers = getUserServer().getJpoSet(table);
            for (int i = 0; loggers.getJpo(i) != null; i++) {
                if (Arrays.asList(loggers.getJpo(i).getString("APPENDERS").split("\\s*,\\s*")).contains(getString("APPENDER"))) {
                    throw new MroException("logging", "inuse", new String[] { getString("APPENDER"), loggers.getJpo(i).getString("LOGGER") });
                }
            }
        }
    }

    /**
     * setReadOnlyFlags方法。
     * 
     * @throws MroException
     *             业务异常
     */
    public void setReadOnlyFlags() throws MroException {
        // a console has no file; a rolling file rolls by size, a daily file by date
        String impl = getString("APPENDERIMPL");
        setFieldFlag(new String[] { "FILENAME", "ENCODING" }, GWConstant.S_READONLY, CONSOLE_APPENDER_IMPL.equals(impl));
        setFieldFlag(new String[] { "MAXFILESIZE", "MAXBACKUPINDEX" }, GWConstant.S_READONLY, !FILE_APPENDER_IMPL.equals(impl));
        setFieldFlag("DATEPATTERN", GWConstant.S_READONLY, !DAILY_FILE_APPENDER_IMPL.equals(impl));
    }

}
