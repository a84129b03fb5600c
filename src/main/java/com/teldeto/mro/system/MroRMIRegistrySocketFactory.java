package com.teldeto.mro.system;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

/**
 * Both factory methods return null instead of a socket, so RMI cannot open connections through
 * this factory as written.
 */
public class MroRMIRegistrySocketFactory extends RMISocketFactory {
    
    /**
     * The port argument is ignored.
     */
    @Override
    public ServerSocket createServerSocket(int port)
        throws IOException {
        return null;
    }
    
    @Override
    public Socket createSocket(String host, int port)
        throws IOException {
        return null;
    }
    
}
