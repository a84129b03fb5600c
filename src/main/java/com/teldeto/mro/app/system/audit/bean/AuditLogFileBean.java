package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.DataBean;

import java.io.IOException;

public class AuditLogFileBean extends DataBean {
	public int openurl() throws IOException {
		return 0;
	}

	/**
	 * Returns an empty string, not null; openurl always returns 0.
	 */
	public String getAuditlogDir() {
		return "";
	}
}
