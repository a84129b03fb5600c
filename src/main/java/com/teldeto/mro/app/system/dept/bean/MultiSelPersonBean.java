package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class MultiSelPersonBean extends DataBean {

	@Override
	public int execute() throws MroException, IOException {
		return 0;
	}

	@Override
	public void buildJpoSet() throws MroException {
	}

	@Override
	public int toggledeleterow() throws MroException, IOException {
		return 0;
	}
}
