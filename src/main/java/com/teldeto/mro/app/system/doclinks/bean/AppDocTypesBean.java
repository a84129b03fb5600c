/*
 * A dialog bean that adds one application to a document folder. A new row is inserted when it
 * opens and on addrow. OK checks that APP is in the server's application cache, then saves and
 * closes. Cancel removes a new row that was not saved.
 */
package com.teldeto.mro.app.system.doclinks.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.MroServer;

import java.io.IOException;

public class AppDocTypesBean extends DataBean {

	public void initialize() throws MroException {
		// the dialog adds one application to the folder
		insert();
	}

	@Override
	public int addrow() throws MroException, IOException {
		insert();
		return 0;
	}

	@Override
	public void validateAddOrEditRow() throws IOException, MroException {

		// An APP missing from the cache, such as a mistyped name, fails with noapp before anything
		// is saved.
		if (MroServer.getMroServer().getSysAppCache().get(getString("APP")) == null) {
			throw new MroException("doclinks", "noapp", new String[] { getString("APP") });
		}
	}
	
	@Override
	public int dialogok() throws IOException, MroException {

		validateAddOrEditRow();
		save();
		dialogclose();
		return 0;
	}

	/** Cancel drops the application not added. */
	@Override
	public int dialogcancel() throws IOException, MroException {
		if (getJpo() != null && getJpo().toBeAdded()) {
			jpoSet.remove(getJpo());
		}
		return super.dialogcancel();
	}

}
