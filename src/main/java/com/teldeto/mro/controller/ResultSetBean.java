package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.MroClientPageMgr;

import java.io.IOException;
import java.util.Hashtable;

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


    /**
     * The records of the saved query that queryclausename names (the user's own or a public one) of the
     * application queryapp, which the user must be allowed to open.
     */
    public void buildJpoSet() throws MroException {
        queryapp = control.getProp("queryapp").toUpperCase();
        if (!mroSession.getMroClientPageMgr().checkAppAuth(queryapp)) {
            throw new MroException("system", "noappauth", new Object[] { queryapp });
        }
        initQueryclause(control.getProp("queryclausename"));
        if (queryclause.length() == 0) {
            throw new MroException("startcenter", "noquery", new Object[] { control.getProp("queryclausename"), queryapp });
        }
        jpoSet = getCurJpoSet(queryclause, mroSession.getUserServer().getJpoSet(page.getAppMainTable(queryapp)));
    }

    public IJpoSet getCurJpoSet(String queryclause, IJpoSet set) {
        set.setUserWhere(queryclause);
        return set;
    }

    /**
     * Event of a row: opens the record whose id is the event's value in the query's application.
     */
    public int openrecord() throws MroException, IOException {
        MroClientPageMgr mgr = mroSession.getMroClientPageMgr();
        return mgr.handleOpenRecordEvent(queryapp + ":" + mgr.getCurevent().getValue(), mgr.getCurevent());
    }

    /**
     * Returns null for every clause name, without touching the queryclause field.
     */
    public IJpoSet initJpoSet(String queryclausename) {
        return null;
    }

    public void initQueryclause(String queryclausename) {
        Hashtable<String, String> query = mroSession.getProfile().getQueryMap(queryapp).get(queryclausename);
        queryclause = query == null ? "" : query.get("CLAUSE");
    }
}
