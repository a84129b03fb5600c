/*
 * Front servlet for the web client. GET and POST both run through doPost, which sets UTF-8
 * decoding, takes the locale and language code from MroServer and calls handleUrl. handleUrl picks
 * its branch from the LOGIN_FLAG parameter: login opens and connects a session and redirects to
 * the portal page, logout ends the session and redirects to the exit page, and any other request
 * goes to the session's own handler once JspMgr's session check passes. An MroException from these
 * steps reaches the container as an IOException, and an IllegalStateException reaches it as a
 * ServletException.
 */
package com.teldeto.mro.servlet;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.jspload.JspMgr;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * servlet 基类
 */
public class MroRequestServlet extends HttpServlet {
    
    /*
     * 请求参数名称
     */
    public String REQUEST_PARAMETER = null;
    
    /*
     * XMLHttpRequest 请求类别
     */
    public static String XHR_REQUEST = null;
    
    /*
     * 返回结果类型
     */
    public static String RESPONSETYPE_PARAMETER = null;
    
    /*
     * 登录状态请求参数
     */
    public static String LOGIN_FLAG = "loginflag";
    
    /*
     * 表格下载
     */
    public static String TABLE_DOWNLOAD = null;
    
    /*
     * Application Session 的区域语言
     */
    public static String SESSION_PARAM_LANGCODE = "langcode";
    
    /*
     * Application Session 区域构造体
     */
    public static String SESSION_PARAM_LOCALE = "locale";
    
    /*
     * 设计模式
     */
    public static String REQUEST_PARAM_DESIGNMODE = null;
    
    /**
     * 初始化
     */
    @Override
    public void init()
        throws ServletException {
    	
    }
    
    /**
     * 释放资源
     */
    @Override
    public void destroy() {
    	
    }
    
    /**
     * 处理url请求
     * The action is the LOGIN_FLAG parameter, login or logout; any other request goes to the
     * session's application pages, or to the login page when there is no session.
     */
    public void handleUrl(HttpServletRequest request, HttpServletResponse response, String action,
            Locale userLocale, String langCode, String uri)
            throws IOException {
        MroSessionMgr mgr = MroSessionMgr.getMroSessionMgr();
        // JspMgr is built for each request and supplies the login, portal and exit page paths. The
        // redirects below make them absolute by putting the context path and a slash in front.
        JspMgr pages = new JspMgr(request, response);
        String base = request.getContextPath() + "/";
        try {
            if ("login".equals(action)) {
                MroSession mroSession = mgr.createMroSession(request, response);
                try {
                    // If connect fails, the half-made session is closed before the login page is
                    // shown again, with the error text in the request attribute message. The
                    // return keeps the portal redirect from running as well.
                    mroSession.connect();
                } catch (MroException e) {
                    mgr.closeMroSession(mroSession);
                    request.setAttribute("message", e.getMessage());
                    forward(request, response, pages.getLoginPage());
                    return;
                }
                // The HTTP session gets a new id only after the connect succeeds, so the id held
                // before login is not carried over. The language code and locale are then stored
                // on the renewed session for later requests.
                request.changeSessionId();
                request.getSession().setAttribute(SESSION_PARAM_LANGCODE, langCode);
                request.getSession().setAttribute(SESSION_PARAM_LOCALE, userLocale);
                response.sendRedirect(base + pages.getPortalPage());
            } else if ("logout".equals(action)) {
                // When checkSession is false, this method writes no response of its own.
                mgr.logoutMroSession(request);
                response.sendRedirect(base + pages.getExitPage());
            } else if (pages.checkSession()) {
                // application pages: the session's page manager dispatches their events
                mgr.getMroSession(request).handleRequest(request, response);
            }
        } catch (MroException e) {
            // Wrapped because handleUrl may only throw IOException; the cause stays attached.
            throw new IOException(e.getMessage(), e);
        }
    }
    
    /**
     * Both GET and POST go to handleUrl.
     */
    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
        doPost(req, resp);
    }
    
    /**
     * A POST behaves exactly like a GET.
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException,
        IOException {
        // This must run before any getParameter call, including the LOGIN_FLAG read below. The
        // container fixes the body decoding on the first parameter read, so non-ASCII form values
        // would otherwise be decoded with its default.
        req.setCharacterEncoding("UTF-8");
        // Index 0 holds the Locale and index 1 its upper-cased language code; for example, zh_CN
        // gives ZH.
        Object[] locale = MroServer.getMroServer().getLocaleFromRequest(req);
        try {
            handleUrl(req, resp, req.getParameter(LOGIN_FLAG), (Locale) locale[0], (String) locale[1], req.getRequestURI());
        } catch (IllegalStateException e) {
            throw new ServletException(e.getMessage(), e);
        }
    }

    private static void forward(HttpServletRequest request, HttpServletResponse response, String page) throws IOException {
        try {
            // The dispatcher path is relative to the context root, hence the leading slash. A
            // ServletException is rewrapped because handleUrl declares only IOException.
            request.getRequestDispatcher("/" + page).forward(request, response);
        } catch (ServletException e) {
            throw new IOException(e);
        }
    }
}
