/*
 * Overrides the data bean's delete and undelete with empty bodies, so a delete or undelete request
 * on this bean's child logger rows changes nothing.
 */
package com.teldeto.mro.app.system.logging.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

public class LoggingChildrenBean extends DataBean {

    /**
     * 删除方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public synchronized void delete() throws MroException {
    }

    /**
     * undelete方法。
     * 
     * @throws MroException
     *             业务异常
     */
    @Override
    public synchronized void undelete() throws MroException {
    }

}
