package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 日志名称 定义了一个名字空间。具体描述见log4j.properties
 */
public class FldLogger extends JpoField {

    /**
     * 动作方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void action() throws MroException {
        // the log4j property key of the logger
        String name = getValue();
        getJpo().setValue("LOGKEY", "rootLogger".equals(name) ? "log4j.rootLogger" : "log4j.logger." + name, GWConstant.P_NOACCESSCHECK);
    }

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
        // names separated by dots; a child logger's name lies in its parent's name space
        if (!getValue().matches("\\w+(\\.\\w+)*")) {
            throw new MroException("logging", "badname", new String[] { getValue() });
        }
        if (getJpo() instanceof SysChildLogger && !getValue().startsWith(getJpo().getString("PARENTLOGGER") + ".")) {
            throw new MroException("logging", "notchild", new String[] { getValue(), getJpo().getString("PARENTLOGGER") });
        }
    }

}
