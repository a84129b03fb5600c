package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Reports nothing pending, save does nothing, and SAVE always returns 0 without saving.
 */
public class AuditAppBean extends AppBean {

	@Override
	public void save(boolean toPageAttributes) throws MroException, IOException {
	}

	@Override
	public boolean toBeSaved() throws MroException {
		return false;
	}

	@Override
	public int SAVE() throws IOException, MroException {
		return 0;
	}

}
