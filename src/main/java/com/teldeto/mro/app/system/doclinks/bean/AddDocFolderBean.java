package com.teldeto.mro.app.system.doclinks.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class AddDocFolderBean extends DataBean {


	@Override
	public int addrow() throws MroException, IOException {
		return 0;
	}

	@Override
	public void validateAddOrEditRow() throws IOException, MroException {

	}
	
	@Override
	public int dialogok() throws IOException, MroException {

		return 0;
	}

}
