package com.teldeto.mro.app.imp.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ImpIfaceAppBean extends AppBean {
	public ImpIfaceAppBean() {
	}

	/**
	 * Passes on the parent's DELETE result unchanged.
	 */
	public int DELETE() throws MroException, IOException {
		return super.DELETE();
	}
}
