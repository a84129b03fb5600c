package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * The bean of the applications whose audited actions and data sources the page chooses.
 */
public class AuditAppBean extends AppBean {

	@Override
	public void save(boolean toPageAttributes) throws MroException, IOException {
		super.save(toPageAttributes);
	}

	@Override
	public boolean toBeSaved() throws MroException {
		return super.toBeSaved();
	}

	@Override
	public int SAVE() throws IOException, MroException {
		// what is audited is read from the tables as each event is audited, so saving is enough
		super.SAVE();
		return 0;
	}

}
