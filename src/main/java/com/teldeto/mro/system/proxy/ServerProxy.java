package com.teldeto.mro.system.proxy;

/**
 * ServerProxy
 *
 */
public class ServerProxy implements ServerProxyRmote {

}
