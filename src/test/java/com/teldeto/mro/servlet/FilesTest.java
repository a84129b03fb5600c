/*
 * Tests file attachments, record images and map data by calling the upload control and the
 * servlets directly, with proxied requests and responses instead of a web container. The class
 * signs in once before the tests and logs out after them. Every request built by request() reads
 * and writes the shared HTTP_ATTRIBUTES map, so the sign-in made in start() is visible to every
 * later servlet call. Each test calls the servlets' doGet or doPost itself and then asserts on
 * what the Response handler captured.
 */
package com.teldeto.mro.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldeto.mro.TestDb;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.ClientPageFactory;
import com.teldeto.mro.page.control.Attachment;
import com.teldeto.mro.page.control.MultiUploadFile;
import com.teldeto.mro.page.control.UploadFile;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.dom4j.DocumentHelper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Attachments on the SMB share (which .ci/run sets up), record images and the map's data, through
 * the controls and servlets with stand-in requests of a signed-in session.
 */
public class FilesTest {

    /**
     * Used both in each multipart Content-Type header and as the part separator that multipart()
     * writes, so the two always agree.
     */
    private static final String BOUNDARY = "----mroTestBoundary7x";

    /** The HTTP session of the signed-in admin, shared by every request below. */
    private static final Map<String, Object> HTTP_ATTRIBUTES = new HashMap<String, Object>();

    /**
     * Created in start() and logged out in stop(); every test shares it and sets its current page
     * or request as needed.
     */
    private static MroSession session;

    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        Map<String, String> login = new HashMap<String, String>();
        login.put("username", "admin");
        login.put("password", "Mro#Start2026");
        // The login request has only query parameters and no body. When the login stores
        // attributes through the proxied HttpSession, they go into HTTP_ATTRIBUTES.
        session = MroSessionMgr.getMroSessionMgr().createMroSession(request(login, null, null), new Response().proxy());
        session.connect();
    }

    @AfterClass
    public static void stop() throws MroException {
        MroSessionMgr.getMroSessionMgr().logoutMroSession(session);
    }

    @Test
    public void attachmentLandsOnTheShareAndDownloadsBackByteForByte() throws Exception {
        // Site FILES keeps these assets out of the map test, which lists only site MAPSITE.
        IJpo asset = asset("PUMP-1", "FILES", 10.5, 20.25);
        byte[] content = new byte[50000];
        // A fixed seed makes the 50000 bytes the same on every run.
        new Random(8).nextBytes(content);
        // Writes 16 bytes at offset 100: 2 for CRLF, 2 for "--", 10 from the start of the boundary
        // and 2 for CRLF. This gives the upload parser a near-boundary inside the file data, which
        // must not end the part.
        System.arraycopy(("\r\n--" + BOUNDARY.substring(0, 10) + "\r\n").getBytes(StandardCharsets.US_ASCII), 0, content, 100, 16);
        // The file ends in a lone CR directly before the closing "\r\n--" + BOUNDARY. Only exactly
        // the final CRLF may be stripped, or the downloaded length would differ.
        content[content.length - 1] = '\r';
        // The directory part "../" is expected to be dropped, as the DOCUMENT check below shows.
        MultiUploadFile files = uploadControl(asset, "Pump manual", "../manual.bin", content);

        assertEquals(1, files.uploadfile());
        List<Map<String, String>> docs = Attachment.getDocs(asset);
        assertEquals(1, docs.size());
        assertEquals("manual.bin", docs.get(0).get("DOCUMENT"));
        assertEquals("Pump manual", docs.get(0).get("DESCRIPTION"));
        String urlName = docInfo(docs.get(0).get("SYS_DOCINFOID")).getString("URLNAME");
        // The "test/" prefix comes from docdir="test" in uploadControl.
        assertTrue(urlName.startsWith("test/") && urlName.endsWith("_manual.bin"));
        assertEquals(content.length, UploadFile.getShareFile(urlName).length());

        Response download = new Response();
        // The download is selected by the SYS_DOCINFOID in the "doc" parameter, not by table and
        // id.
        new RecordImageServlet().doGet(request(params("doc", docs.get(0).get("SYS_DOCINFOID")), null, null), download.proxy());
        assertArrayEquals(content, download.body.toByteArray());

        // delfile() takes no argument, so the document to remove is carried by the current event
        // set here, with the SYS_DOCINFOID as its last argument.
        files.getPage().getMroSession().getMroClientPageMgr().setCurevent(new MroEvent("delfile", null, session.getMroSessionID(),
            files.getId(), null, null, docs.get(0).get("SYS_DOCINFOID")));
        files.delfile();
        assertTrue(Attachment.getDocs(asset).isEmpty());
        // Deleting the record also removes the file from the share, not just the database row.
        assertFalse(UploadFile.getShareFile(urlName).exists());
    }

    @Test
    public void uploadOverTheSizeLimitIsRefusedAndKeepsNothing() throws Exception {
        IJpo asset = asset("PUMP-2", "FILES", 1, 1);
        // The limit is in megabytes, so the 1024 * 1024 + 1 = 1048577 bytes below are one byte
        // over it.
        System.setProperty("mro.doclinks.maxsize", "1");
        try {
            uploadControl(asset, "", "big.bin", new byte[1024 * 1024 + 1]).uploadfile();
            fail("a file over 1 MB is refused");
        } catch (MroException e) {
            assertEquals("doclinks#uploaderror", e.getId());
        } finally {
            System.clearProperty("mro.doclinks.maxsize");
        }
        // A refused upload leaves no attachment record behind.
        assertTrue(Attachment.getDocs(asset).isEmpty());
    }

    @Test
    public void recordImageUploadsAndTheServletReturnsIt() throws Exception {
        IJpo asset = asset("PUMP-3", "FILES", 1, 1);
        byte[] png = new byte[3000];
        // The bytes are random rather than a real PNG, so the test depends on the name pump.png.
        new Random(3).nextBytes(png);
        Response upload = new Response();
        // The table is given in lower case here and in upper case for the GET below, so both
        // spellings must reach the same record.
        new RecordImageServlet().doPost(request(params("table", "asset", "id", String.valueOf(asset.getId())),
            "multipart/form-data; boundary=" + BOUNDARY, multipart("", "pump.png", png)), upload.proxy());
        assertEquals("/mro", upload.redirect);

        Response image = new Response();
        new RecordImageServlet().doGet(request(params("table", "ASSET", "id", String.valueOf(asset.getId())), null, null), image.proxy());
        assertEquals("image/png", image.contentType);
        assertArrayEquals(png, image.body.toByteArray());
    }

    @Test
    public void recordImageRefusesWhatIsNoImage() throws Exception {
        IJpo asset = asset("PUMP-4", "FILES", 1, 1);
        // Clears earlier warnings so that get(0) below is the one raised by this post.
        session.getMroClientPageMgr().removeWarnings();
        new RecordImageServlet().doPost(request(params("table", "ASSET", "id", String.valueOf(asset.getId())),
            "multipart/form-data; boundary=" + BOUNDARY, multipart("", "page.html", "<script>".getBytes(StandardCharsets.UTF_8))), new Response().proxy());
        assertEquals("recordimage#badtype", session.getMroClientPageMgr().removeWarnings().get(0).getId());

        Response image = new Response();
        new RecordImageServlet().doGet(request(params("table", "ASSET", "id", String.valueOf(asset.getId())), null, null), image.proxy());
        // The refused upload stored nothing, so there is no image and the GET answers 404.
        assertEquals(HttpServletResponse.SC_NOT_FOUND, image.error);
    }

    @Test
    public void gisServletGivesTheAssetsOfASiteWithTheirFaultFlag() throws Exception {
        asset("GIS-1", "MAPSITE", 116.397128, 39.916527);
        asset("GIS-2", "MAPSITE", -0.1276, 51.5072);
        asset("GIS-3", "ELSEWHERE", 2.35, 48.85);
        IJpoSet faults = MroServer.getMroServer().getSysJpoSet("FAULTTMN");
        // This fault has no STATUS set, which counts as open; GIS-2's fault is set to CLOSED.
        faults.addJpo().setValue("ASSETNUM", "GIS-1");
        IJpo closed = faults.addJpo();
        closed.setValue("ASSETNUM", "GIS-2");
        closed.setValue("STATUS", "CLOSED");
        faults.save();

        Response resp = new Response();
        // Map data is only served while the GIS application is the current page; see
        // mapDataIsOnlyForTheOpenGisApplication.
        session.setCurrentPage(ClientPageFactory.getClientPageFactory().createGotoPage("GIS", session));
        new GisServlet().doGet(request(params("siteid", "MAPSITE"), null, null), resp.proxy());
        JSONArray assets = JSONArray.fromObject(resp.text.toString());
        // Only the two MAPSITE assets are returned, GIS-1 first; GIS-3 on site ELSEWHERE is left
        // out.
        assertEquals(2, assets.size());
        JSONObject first = assets.getJSONObject(0);
        assertEquals("GIS-1", first.getString("ASSETNUM"));
        // A tolerance of 1e-9 checks that all six decimals of the coordinates survive the round
        // trip.
        assertEquals(116.397128, first.getDouble("LONGITUDE"), 1e-9);
        assertEquals(39.916527, first.getDouble("LATITUDE"), 1e-9);
        assertEquals("1", first.getString("FAULT"));
        assertEquals("GIS-2", assets.getJSONObject(1).getString("ASSETNUM"));
        // An asset whose only fault is CLOSED gets FAULT "0".
        assertEquals("0", assets.getJSONObject(1).getString("FAULT"));
    }

    @Test
    public void gisServletGivesAPersonThePhoneMarkedPrimary() throws Exception {
        IJpoSet persons = session.getUserServer().getJpoSet("SYS_PERSON");
        IJpo person = persons.addJpo();
        person.setValue("PERSONID", "GISPERSON");
        person.setValue("SITEID", "PEOPLESITE");
        // The phone is saved first without a primary flag.
        IJpo phone = person.getJpoSet("PHONE").addJpo();
        phone.setValue("PHONENUM", "555-0142");
        persons.save();
        // The person is then re-read with a filter and the flag is set in a second save, so the
        // servlet sees a phone that was marked primary later.
        persons = session.getUserServer().getJpoSet("SYS_PERSON");
        persons.setUserWhere("PERSONID = 'GISPERSON'");
        persons.getJpo(0).getJpoSet("PHONE").getJpo(0).setValue("PRIMARYFLAG", true);
        persons.save();

        Response resp = new Response();
        session.setCurrentPage(ClientPageFactory.getClientPageFactory().createGotoPage("GIS", session));
        // type=person switches the servlet from assets to people of the site.
        new GisServlet().doGet(request(params("type", "person", "siteid", "PEOPLESITE"), null, null), resp.proxy());
        assertEquals("555-0142", JSONArray.fromObject(resp.text.toString()).getJSONObject(0).getString("PRIMARYPHONE"));
    }

    @Test
    public void mapDataIsOnlyForTheOpenGisApplication() throws Exception {
        session.setCurrentPage(ClientPageFactory.getClientPageFactory().createGotoPage("ASSET", session));
        Response resp = new Response();
        new GisServlet().doGet(request(params("siteid", "MAIN"), null, null), resp.proxy());
        // The signed-in session is valid, but its current page is ASSET, so the answer is 403
        // instead of data.
        assertEquals(HttpServletResponse.SC_FORBIDDEN, resp.error);
    }

    @Test
    public void servletsRefuseARequestWithoutSession() throws Exception {
        Response resp = new Response();
        HttpServletRequest anonymous = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> null);
        new GisServlet().doGet(anonymous, resp.proxy());
        assertEquals(HttpServletResponse.SC_UNAUTHORIZED, resp.error);
    }

    private static MultiUploadFile uploadControl(IJpo owner, String description, String fileName, byte[] content) throws Exception {
        // The multipart request is put on the session before the control is built and before
        // uploadfile() runs.
        session.setRequest(request(new HashMap<String, String>(), "multipart/form-data; boundary=" + BOUNDARY,
            multipart(description, fileName, content)));
        ClientPage page = new ClientPage(session.getMroSessionID());
        // docdir="test" decides the folder on the share, which is checked as the URLNAME prefix.
        MultiUploadFile files = (MultiUploadFile) page.buildPageControl(
            DocumentHelper.parseText("<multiuploadfile id=\"files\" docdir=\"test\"/>").getRootElement());
        // Attaches the uploads to the given record.
        files.mbo = owner;
        return files;
    }

    /**
     * Saves through the system JPO set and returns the saved asset, whose getId() the record image
     * tests send as "id".
     */
    private static IJpo asset(String assetnum, String site, double longitude, double latitude) throws MroException {
        IJpoSet assets = MroServer.getMroServer().getSysJpoSet("ASSET");
        IJpo asset = assets.addJpo();
        asset.setValue("ASSETNUM", assetnum);
        asset.setValue("SITEID", site);
        asset.setValue("LONGITUDE", longitude);
        asset.setValue("LATITUDE", latitude);
        assets.save();
        return asset;
    }

    private static IJpo docInfo(String id) throws MroException {
        IJpoSet docs = MroServer.getMroServer().getSysJpoSet("SYS_DOCINFO");
        // Filters on the exact id; getJpo(0) is the single matching record.
        docs.addUserFilter("SYS_DOCINFOID", "=" + id);
        return docs.getJpo(0);
    }

    /** A browser's multipart body: a description field, then the file. */
    private static byte[] multipart(String description, String fileName, byte[] content) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The description part has no Content-Type, while the file part is sent as
        // application/octet-stream. An empty description gives an empty field value.
        body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"description\"\r\n\r\n" + description + "\r\n--" + BOUNDARY
            + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
            .getBytes(StandardCharsets.UTF_8));
        body.write(content);
        // The closing boundary ends in "--", which marks the last part.
        body.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return body.toByteArray();
    }

    /**
     * Pairs are read as key, value. For example, ("table", "asset", "id", "7") gives {table=asset,
     * id=7}. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> params = new HashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /** A request of the test's HTTP session, with query parameters and, for an upload, a body. */
    private static HttpServletRequest request(Map<String, String> params, String contentType, byte[] body) {
        // A one-element array lets the handler lambda refer to the proxy it belongs to, which the
        // binding event needs as its source.
        HttpSession[] httpSession = new HttpSession[1];
        httpSession[0] = (HttpSession) Proxy.newProxyInstance(FilesTest.class.getClassLoader(), new Class<?>[] { HttpSession.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                case "getAttribute":
                    // All requests share one attribute map, so they all behave as the same browser
                    // session.
                    return HTTP_ATTRIBUTES.get(args[0]);
                case "setAttribute":
                    HTTP_ATTRIBUTES.put((String) args[0], args[1]);
                    // Calls valueBound as a servlet container would when a binding listener is
                    // stored.
                    if (args[1] instanceof HttpSessionBindingListener) {
                        ((HttpSessionBindingListener) args[1]).valueBound(new HttpSessionBindingEvent(httpSession[0], (String) args[0], args[1]));
                    }
                    return null;
                case "getId":
                    return "files-test";
                default:
                    return null;
                }
            });
        // With no body, the stream is empty and reads return -1 at once.
        ByteArrayInputStream in = new ByteArrayInputStream(body == null ? new byte[0] : body);
        ServletInputStream stream = new ServletInputStream() {
            public int read() {
                return in.read();
            }

            public boolean isFinished() {
                // The stream counts as finished once every byte of the body has been read.
                return in.available() == 0;
            }

            public boolean isReady() {
                return true;
            }

            // Left empty because reads never block and no listener is needed.
            public void setReadListener(ReadListener listener) {
            }
        };
        return (HttpServletRequest) Proxy.newProxyInstance(FilesTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                case "getSession":
                    return httpSession[0];
                case "getParameter":
                    return params.get(args[0]);
                case "getParameterNames":
                    return java.util.Collections.enumeration(params.keySet());
                case "getContentType":
                    return contentType;
                case "getContentLength":
                    // -1 is the servlet convention for an unknown length and is used when there is
                    // no body.
                    return body == null ? -1 : body.length;
                case "getInputStream":
                    return stream;
                case "getContextPath":
                    // An empty context path means the application is served from the root.
                    return "";
                case "getLocale":
                    return Locale.ENGLISH;
                case "getRemoteAddr":
                case "getRemoteHost":
                    return "127.0.0.1";
                case "getServerName":
                    return "localhost";
                case "getServerPort":
                    return 8080;
                default:
                    // Any other call, such as getHeader, answers null.
                    return null;
                }
            });
    }

    /** Keeps what a servlet answers. */
    private static class Response implements java.lang.reflect.InvocationHandler {
        /**
         * Bytes written through getOutputStream collect in body, and text from getWriter collects
         * in text.
         */
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final StringWriter text = new StringWriter();
        String contentType;
        String redirect;
        /**
         * Stays 0 unless sendError was called.
         */
        int error;

        HttpServletResponse proxy() {
            // Each call gives a new proxy, but all of them record into this one handler's fields.
            return (HttpServletResponse) Proxy.newProxyInstance(FilesTest.class.getClassLoader(), new Class<?>[] { HttpServletResponse.class }, this);
        }

        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
            switch (method.getName()) {
            case "setContentType":
                contentType = (String) args[0];
                return null;
            case "sendRedirect":
                redirect = (String) args[0];
                return null;
            case "sendError":
                // Both sendError overloads land here and keep only the status code.
                error = (Integer) args[0];
                return null;
            case "getWriter":
                // Auto-flush is on, and every writer appends to the same StringWriter, so the text
                // can be read right after the servlet returns.
                return new PrintWriter(text, true);
            case "getOutputStream":
                return new ServletOutputStream() {
                    // The other OutputStream write methods end up in this one-byte write by
                    // default.
                    public void write(int b) {
                        body.write(b);
                    }

                    public boolean isReady() {
                        return true;
                    }

                    public void setWriteListener(WriteListener listener) {
                    }
                };
            default:
                // Headers and any other calls are ignored.
                return null;
            }
        }
    }
}
