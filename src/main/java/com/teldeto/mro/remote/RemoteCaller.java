package com.teldeto.mro.remote;

import com.teldeto.mro.exception.MroException;

import java.util.List;
import java.util.Map;

public class RemoteCaller {

	/**
	 * Returns false for any sessionId.
	 */
	public static boolean logoutUserSession(String sessionId) {
		return false;
	}

	public static boolean logoutUserSession(String serverId,String name,String sessionId,String serverMgRPC){
		return false;
	}
	/**
	 * Each reload call returns null, not an empty result map, so callers must null-check.
	 */
	public static Map<String, Object> reloadObjectCache(String[] service) throws MroException {
		return null;
	}

	public static Map<String, Object> reloadPropCache(String[] service) throws MroException {
		return null;
	}

	public static Map<String, Object> reloadSysXMLCache(String service) throws MroException {
		return null;
	}

	public static Map<String, Object> reloadAuditCache(String[] serverName) throws MroException {
		return null;
	}

	public static Map<String, Object> reloadOrgCache() throws MroException {
		return null;
	}

	public static Map<String, Object> reloadMsgCache(String[] serverName) throws MroException {
		return null;
	}

	public static Map<String, Object> reloadSynValueCache(String[] strings)
			throws MroException {
		return null;

	}

	public static Map<String, Object> resetSysLoggerCfg() throws MroException {
		return null;

	}

	/**
	 * Synchronized on the RemoteCaller class, so only one reloadCronTask call runs at a time.
	 */
	public static synchronized Map<String, Object> reloadCronTask(List<Object> serverId) throws MroException {
		return null;

	}
}
