package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

/**
 * Dialog bean that saves the application's current query (SYS_QUERY) under the name typed in it.
 */
public class SaveQueryBean extends DataBean {

    /**
     * dialog ok click
     */
    public int dialogok() throws IOException, MroException {
        jpoSet.save();
        getAppBean().reloadQueryMenu();
        dialogclose();
        return 1;
    }

    /**
     * jpo initialization
     */
    public void initialize() throws MroException {
        IJpo query = jpoSet.addJpo();
        query.setValue("APP", getAppName());
        query.setValue("OWNER", getUserName());
        query.setValue("CLAUSE", getAppBean() == null ? "" : getAppBean().getQbeWhere());
        selRowWithoutSubRefresh(jpoSet.getCurrIndex());
    }

    /**
     * effect objects for select operation
     */
    public void buildJpoSet() throws MroException {
        if (jpoSet == null) {
            // only the new query is shown
            jpoSet = mroSession.getUserServer().getJpoSet("SYS_QUERY");
            jpoSet.setUserWhere("1 = 0");
        }
    }

}
