package com.teldeto.mro.app.system.item.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * addrow adds a vendor row of the item.
 */
public class InvvendorBean extends DataBean {

	public InvvendorBean() {

	}

	@Override
	public int addrow() throws MroException, IOException {
		
		return super.addrow();
	}
}
