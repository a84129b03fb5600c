package com.teldeto.mro.app.system.item.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * addrow always returns 0 and adds nothing in this class.
 */
public class InvvendorBean extends DataBean {

	public InvvendorBean() {

	}

	@Override
	public int addrow() throws MroException, IOException {
		
		return 0;
	}
}
