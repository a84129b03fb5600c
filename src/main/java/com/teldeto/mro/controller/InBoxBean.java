package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Inbox bean that overrides reset, record-set building and opening a record.
 */
public class InBoxBean extends DataBean {
    public InBoxBean() {
    }

    /**
     * Keeps the synchronized lock of the reset it overrides.
     */
    public synchronized void reset() throws MroException {
    }

    public void buildJpoSet() throws MroException {
    }

    /**
     * Takes no arguments, unlike DataBean.openrecord(String, long), so it is an overload and not
     * an override.
     */
    public int openrecord() throws MroException, IOException {
        return 0;
    }
}
