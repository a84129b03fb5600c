package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.logging.LoggerFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServletResponse;

public class AuditLogFileBean extends DataBean {
	public int openurl() throws IOException {
		// the archive file of the row clicked, as a download
		File file = new File(getAuditlogDir(), getString(eventRow(), "FILENAME"));
		HttpServletResponse response = mroSession.getResponse();
		response.setContentType("text/csv;charset=UTF-8");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + file.getName() + "\"");
		Files.copy(file.toPath(), response.getOutputStream());
		return 0;
	}

	/**
	 * The folder of the archive files: audit in the log folder, as MroLoggerFileAppender has it.
	 */
	public String getAuditlogDir() {
		return LoggerFile.getFileName("audit");
	}
}
