package com.teldeto.mro.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;
import com.teldeto.mro.TestDb;
import com.teldeto.mro.remote.hessian.IRemoteService;
import com.teldeto.mro.remote.hessian.imp.RemoteService;
import com.teldeto.mro.system.MroServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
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

    /** Serves RemoteService over Hessian as the servlet of web.xml does. */
    @BeforeClass
    public static void start() throws Exception {
        TestDb.start();
        conn = DriverManager.getConnection(System.getProperty("mro.db.url"), "root", "");
        HessianSkeleton skeleton = new HessianSkeleton(new RemoteService(), IRemoteService.class);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/remote/service", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                skeleton.invoke(exchange.getRequestBody(), out);
            } catch (Exception e) {
                throw new IOException(e);
            }
        });
        http.start();
    }

    @AfterClass
    public static void stop() throws Exception {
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
        assertEquals("none", MroServer.getMroServer().getMessage("remote#direct", "none"));
        assertTrue(new RemoteService().reloadMsgCache(new String[] {"remote#direct"}));
        assertEquals("Reloaded here.", MroServer.getMroServer().getMessage("remote#direct", "none"));
    }

    @Test
    public void callerAsksEveryServerAndKeepsTheFailureOfOne() throws Exception {
        addMessage("hessian", "Reloaded over Hessian.");
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/remote/service";
        String dead = "http://127.0.0.1:1/remote/service";
        System.setProperty(RemoteCaller.REMOTE_SERVICES, url + ", " + dead);
        Map<String, Object> answers = RemoteCaller.reloadMsgCache(new String[] {"remote"});
        assertEquals(Boolean.TRUE, answers.get(url));
        assertTrue(answers.get(dead) instanceof Exception);
        assertEquals("Reloaded over Hessian.", MroServer.getMroServer().getMessage("remote#hessian", "none"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownCronOperationIsRefused() throws Exception {
        new RemoteService().reloadCronTask(Arrays.<Object>asList("pause", 1L));
    }
}
