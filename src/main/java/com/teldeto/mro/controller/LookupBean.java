package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;

/**
 * Lookup bean that overrides how the list is built and how choosing or cancelling a record is
 * handled.
 */
public class LookupBean extends DataBean {
    public LookupBean() {
    }

    public void buildJpoSet() throws MroException {
        PageControl invoker = parent == null ? null : parent.lookupCtrl;
        jpoSet = invoker == null || StringUtil.isStrEmpty(invoker.getAttribute()) ? null : parent.getList(invoker.getAttribute());
        startRow = 0;
        setCurrentRow(0);
    }

    /**
     * The list is the value list of the attribute whose lookup opened it; both handlers return 1 when done.
     */
    public int selectrecord() throws MroException, IOException {
        return selectvalue();
    }

    public int dialogcancel() throws IOException, MroException {
        return super.dialogcancel();
    }
}
