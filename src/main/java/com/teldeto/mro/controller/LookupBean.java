package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Lookup bean that overrides how the list is built and how choosing or cancelling a record is
 * handled.
 */
public class LookupBean extends DataBean {
    public LookupBean() {
    }

    public void buildJpoSet() throws MroException {
    }

    /**
     * Both handlers return 0, the same code as DataBean.
     */
    public int selectrecord() throws MroException, IOException {
        return 0;
    }

    public int dialogcancel() throws IOException, MroException {
        return 0;
    }
}
