package com.teldeto.mro.page.jspload;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.security.MroUserAuthenticate;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.IOException;
import java.util.HashMap;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class JspMgr {
	public HttpSession session;
	public Map<String, Object> ftlParams;

	private final HttpServletRequest request;
	private final HttpServletResponse response;

	/**
	 * The pages' helper: session is the request's HTTP session (null if none), ftlParams what the
	 * pages show, filled by checkSession.
	 */
	public JspMgr(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
		session = request.getSession(false);
		ftlParams = new HashMap<String, Object>();
		ftlParams.put("contextPath", request.getContextPath());
	}

	/**
	 * Whether the request has a live session; without one it sends the browser to the login page.
	 */
	public boolean checkSession() {
		MroSession mroSession = MroSessionMgr.getMroSessionMgr().getMroSession(request);
		try {
			if (mroSession == null || !mroSession.isValid()) {
				response.sendRedirect(request.getContextPath() + "/" + getLoginPage());
				return false;
			}
			mroSession.stamp();
			ftlParams.put("mroSession", mroSession);
			ftlParams.put("userInfo", mroSession.getUserInfo());
			ftlParams.put("navMenus", mroSession.getProfile().getAuthNavMenus());
			ftlParams.put("modules", mroSession.getProfile().getAllModules());
			ftlParams.put("needUpdatePassword", MroUserAuthenticate.isNeedUpdatePassword(mroSession.getUserServer()));
			return true;
		} catch (IOException | MroException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/**
	 * Each page getter returns the page's path below the context path.
	 */
	public String getLoginPage() {
		return "login.jsp";
	}

	public String getPortalPage() {
		return "portal.jsp";
	}

	public String getMapPage() {
		return "map.jsp";
	}

	public String getExitPage() {
		return "exit.jsp";
	}

}
