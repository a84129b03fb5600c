package com.teldeto.mro.page.jspload;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class JspMgr {
	public HttpSession session;
	public Map<String, Object> ftlParams;

	/**
	 * The request and response are not kept, and the public session and ftlParams fields stay
	 * null.
	 */
	public JspMgr(HttpServletRequest request, HttpServletResponse response) {

	}

	/**
	 * Returns false, so every session check fails.
	 */
	public boolean checkSession() {
		return false;
	}

	/**
	 * Each page getter returns an empty string, not a path.
	 */
	public String getLoginPage() {
		return "";
	}

	public String getPortalPage() {
		return "";
	}

	public String getMapPage() {
		return "";
	}

	public String getExitPage() {
		return "";
	}

}
