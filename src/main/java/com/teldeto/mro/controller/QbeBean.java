package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Query-by-example bean. It adds a cleared flag, the current action, and a snapshot of attributes
 * kept before an action changes them.
 */
public class QbeBean extends DataBean {
    public boolean cleared;
    public int currentAction;
    /**
     * Static and not final, so a change here affects every QbeBean.
     */
    public static int CURRENT_ACTION_DEFAULT = 0;
    /**
     * Hashtable, so it rejects null keys and null values.
     */
    public Hashtable<String, String> qbeAttributesBeforeReviseAction;
    public boolean saveFetchData;

    public QbeBean() {
    }

    public void initialize() throws MroException {
    }

    public void cleanup() {
    }

    public int selectRow(int row) throws MroException {
        return 0;
    }

    public int dialogok() throws IOException, MroException {
        return 0;
    }

    public int qbecancel() throws IOException, MroException {
        return 0;
    }

    public void qbeclear() throws IOException, MroException {
    }
}
