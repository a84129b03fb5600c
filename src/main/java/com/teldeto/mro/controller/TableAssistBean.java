package com.teldeto.mro.controller;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;
import com.teldeto.mro.page.control.Dialog;
import com.teldeto.mro.system.session.MroSession;

import java.io.IOException;

/**
 * Dialog helper bean; its lifecycle methods perform no work.
 */
public class TableAssistBean extends DataBean {

    /**
     * cancel current dialog
     */
    public int dialogcancel() throws IOException, MroException {

        // Returns 0 and leaves the dialog as it is.
        return 0;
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
     * always null.
     */
    public synchronized IJpo getJpo() {

        return null;
    }

    /**
     * effect objects for select operation
     */
    public void buildJpoSet() throws MroException {

    }

    /**
     * confirm current dialog
     */
    public int dialogok() throws IOException, MroException {

        // Returns 0 without saving or closing anything.
        return 0;
    }

    /**
     * init.method
     * 
     * @param app
     * @param page
     * @param pgCtrl
     * @throws MroException
     */
    public void setupBean(MroSession app, ClientPage page, PageSrcControl pgCtrl) throws MroException {

    }

    /**
     * save operation
     */
    public synchronized void save() throws MroException {

    }

    /**
     * dialog cancel without refresh
     */
    public void dialogCloseNoRefresh() throws IOException, MroException {

    }

    /**
     * 获取弹出框
     */
    public Dialog getDialog() {
        // Returns null, so callers must not assume an open dialog.
        return null;
    }

}
