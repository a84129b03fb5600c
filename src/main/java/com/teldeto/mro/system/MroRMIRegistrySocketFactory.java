package com.teldeto.mro.system;

import java.io.IOException;
import java.io.Serializable;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

/**
 * Plain sockets for the registry and the server exported through it; serializable, as the server's stub carries it.
 */
public class MroRMIRegistrySocketFactory extends RMISocketFactory implements Serializable {
    
    /**
     * A server socket on the port RMI asks for (0: any free port).
     */
    @Override
    public ServerSocket createServerSocket(int port)
        throws IOException {
        return new ServerSocket(port);
    }
    
    @Override
    public Socket createSocket(String host, int port)
        throws IOException {
        return new Socket(host, port);
    }
    
}
