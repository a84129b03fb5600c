/*
 * A data bean with empty delete, undelete and toggleEditRow methods, so its rows cannot be
 * removed, restored or switched to editing through it.
 */
package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class AuddscactBean extends DataBean {

    @Override
	public synchronized void delete() throws MroException {
    }

    @Override
	public void toggleEditRow() throws MroException, IOException {
    }

    @Override
	public synchronized void undelete() throws MroException {
    }

}
