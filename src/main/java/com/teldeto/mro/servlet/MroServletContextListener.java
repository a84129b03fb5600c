package com.teldeto.mro.servlet;

import com.teldeto.mro.system.MroServer;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Context 监听类: starts the server with the web application and shuts it down with it.
 */
public class MroServletContextListener implements ServletContextListener {
    
    /**
     * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
     */
    @Override
    public void contextDestroyed(ServletContextEvent event) {
        MroServer.getMroServer().shutdown();
    }
    
    /**
     * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
     */
    @Override
    public void contextInitialized(ServletContextEvent event) {
        System.setProperty("mro.deploy.path", event.getServletContext().getRealPath("/"));
        MroServer server = MroServer.getMroServer();
        try
        {
            server.init();
            // rmiPort is read only after init, which loads it from mro.properties; a URL built
            // before init would carry 0.
            server.start("rmi://" + server.getHost() + ":" + MroServer.rmiPort);
        }
        catch (Exception e)
        {
            event.getServletContext().log("MroServer did not start", e);
            // Rethrowing unchecked makes the container fail the application's start rather than
            // serve requests without a server.
            throw new IllegalStateException(e);
        }
    }
}
