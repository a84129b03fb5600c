package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

/**
 * Result-set bean that keeps a query app name and a query clause.
 */
public class ResultSetBean extends DataBean {
    private String queryapp;
    private String queryclause;

    /**
     * Both fields start as empty strings, not null, so string operations on them cannot throw.
     */
    public ResultSetBean() {
        this.queryapp = "";
        this.queryclause = "";
    }

    public void buildJpoSet() throws MroException {
    }

    public IJpoSet getCurJpoSet(String queryclause, IJpoSet set) {
        return null;
    }

    /**
     * Returns 1, unlike the 0 returned by the other handlers in these beans.
     */
    public int openrecord() throws MroException, IOException {
        return 1;
    }

    /**
     * Returns null for every clause name, without touching the queryclause field.
     */
    public IJpoSet initJpoSet(String queryclausename) {
        return null;
    }

    public void initQueryclause(String queryclausename) {
    }
}
