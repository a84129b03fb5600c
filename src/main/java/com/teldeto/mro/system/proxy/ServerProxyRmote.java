package com.teldeto.mro.system.proxy;

import java.rmi.Remote;

/**
 * ServerProxyRmote
 *
 */
public interface ServerProxyRmote extends Remote {

}
