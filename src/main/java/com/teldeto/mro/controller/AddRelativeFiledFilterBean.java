package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

/**
 * Overrides initJpoSet with an empty body, so this bean loads no records of its own.
 */
public class AddRelativeFiledFilterBean extends DataBean {

    @Override
    public void initJpoSet() throws MroException {
    }

}
