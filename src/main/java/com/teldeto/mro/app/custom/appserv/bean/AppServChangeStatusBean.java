package com.teldeto.mro.app.custom.appserv.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Bean for status changes; execute does nothing.
 */
public class AppServChangeStatusBean extends DataBean {
    
    /**
     * Returns 0 without changing any status.
     */
    public int execute() throws MroException, IOException {
        return 0;
    }
    
}
