package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class SpecialFieldBean extends DataBean {

	public SpecialFieldBean() {
	}

	@Override
	public int dialogok() throws MroException, IOException {

		return 0;
	}

	@Override
	public void dialogclose() throws IOException, MroException {

	}

}
