package com.teldeto.mro.remote;

import com.caucho.hessian.client.HessianProxyFactory;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.remote.hessian.IRemoteService;
import com.teldeto.mro.system.MroServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import java.util.List;
import java.util.Map;

/**
 * Calls IRemoteService on every server that REMOTE_SERVICES lists.
 */
public class RemoteCaller {

	/** SYS_PROP entry (or Java system property) listing the servers' remote service URLs, comma-separated. */
	public static final String REMOTE_SERVICES = "mro.remote.services";

	private interface Call {
		Object on(IRemoteService service) throws Exception;
	}

	public static List<String> getServiceUrls() {
		List<String> urls = new ArrayList<String>();
		for (String url : MroServer.getMroServer().getSysProp(REMOTE_SERVICES, "").split(",")) {
			if (!url.trim().isEmpty()) {
				urls.add(url.trim());
			}
		}
		return urls;
	}

	private static Object call(String url, Call call) {
		try {
			HessianProxyFactory factory = new HessianProxyFactory();
			factory.setConnectTimeout(5000);
			return call.on((IRemoteService) factory.create(IRemoteService.class, url));
		} catch (Exception e) {
			FixedLoggers.MROLOGGER.warn("remote call to " + url + " failed: " + e);
			return e;
		}
	}

	private static Map<String, Object> callAll(Call call) {
		Map<String, Object> answers = new LinkedHashMap<String, Object>();
		for (String url : getServiceUrls()) {
			answers.put(url, call(url, call));
		}
		return answers;
	}

	/**
	 * Logs the session out on every server; true when one of them held it.
	 */
	public static boolean logoutUserSession(String sessionId) {
		return callAll(s -> s.logoutUserSession(sessionId)).containsValue(Boolean.TRUE);
	}

	public static boolean logoutUserSession(String serverId,String name,String sessionId,String serverMgRPC){
		FixedLoggers.MROLOGGER.info("logging out session " + sessionId + " of " + name + " on server " + serverId + " at " + serverMgRPC);
		return Boolean.TRUE.equals(call(serverMgRPC, s -> s.logoutUserSession(sessionId)));
	}
	/**
	 * Each reload call answers with a map of service URL to Boolean.TRUE or the call's exception.
	 */
	public static Map<String, Object> reloadObjectCache(String[] objectNames) throws MroException {
		return callAll(s -> s.reloadObjectCache(objectNames));
	}

	public static Map<String, Object> reloadPropCache(String[] propNames) throws MroException {
		return callAll(s -> s.reloadPropCache(propNames));
	}

	public static Map<String, Object> reloadSysXMLCache(String xmlName) throws MroException {
		return callAll(s -> s.reloadSysXMLCache(xmlName));
	}

	public static Map<String, Object> reloadAuditCache(String[] objectNames) throws MroException {
		return callAll(s -> s.reloadAuditCache(objectNames));
	}

	public static Map<String, Object> reloadOrgCache() throws MroException {
		return callAll(s -> s.reloadOrgCache());
	}

	public static Map<String, Object> reloadMsgCache(String[] ids) throws MroException {
		return callAll(s -> s.reloadMsgCache(ids));
	}

	public static Map<String, Object> reloadSynValueCache(String[] domainIds)
			throws MroException {
		return callAll(s -> s.reloadSynValueCache(domainIds));

	}

	public static Map<String, Object> resetSysLoggerCfg() throws MroException {
		return callAll(s -> s.resetSysLoggerCfg());

	}

	/**
	 * Synchronized on the RemoteCaller class, so only one reloadCronTask call runs at a time.
	 * The list is as RemoteService.reloadCronTask takes it: the operation, then the job ids.
	 */
	public static synchronized Map<String, Object> reloadCronTask(List<Object> list) throws MroException {
		return callAll(s -> s.reloadCronTask(list));

	}
}
