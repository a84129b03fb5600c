package com.teldeto.mro.app.system.logging.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 输出媒介：日志类型 0：控制台 2：文件 3：每日文件
 */
public class FldLogAppender extends JpoField {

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
