/*
 * Signs in the admin user for tests through dynamic proxies of the servlet request, the HTTP
 * session and the response. Every proxy answers from a map keyed by method name or by parameter
 * name, so no servlet container is needed. login builds the session through MroSessionMgr and then
 * connects it.
 */
package com.teldeto.mro;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/** The administrator's session, logged in through stand-ins of the request, its HTTP session and the response. */
public final class AdminSession {

    private AdminSession() {
    }

    public static MroSession login() throws MroException {
        Map<String, Object> answers = new HashMap<String, Object>();
        // getSession goes to the default branch, which answers this session proxy; the session's
        // own empty map then takes what setAttribute stores.
        answers.put("getSession", stub(HttpSession.class, new HashMap<String, Object>()));
        // The request's getParameter reads these two entries by parameter name.
        answers.put("username", "admin");
        answers.put("password", "Mro#Start2026");
        answers.put("getLocale", Locale.ENGLISH);
        answers.put("getRemoteAddr", "127.0.0.1");
        answers.put("getServerName", "localhost");
        answers.put("getServerPort", 8080);
        MroSession session = MroSessionMgr.getMroSessionMgr().createMroSession(stub(HttpServletRequest.class, answers),
            stub(HttpServletResponse.class, new HashMap<String, Object>()));
        session.connect();
        return session;
    }

    /** Answers by method name: getParameter and getAttribute by their argument, setAttribute into the map. */
    private static <T> T stub(Class<T> type, Map<String, Object> answers) {
        // The invocation handler chooses the answer from the method name alone, whatever arguments
        // an overload takes.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
            switch (m.getName()) {
            case "getParameter":
            case "getAttribute":
                return answers.get(args[0]);
            case "setAttribute":
                return answers.put((String) args[0], args[1]);
            case "getId":
                return "http-" + System.identityHashCode(p);
            default:
                // Any method returning int answers 0 before the map is consulted; other methods
                // not listed get the map entry under their name, or null.
                return m.getReturnType() == int.class ? 0 : answers.get(m.getName());
            }
        }));
    }
}
