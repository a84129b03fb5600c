package com.teldeto.mro.app.system.doclinks.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

public class AddDocFolderBean extends DataBean {


	/** The dialog opens on a new folder. */
	@Override
	public void initialize() throws MroException {
		insert();
	}

	@Override
	public int addrow() throws MroException, IOException {
		insert();
		return 0;
	}

	@Override
	public void validateAddOrEditRow() throws IOException, MroException {

		// a path of the share under its root, which no other folder has
		String path = getString("DEFPATH");
		IJpoSet same = mroSession.getUserServer().getJpoSet("SYS_DOCTYPE");
		same.addUserFilter("DEFPATH", "=" + path);
		if (!path.matches("[\\w-]+(/[\\w-]+)*") || same.count() > 0) {
			throw new MroException("doclinks", "badpath", new String[] { path });
		}
	}
	
	@Override
	public int dialogok() throws IOException, MroException {

		validateAddOrEditRow();
		save();
		dialogclose();
		getAppBean().resetAndReload();
		return 0;
	}

}
