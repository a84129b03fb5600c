package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

/**
 * Shows the records of its parent bean, so this bean loads no records of its own.
 */
public class AddRelativeFiledFilterBean extends DataBean {

    @Override
    public void initJpoSet() throws MroException {
        jpoSet = parent == null ? null : parent.getJpoSet();
    }

}
