/*
 * A data bean whose addrow adds a row through the base class and always returns 0.
 */
package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class DeptCraftPersonBean extends DataBean {

	@Override
	public int addrow() throws MroException, IOException {
		super.addrow();
		return 0;
	}
}
