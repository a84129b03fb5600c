package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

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
    }

    /**
     * 校验方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public void validate() throws MroException {
    }

}
