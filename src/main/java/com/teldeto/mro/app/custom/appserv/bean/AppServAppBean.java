package com.teldeto.mro.app.custom.appserv.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

/**
 * App bean for the service app; field changes cause no follow-up work.
 */
public class AppServAppBean extends AppBean {

    /**
     * Empty override, so setting any field triggers nothing extra.
     */
    @Override
    protected void afterSetValue(String argField) throws MroException {
    }
}
