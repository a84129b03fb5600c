/*
 * Table bean for a craft's premium-pay rates: adding a row defers to DataBean and returns 0.
 */
package com.teldeto.mro.app.system.craft.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class PpCraftRateBean extends DataBean {

	/**
	 * Adds a premium-pay rate of the craft.
	 */
	@Override
	public int addrow() throws MroException, IOException {
		super.addrow();
        return 0;
    }

	
	/**
	 * Left empty, so cancelling an added or edited row runs nothing here.
	 */
	public void addEditRowCallBackCancel() throws IOException, MroException {
    }
	
}
