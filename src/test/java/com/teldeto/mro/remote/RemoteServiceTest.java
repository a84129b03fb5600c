/*
 * Exercises the remote service that servers use to reload message caches, end sessions and reach
 * each other over RMI. The one-time setup starts the test database, opens a direct JDBC connection
 * for writing rows behind the server's back, and serves RemoteService over Hessian from an HTTP
 * server on a free loopback port; calls counts the requests that reach it. Tests point
 * RemoteCaller at that URL through a system property, and stop clears the property, then stops the
 * HTTP server and closes the connection. Because the Hessian server runs in the same JVM, a remote
 * reload shows up in this JVM's MroServer.
 */
package com.teldeto.mro.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;
import com.teldeto.mro.Browser;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.remote.hessian.IRemoteService;
import com.teldeto.mro.remote.hessian.imp.RemoteService;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.MroServerRemote;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.rmi.Naming;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RemoteServiceTest {
    private static Connection conn;
    private static HttpServer http;
    /**
     * Incremented on the HTTP server's handler thread once per request to the context, whether or
     * not the call succeeds; savedOrganisationsAreReloadedOnEveryServer compares it before and
     * after a save.
     */
    private static int calls;

    /** Serves RemoteService over Hessian as the servlet of web.xml does. */
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        // A raw connection, separate from the server's pool, used for inserts and updates the
        // server does not know about.
        conn = DriverManager.getConnection(System.getProperty("mro.db.url"), "root", "");
        HessianSkeleton skeleton = new HessianSkeleton(new RemoteService(), IRemoteService.class);
        // Port 0 lets the OS choose a free port, which tests read back with
        // getAddress().getPort(); a backlog of 0 uses the system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/remote/service", exchange -> {
            calls++;
            // A length of 0 means a chunked body of unknown length, so the headers can go out
            // before the skeleton writes its reply.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                skeleton.invoke(exchange.getRequestBody(), out);
            } catch (Exception e) {
                // HttpHandler.handle may throw only IOException, so any other failure from the
                // skeleton is wrapped.
                throw new IOException(e);
            }
        });
        http.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        // Cleared so that later tests in the same JVM do not call a server that is about to stop.
        System.clearProperty(RemoteCaller.REMOTE_SERVICES);
        http.stop(0);
        conn.close();
    }

    private static void addMessage(String key, String value) throws Exception {
        try (PreparedStatement ps = conn.prepareStatement("insert into SYS_MESSAGES (MSGGROUP, MSGKEY, VALUE) values ('remote', ?, ?)")) {
            ps.setString(1, key);
            ps.setString(2, value);
            ps.executeUpdate();
        }
    }

    @Test
    public void messageReloadPicksUpANewMessage() throws Exception {
        addMessage("direct", "Reloaded here.");
        // Keys take the form "group#key". Before the reload, the row inserted directly is not seen
        // and the default "none" comes back.
        assertEquals("none", MroServer.getMroServer().getMessage("remote#direct", "none"));
        assertTrue(new RemoteService().reloadMsgCache(new String[] {"remote#direct"}));
        assertEquals("Reloaded here.", MroServer.getMroServer().getMessage("remote#direct", "none"));
    }

    @Test
    public void callerAsksEveryServerAndKeepsTheFailureOfOne() throws Exception {
        addMessage("hessian", "Reloaded over Hessian.");
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/remote/service";
        // Nothing is expected to listen on port 1, so this entry plays a server that cannot be
        // reached.
        String dead = "http://127.0.0.1:1/remote/service";
        System.setProperty(RemoteCaller.REMOTE_SERVICES, url + ", " + dead);
        // Asking for the whole group "remote" reloads every key in it. The answers are keyed by
        // URL: Boolean.TRUE where the call succeeded, and the thrown Exception where it failed, so
        // one dead server does not hide the others.
        Map<String, Object> answers = RemoteCaller.reloadMsgCache(new String[] {"remote"});
        assertEquals(Boolean.TRUE, answers.get(url));
        assertTrue(answers.get(dead) instanceof Exception);
        assertEquals("Reloaded over Hessian.", MroServer.getMroServer().getMessage("remote#hessian", "none"));
    }

    /** The session's row is made another server's, which holds the session behind the Hessian service. */
    @Test
    public void signOutOfASessionOfAnotherServerEndsItThere() throws Exception {
        System.setProperty(RemoteCaller.REMOTE_SERVICES, "http://127.0.0.1:" + http.getAddress().getPort() + "/remote/service");
        MroSession session = new Browser().login("admin");
        // Adding 100000 moves the row to an id this server does not hold as its own, and
        // SERVERNAME 'B' marks the row as belonging to another server, so removeUserSession has to
        // go through the remote service.
        long id = Long.parseLong(session.getSysSessionID()) + 100000;
        conn.createStatement().executeUpdate("update SYS_SESSION set SERVERNAME = 'B', SYS_SESSIONID = " + id + " where SYS_SESSIONID = " + session.getSysSessionID());
        MroSessionMgr.getMroSessionMgr().removeUserSession("ADMIN", String.valueOf(id), "localhost", "1");
        assertTrue(session.isLogout());
        // Removes the altered row so it does not outlive the test.
        conn.createStatement().executeUpdate("delete from SYS_SESSION where SYS_SESSIONID = " + id);
    }

    @Test
    public void savedOrganisationsAreReloadedOnEveryServer() throws Exception {
        System.setProperty(RemoteCaller.REMOTE_SERVICES, "http://127.0.0.1:" + http.getAddress().getPort() + "/remote/service");
        int before = calls;
        MroServer.getMroServer().getSysJpoSet("ORGANIZATION").save();
        // With one server configured, saving the ORGANIZATION set makes exactly one request to the
        // service.
        assertEquals(before + 1, calls);
    }

    @Test
    public void serverIsReachedInItsRmiRegistry() throws Exception {
        String port;
        // Binds port 0 to learn a free port, then closes the socket so the RMI registry can take
        // that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = String.valueOf(free.getLocalPort());
        }
        System.setProperty("mro.server.rmiport", port);
        // Read at server start: the RMI port to use, and false for taskserver.
        System.setProperty("mro.server.taskserver", "false");
        MroServer server = TestDb.start();
        try {
            server.start("rmi://127.0.0.1:" + port);
            // The server is bound under its own name in the registry, and the remote stub answers
            // with that same name.
            assertEquals(server.getServerName(), ((MroServerRemote) Naming.lookup("rmi://127.0.0.1:" + port + "/" + server.getServerName())).getServerName());
        } finally {
            System.clearProperty("mro.server.rmiport");
            System.clearProperty("mro.server.taskserver");
            server.shutdown();
            // The server is started again after shutdown so that later tests find it running.
            TestDb.start();
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownCronOperationIsRefused() throws Exception {
        // "pause" is not an operation reloadCronTask accepts, so the call is expected to throw
        // IllegalArgumentException.
        new RemoteService().reloadCronTask(Arrays.<Object>asList("pause", 1L));
    }
}
