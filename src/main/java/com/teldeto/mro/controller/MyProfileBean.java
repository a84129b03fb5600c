package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Profile dialog bean that overrides cancel, OK and close, and adds an OK variant for reset.
 */
public class MyProfileBean extends DataBean {
    public MyProfileBean() {
    }

    public void buildJpoSet() throws MroException {
    }

    public int dialogcancel() throws IOException, MroException {
        return 0;
    }

    public int dialogok() throws IOException, MroException {
        return 0;
    }

    public void dialogclose() throws IOException, MroException {

    }

    /**
     * Extra OK action for reset. It returns 0, the same code as dialogok.
     */
    public int dialogokForReset() throws MroException, IOException {
        return 0;
    }
}
