/*
 * Data bean for the appenders whose execute saves the bean's rows and then returns 1 to the
 * caller.
 */
package com.teldeto.mro.app.system.logging.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 配置日志输出介质的bean
 */
public class ManageAppendersBean extends DataBean {

    /** OK saves the appenders. */
    @Override
    public int execute() throws MroException, IOException {
        save();
        return 1;
    }
}
