package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IStatusJpo;

import java.io.IOException;

/**
 * Status dialog: execute gives the application's current record the STATUS and MEMO typed in it.
 */
public class ChangeStatusBean extends DataBean {

    @Override
    public void initialize() throws MroException {
    }

    @Override
    public int execute() throws MroException, IOException {
        IJpo target = getAppBean() == null ? null : getAppBean().getJpo();
        if (!(target instanceof IStatusJpo)) {
            return 0;
        }
        ((IStatusJpo) target).changeStatus(getQueryValue("STATUS"), getQueryValue("MEMO"));
        getAppBean().save();
        return 1;
    }

    /** The dialog holds no records: what is typed into it is kept as query values. */
    @Override
    public void buildJpoSet() throws MroException {
        jpoSet = null;
    }
}
