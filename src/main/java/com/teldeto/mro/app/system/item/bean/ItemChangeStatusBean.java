/*
 * Dialog that changes the status of the record shown by the application bean: it reads the typed
 * STATUS, refuses it when unchanged, writes it to that record and saves through the application
 * bean.
 */
package com.teldeto.mro.app.system.item.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

public class ItemChangeStatusBean extends DataBean {

	@Override
	public int execute() throws MroException, IOException {
		IJpo item = getAppBean().getJpo();
		// An unchanged status is refused before anything is written.
		if (getString("STATUS").equals(item.getString("STATUS"))) {
			throw new MroException("system", "samestatus", new Object[] { getString("STATUS") });
		}
		item.setValue("STATUS", getString("STATUS"));
		getAppBean().save();
		return 1;
	}

	/** The dialog holds no records: the status typed in is a query value. */
	@Override
	public void buildJpoSet() throws MroException {
		jpoSet = null;
	}

	@Override
	public int dialogcancel() throws IOException, MroException {
		return super.dialogcancel();
	}
}
