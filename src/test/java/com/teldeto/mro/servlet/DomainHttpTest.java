package com.teldeto.mro.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.page.control.StartCenter;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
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
    private final Map<String, String> headers = new HashMap<String, String>();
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
        headers.clear();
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
                    case "setHeader": return headers.put((String) a[0], (String) a[1]);
                    case "getHeader": return headers.get(a[0]);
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
        return login("admin");
    }

    private MroSession login(String user) throws Exception {
        post("loginflag", "login", "username", user, "password", "Mro#Start2026");
        return (MroSession) ATTRS.get(MroSessionMgr.UI_SESSION_ID);
    }

    /** The Domains page as the session's current page, opened as handleChangeAppEvent does once the licence check has passed. */
    private String open(MroSession session) throws Exception {
        session.setCurrentPage(ClientPageFactory.getClientPageFactory().createGotoPage("DOMAIN", session));
        return post();
    }

    private static String find(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue(regex + " in " + html, m.find());
        return m.group(1);
    }

    /** The first cells of the rows of the page's list. */
    private static List<String> listed(String html) {
        List<String> cells = new ArrayList<String>();
        Matcher m = Pattern.compile("data-ctrl=\"results\" data-value=\"\\d+\"[^>]*><td>([^<]*)</td>").matcher(html);
        while (m.find()) {
            cells.add(m.group(1));
        }
        return cells;
    }

    /** Posts the answer of the yes/no prompt that the page shows. */
    private String answer(String html, String yesOrNo) throws Exception {
        Matcher m = Pattern.compile("data-event=\"([^\"]+)\" data-ctrl=\"([^\"]*)\">" + yesOrNo + "<").matcher(html);
        assertTrue(html, m.find());
        return post("event", m.group(1), "targetid", m.group(2));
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

    @Test
    public void theToolbarShowsTheActionsTheGroupsGrant() throws Exception {
        try (Connection c = DBManager.getDBManager().getConnection(); Statement st = c.createStatement()) {
            st.executeUpdate("insert into SYS_USER (USERID, LOGINID, PERSONID, PASSWORD) select 'CLERK', 'clerk', PERSONID, PASSWORD from SYS_USER where USERID = 'ADMIN'");
            st.executeUpdate("insert into SYS_GROUP (GROUPNAME) values ('CLERKS')");
            st.executeUpdate("insert into SYS_GROUPUSER (GROUPNAME, USERID) values ('CLERKS', 'CLERK')");
            st.executeUpdate("insert into SYS_APPAUTH (GROUPNAME, APP, OPTIONNAME) values ('CLERKS', 'DOMAIN', 'READ'), ('CLERKS', 'DOMAIN', 'INSERT')");
        }
        String html = open(login("clerk"));
        assertTrue(html, html.contains(">New record</button>"));
        assertFalse(html.contains(">Save</button>") || html.contains(">Clear changes</button>") || html.contains("More actions"));
        html = open(login());
        assertTrue(html.contains(">Save</button>") && html.contains(">Clear changes</button>") && html.contains(">Duplicate record</button>"));
        assertFalse(html.contains(">Delete record</button>"));
    }

    @Test
    public void saveFromTheToolbarOnTheRecordTabWritesTheChange() throws Exception {
        open(login());
        post("event", "setvalue", "targetid", "results_domainid", "value", "MROTYPE");
        post("event", "selectrow", "targetid", "results", "value", "0");
        String html = post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        assertTrue(html.contains(">Delete record</button>"));
        post("event", "setvalue", "targetid", "main_description", "value", "Saved from the toolbar");
        post("event", "SAVE", "targetid", find(html, "data-event=\"SAVE\" data-ctrl=\"([^\"]+)\""));
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'MROTYPE' and DESCRIPTION = 'Saved from the toolbar'"));
    }

    @Test
    public void leavingUnsavedChangesAsksFirstAndBothAnswersDoWhatTheySay() throws Exception {
        MroSession session = login();
        String html = open(session);
        String clear = find(html, "data-event=\"CLEAR\" data-ctrl=\"([^\"]+)\"");
        post("event", "setvalue", "targetid", "results_domainid", "value", "LANGCODE");
        post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        post("event", "setvalue", "targetid", "main_description", "value", "Not kept");
        html = post("event", "changetab", "targetid", "domain_tabs", "value", "domain_list");
        assertTrue(html, html.contains("Save the changes first?") && html.contains("class=\"current\">Domain<"));
        html = answer(html, "No");
        assertTrue(html.contains("class=\"current\">List<") && !html.contains("Save the changes first?"));
        assertEquals(0, rows("SYS_DOMAIN", "DESCRIPTION = 'Not kept'"));

        // another record of the list only once a change of the list is saved or cleared
        post("event", "setvalue", "targetid", "results_domainid", "value", "");
        post("event", "toggledeleterow", "targetid", "results_delete", "value", "0");
        html = post("event", "selectrow", "targetid", "results", "value", "1");
        assertTrue(html, html.contains("Save or clear the changes first."));
        html = post("event", "CLEAR", "targetid", clear);
        assertFalse(html.contains("class=\" deleted\"") || html.contains("class=\"current deleted\""));

        post("event", "setvalue", "targetid", "results_domainid", "value", "LANGCODE");
        post("event", "changetab", "targetid", "domain_tabs", "value", "domain_main");
        post("event", "setvalue", "targetid", "main_description", "value", "Kept");
        html = post("event", "returnApp", "targetid", find(html, "data-event=\"returnApp\" data-ctrl=\"([^\"]+)\">Start center"));
        answer(html, "Yes");
        assertEquals(1, rows("SYS_DOMAIN", "DOMAINID = 'LANGCODE' and DESCRIPTION = 'Kept'"));
        assertEquals("/portal.jsp", headers.get("X-Mro-Location"));
        assertEquals(null, session.getCurrentPage());
    }

    @Test
    public void aColumnTitleSortsTheListAndAColumnWithoutAFieldIsNotFiltered() throws Exception {
        String html = open(login());
        assertFalse(html.contains("data-ctrl=\"results_fields\" value="));
        post("event", "setvalue", "targetid", "results_fields", "value", "x");
        String title = find(html, "data-event=\"sort\" data-ctrl=\"([^\"]+)\">Domain<");
        List<String> sorted = listed(post("event", "sort", "targetid", title));
        assertTrue(sorted.size() > 2);
        List<String> expected = new ArrayList<String>(sorted);
        Collections.sort(expected);
        assertEquals(expected, sorted);
        Collections.reverse(expected);
        assertEquals(expected, listed(post("event", "sort", "targetid", title)));
    }

    @Test
    public void aSavedQueryLoadsAndTheDefaultOneAppliesWhenTheApplicationOpens() throws Exception {
        MroSession session = login();
        String html = open(session);
        String menu = find(html, "<select id=\"[^\"]+\" data-ctrl=\"([^\"]+)\"><option value=\"\"></option><option value=\":savequery\"");
        post("event", "setvalue", "targetid", "results_domaintype", "value", "SYNONYM");
        post("event", "setvalue", "targetid", menu, "value", ":savequery");
        post("event", "setvalue", "targetid", "savequery_name", "value", "SYNONYMS");
        post("event", "setvalue", "targetid", "savequery_default", "value", "1");
        post("event", "dialogok", "targetid", "savequery");
        post("event", "setvalue", "targetid", menu, "value", ":savequery");
        html = post("event", "setvalue", "targetid", "savequery_name", "value", "SYNONYMS");
        assertTrue(html, html.contains("You have a query named SYNONYMS"));
        post("event", "dialogcancel", "targetid", "savequery");

        html = open(session);
        int synonyms = rows("SYS_DOMAIN", "DOMAINTYPE = 'SYNONYM'");
        assertTrue(html.contains("<option value=\"SYNONYMS\" selected>") && listed(html).size() == synonyms);
        menu = find(html, "<select id=\"[^\"]+\" data-ctrl=\"([^\"]+)\">");
        assertEquals(rows("SYS_DOMAIN", "1 = 1"), listed(post("event", "setvalue", "targetid", menu, "value", "")).size());
        assertEquals(synonyms, listed(post("event", "setvalue", "targetid", menu, "value", "SYNONYMS")).size());

        post("event", "setvalue", "targetid", menu, "value", ":managequeries");
        post("event", "toggledeleterow", "targetid", "managequeries_table", "value", "0");
        post("event", "dialogok", "targetid", "managequeries");
        assertEquals(0, rows("SYS_QUERY", "CLAUSENAME = 'SYNONYMS'"));
    }

    @Test
    public void startCenterClicksOpenTheirApplicationBehindTheLicenceCheck() throws Exception {
        MroSession session = login();
        String sc = StartCenter.getStartCenter(session).parse();
        String html = post("event", "clickchart", "targetid", find(sc, "data-event=\"clickchart\" data-ctrl=\"([^\"]+)\" data-value=\"SYNONYM\""), "value", "SYNONYM");
        assertTrue(html, html.contains("The licence server refused the licence for DOMAIN"));
        Matcher row = Pattern.compile("data-event=\"openrecord\" data-ctrl=\"([^\"]+)\" data-value=\"(\\d+)\"").matcher(sc);
        assertTrue(row.find());
        html = post("event", "openrecord", "targetid", row.group(1), "value", row.group(2));
        assertTrue(html, html.contains("The licence server refused the licence for CRONTASK"));
        html = post("event", "gotoOtherKpi", "targetid", find(sc, "data-event=\"gotoOtherKpi\" data-ctrl=\"([^\"]+)\""));
        assertTrue(html, html.contains("Show ACTIVEUSERS"));

        // behind the check: the chart's linked application filtered on the bar's value, a record opened on its tab
        open(session);
        session.getCurrentPage().getAppBean().filterChartCondition("DOMAINTYPE", "SYNONYM");
        assertEquals(rows("SYS_DOMAIN", "DOMAINTYPE = 'SYNONYM'"), listed(post()).size());
        IJpoSet mrotype = MroServer.getMroServer().getSysJpoSet("SYS_DOMAIN");
        mrotype.setUserWhere("DOMAINID = 'MROTYPE'");
        assertTrue(session.getCurrentPage().selectRecord(mrotype.getJpo(0).getId()));
        assertTrue(post().contains("value=\"MROTYPE\""));
    }
}
