package com.teldeto.mro;

import static org.junit.Assert.assertTrue;

import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.servlet.MroRequestServlet;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ReadListener;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/** A browser with its HTTP session: requests posted to MroRequestServlet as mro.js posts them, with what came back. */
public class Browser {
    /**
     * What the last response set; post resets all of it first.
     */
    public String contentType;
    public final Map<String, String> headers = new HashMap<String, String>();
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /** The page a request was forwarded to (a refused sign-in's login page) and the attributes set on the request. */
    public String forwarded;
    public final Map<String, Object> requestAttrs = new HashMap<String, Object>();
    /**
     * Session attributes live as long as the browser, so later posts share the session that login
     * made.
     */
    private final Map<String, Object> attrs = new HashMap<String, Object>();
    /**
     * The boundary must match in getContentType and in the body.
     */
    private static final String BOUNDARY = "----mroBrowserBoundary";
    /** The multipart body of the upload being posted, else null. */
    private byte[] form;
    private final MroRequestServlet servlet = new MroRequestServlet();
    /**
     * The session id comes from the attrs map's identity, so it stays the same across posts.
     */
    private final HttpSession http = stub(HttpSession.class, (m, a) -> m.equals("getAttribute") ? attrs.get(a[0])
        : m.equals("setAttribute") ? attrs.put((String) a[0], a[1]) : m.equals("getId") ? "browser-" + System.identityHashCode(attrs) : null);

    /** Posts the parameters (name, value, name, value, ...) to /mro and gives the page that comes back. */
    public String post(String... kv) throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        // Names and values come in pairs: an odd count throws on the last name, and a repeated
        // name keeps its last value.
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        StringWriter out = new StringWriter();
        // Cleared before each post, so a response is never read together with the previous one's
        // leftovers.
        contentType = null;
        headers.clear();
        bytes.reset();
        forwarded = null;
        requestAttrs.clear();
        HttpServletRequest req = stub(HttpServletRequest.class, (m, a) -> {
            switch (m) {
                case "getParameter": return params.get(a[0]);
                case "getSession": return http;
                case "getLocale": return Locale.ENGLISH;
                case "getContextPath": return "";
                case "getRemoteAddr": case "getRemoteHost": case "getServerName": return "localhost";
                case "getRequestURI": return "/mro";
                // changeSessionId keeps the same id, so the attributes carry over a sign-in.
                case "changeSessionId": return http.getId();
                case "getServerPort": return 8080;
                case "getParameterNames": return Collections.enumeration(params.keySet());
                // Only an upload gets a multipart content type; other posts carry only parameters.
                case "getContentType": return form == null ? null : "multipart/form-data; boundary=" + BOUNDARY;
                // -1 means the length is unknown, as the servlet API has it.
                case "getContentLength": return form == null ? -1 : form.length;
                case "getContentLengthLong": return form == null ? -1L : (long) form.length;
                case "getInputStream": return body(new ByteArrayInputStream(form == null ? new byte[0] : form));
                case "setAttribute": return requestAttrs.put((String) a[0], a[1]);
                // A forward is recorded, and the dispatcher does nothing, so no page is written
                // into out.
                case "getRequestDispatcher": forwarded = (String) a[0]; return stub(RequestDispatcher.class, (mm, aa) -> null);
                default: return null;
            }
        });
        HttpServletResponse resp = stub(HttpServletResponse.class, (m, a) -> {
            switch (m) {
                // A PrintWriter over a Writer adds no buffer, so whatever the servlet prints is in
                // out without a flush.
                case "getWriter": return new PrintWriter(out);
                case "setContentType": contentType = (String) a[0]; return null;
                case "getContentType": return contentType;
                case "setHeader": return headers.put((String) a[0], (String) a[1]);
                // A redirect shows up as a Location header.
                case "sendRedirect": return headers.put("Location", (String) a[0]);
                case "getHeader": return headers.get(a[0]);
                case "getOutputStream": return new ServletOutputStream() {
                    // Binary output goes to bytes, apart from the text in out.
                    public void write(int b) { bytes.write(b); }
                    public boolean isReady() { return true; }
                    public void setWriteListener(WriteListener l) { }
                };
                default: return null;
            }
        });
        // doPost runs on this thread, so everything is recorded by the time it returns.
        servlet.doPost(req, resp);
        return out.toString();
    }

    /** Posts an upload form as the browser does: the query parameters (name, value, ...), the form's fields, then the file. */
    public String upload(String fileName, byte[] content, String[] fields, String... kv) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // fields come in name, value pairs; each becomes its own part before the file part.
        for (int i = 0; i < fields.length; i += 2) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n").getBytes("UTF-8"));
        }
        // The file part is named "file", and the file name is quoted as given.
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
        out.write(content);
        // The body ends with the closing boundary, which has two dashes after it.
        out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        // During post, getContentType, getContentLength and getInputStream read form.
        form = out.toByteArray();
        try {
            return post(kv);
        } finally {
            // form is cleared even if the post throws, so the next post is a plain one.
            form = null;
        }
    }

    private static ServletInputStream body(ByteArrayInputStream in) {
        return new ServletInputStream() {
            public int read() { return in.read(); }
            // Finished once every byte has been read.
            public boolean isFinished() { return in.available() == 0; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener l) { }
        };
    }

    /** Signs in (every seeded user's password is the administrator's) and gives the session. */
    public MroSession login(String user) throws Exception {
        post("loginflag", "login", "username", user, "password", "Mro#Start2026");
        return session();
    }

    /** The session that the last sign-in made. */
    public MroSession session() {
        // The session the sign-in stored in the HTTP session's attributes.
        return (MroSession) attrs.get(MroSessionMgr.UI_SESSION_ID);
    }

    /** The application's page as the session's current page, opened as handleChangeAppEvent does once the licence check has passed. */
    public String open(MroSession session, String app) throws Exception {
        // The page is set on the session directly, and an empty post renders it.
        session.setCurrentPage(ClientPageFactory.getClientPageFactory().createGotoPage(app, session));
        return post();
    }

    /** Clicks the control of the page that posts that event. */
    public String click(String html, String event) throws Exception {
        // The page must have a control posting that event, or find fails the test.
        return post("event", event, "targetid", find(html, "data-event=\"" + event + "\" data-ctrl=\"([^\"]+)\""));
    }

    /** Types the value into the control, as a changed input posts it. */
    public String set(String ctrl, String value) throws Exception {
        return post("event", "setvalue", "targetid", ctrl, "value", value);
    }

    /** Posts the answer (Yes or No) of the yes/no prompt that the page shows. */
    public String answer(String html, String yesOrNo) throws Exception {
        // yesOrNo goes into the regex as it is and must equal the control's text exactly.
        Matcher m = Pattern.compile("data-event=\"([^\"]+)\" data-ctrl=\"([^\"]*)\">" + yesOrNo + "<").matcher(html);
        assertTrue(html, m.find());
        return post("event", m.group(1), "targetid", m.group(2));
    }

    /** The first group of the regex in the page. */
    public static String find(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        // A missing match fails the test, with the regex and the page in the message.
        assertTrue(regex + " in " + html, m.find());
        return m.group(1);
    }

    private interface Answer {
        Object call(String method, Object[] args) throws Exception;
    }

    /** A stand-in of the servlet API type: the answer's value, or the zero of a primitive return type. */
    private static <T> T stub(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(Browser.class.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
            Object value = answer.call(m.getName(), a);
            Class<?> r = m.getReturnType();
            // A null answer for a primitive return would fail when unboxed. It becomes false for
            // boolean, 0L for long and int 0 otherwise.
            return value != null || !r.isPrimitive() ? value : r == boolean.class ? (Object) false : r == long.class ? (Object) 0L : (Object) 0;
        }));
    }
}
