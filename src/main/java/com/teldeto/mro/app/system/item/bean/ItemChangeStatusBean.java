package com.teldeto.mro.app.system.item.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ItemChangeStatusBean extends DataBean {

	@Override
	public int execute() throws MroException, IOException {
		

		return 0;
	}

	@Override
	public int dialogcancel() throws IOException, MroException {
		return 0;
	}
}
