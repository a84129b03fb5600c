package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;

/**
 * Dialog helper bean over its data source's records; OK saves them and closes the dialog.
 */
public class TableAssistBean extends DataBean {

    /**
     * cancel current dialog
     */
    public int dialogcancel() throws IOException, MroException {
        return super.dialogcancel();
    }
    /**
     * initialization
     */
    public void initialize() throws MroException {

    }

    /**
     * clean all resources
     */
    public void cleanup() {

    }

    /**
     * Synchronized like save, so getJpo and save on one instance never overlap; the result is
     * the current record.
     */
    public synchronized IJpo getJpo() {
        return super.getJpo();
    }

    /**
     * effect objects for select operation
     */
    public void buildJpoSet() throws MroException {
        super.buildJpoSet();
    }

    /**
     * confirm current dialog
     */
    public int dialogok() throws IOException, MroException {
        save();
        dialogclose();
        return 1;
    }

    /**
     * init.method
     * 
     * @param session
     * @param clientPage
     * @param srcControl
     * @throws MroException
     */
    public void setupBean(MroSession session, ClientPage clientPage, PageSrcControl srcControl) throws MroException {
        super.setupBean(session, clientPage, srcControl);
    }

    /**
     * save operation
     */
    public synchronized void save() throws MroException {
        try {
            super.save();
        } catch (IOException e) {
            throw new MroException("system", "ioerror", e);
        }
    }

    /**
     * dialog cancel without refresh
     */
    public void dialogCloseNoRefresh() throws IOException, MroException {
        super.dialogCloseNoRefresh();
    }

    /**
     * 获取弹出框
     */
    public Dialog getDialog() {
        return super.getDialog();
    }

}
