package com.teldeto.mro.app.custom.appserv.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IStatusJpo;

import java.io.IOException;

/**
 * Bean for status changes: execute gives the request the status and memo typed in, with its history.
 */
public class AppServChangeStatusBean extends DataBean {
    
    /** The dialog edits a new history row (the page's where clause loads none). */
    @Override
    public void buildJpoSet() throws MroException {
        super.buildJpoSet();
        if (jpoSet != null && jpoSet.getJpo(0) == null) {
            jpoSet.addJpo();
            setCurrentRow(0);
        }
    }

    /**
     * Changes the status of the request (the same status again is refused) and saves it.
     */
    public int execute() throws MroException, IOException {
        IJpo typed = getJpo();
        ((IStatusJpo) getAppBean().getJpo()).changeStatus(typed.getString("STATUS"), typed.getString("MEMO"));
        getAppBean().save();
        return 0;
    }
    
}
