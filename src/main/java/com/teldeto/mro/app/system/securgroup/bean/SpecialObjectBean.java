package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class SpecialObjectBean extends DataBean {

	public SpecialObjectBean() {
	}

	@Override
	public void initJpoSet() throws MroException {

		super.initJpoSet();
	}

	@Override
	public int dialogok() throws MroException, IOException {

		return 0;
	}

	@Override
	public void dialogclose() throws IOException, MroException {

	}
}
