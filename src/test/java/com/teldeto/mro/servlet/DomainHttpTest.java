package com.teldeto.mro.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Domains application driven by requests posted to MroRequestServlet as the browser posts them. */
public class DomainHttpTest {
    private static HttpSession http;
    private static final Map<String, Object> ATTRS = new HashMap<String, Object>();
    private final MroRequestServlet servlet = new MroRequestServlet();
    private String contentType;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        http = (HttpSession) Proxy.newProxyInstance(DomainHttpTest.class.getClassLoader(), new Class<?>[] { HttpSession.class },
            (p, m, a) -> m.getName().equals("getAttribute") ? ATTRS.get(a[0])
                : m.getName().equals("setAttribute") ? ATTRS.put((String) a[0], a[1])
                : m.getName().equals("getId") ? "domain-http" : none(m.getReturnType()));
    }

    /** What a stand-in answers to a call it does not take: null, or the zero of a primitive type. */
    private static Object none(Class<?> type) {
        return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
    }

    private String post(String... kv) throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        StringWriter out = new StringWriter();
        contentType = null;
        bytes.reset();
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (p, m, a) -> {
                switch (m.getName()) {
                    case "getParameter": return params.get(a[0]);
                    case "getSession": return http;
                    case "getLocale": return Locale.ENGLISH;
                    case "getContextPath": return "";
                    case "getRemoteAddr": case "getRemoteHost": return "127.0.0.1";
                    case "getRequestURI": return "/mro";
                    case "changeSessionId": return "domain-http";
                    case "getServerPort": return 8080;
                    case "getServerName": return "localhost";
                    default: return none(m.getReturnType());
                }
            });
        HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletResponse.class },
            (p, m, a) -> {
                switch (m.getName()) {
                    case "getWriter": return new PrintWriter(out);
                    case "setContentType": contentType = (String) a[0]; return null;
                    case "getContentType": return contentType;
                    case "getOutputStream": return new ServletOutputStream() {
                        public void write(int b) { bytes.write(b); }
                        public boolean isReady() { return true; }
                        public void setWriteListener(WriteListener l) { }
                    };
                    default: return none(m.getReturnType());
                }
            });
        servlet.doPost(req, resp);
        return out.toString();
    }

    private MroSession login() throws Exception {
        post("loginflag", "login", "username", "admin", "password", "Mro#Start2026");
        return (MroSession) ATTRS.get(MroSessionMgr.UI_SESSION_ID);
    }

    private static int rows(String object, String where) throws Exception {
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(object);
        set.setUserWhere(where);
        return set.count();
    }

    @Test
    public void theMenuGoesThroughTheLicenceCheck() throws Exception {
        login();
        String html = post("event", "changeapp", "value", "DOMAIN");
        assertTrue(html, html.contains("The licence server refused the licence for DOMAIN"));
    }

    @Test
    public void eventsOnTheDomainsPageBehindTheCheck() throws Exception {
        MroSession session = login();
        // what handleChangeAppEvent does once the licence check has passed
        session.setCurrentPage(ClientPageFactory.getClientPageFactory().createGotoPage("DOMAIN", session));

        String html = post("event", "setvalue", "targetid", "results_domainid", "value", "DOMAINTYPE");
        assertTrue(html.contains(">DOMAINTYPE<") && !html.contains(">MROTYPE<"));

        post("event", "selectrow", "targetid", "results", "value", "0");
        html = post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        assertTrue(html, html.contains("value=\"DOMAINTYPE\""));

        post("event", "addrow", "targetid", "main_values_add");
        post("event", "setvalue", "targetid", "main_values_edit_value", "value", "HTTPVALUE");
        post("event", "setvalue", "targetid", "main_values_edit_description", "value", "posted");
        html = post("event", "SAVE", "targetid", "");
        assertEquals(1, rows("SYS_DOMAINVALUE", "DOMAINID = 'DOMAINTYPE' and VALUE = 'HTTPVALUE' and DESCRIPTION = 'posted'"));

        html = post("event", "setvalue", "targetid", "main_length", "value", "-1");
        assertTrue(html, html.contains("mro-message"));
        assertEquals(0, rows("SYS_DOMAIN", "DOMAINID = 'DOMAINTYPE' and LENGTH = -1"));

        html = post("event", "DELETE", "targetid", "");
        assertTrue(html, html.contains("Domain DOMAINTYPE cannot be deleted"));
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'DOMAINTYPE'"));

        html = post("event", "lookup", "targetid", "main_mrotype");
        Matcher m = Pattern.compile("data-event=\"selectvalue\" data-ctrl=\"([^\"]+)\" data-value=\"UPPER\"").matcher(html);
        assertTrue(html, m.find());
        html = post("event", "selectvalue", "targetid", m.group(1), "value", "UPPER");
        assertTrue(html, html.contains("value=\"UPPER\""));

        post("event", "changetab", "targetid", "domain_tabs", "value", "domain_list");
        post("event", "downloadExcel", "targetid", "results");
        assertEquals("application/vnd.ms-excel", contentType);
        HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(bytes.toByteArray()));
        assertFalse(book.getSheetAt(0).getRow(1).getCell(0).getStringCellValue().isEmpty());
    }
}
