package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Bean for managing saved queries. It overrides delete, building the list, selecting a record and
 * the dialog OK action.
 */
public class ManageQueriesBean extends DataBean {
    public ManageQueriesBean() {
    }

    /**
     * Still synchronized, so it takes the same per-bean lock as DataBean.delete.
     */
    public synchronized void delete() throws MroException {
    }

    public void buildJpoSet() throws MroException {
    }

    public int selectrecord() throws MroException, IOException {
        return 0;
    }

    public int dialogok() throws IOException, MroException {
        return 0;
    }
}
