package com.teldeto.mro.system.security;

import com.teldeto.license.bean.ProjectInfo;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.session.MroSession;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;



/**
 * MroLicenseAuthenticate
 * 
 *
 */
public class MroLicenseAuthenticate {

    /**
     * Shared instance field.
     */
    public static MroLicenseAuthenticate MLV = new MroLicenseAuthenticate();

    /** The licence the licence server last granted; null while it refuses. */
    private ProjectInfo projectInfo;

    /** The sessions signed in to each licence feature. */
    private final Map<String, Set<String>> featureSessions = new HashMap<String, Set<String>>();

    /**
     * signoutLicenseApp
     *
     * @param mroSession session信息实体
     * @param appname appname
     * @return boolean
     */
    public boolean signoutLicenseApp(MroSession mroSession, String appname) {
        String feature = getAppFeatureName(appname);
        return feature.length() > 0 && signoutLicenseFeature(mroSession, feature);
    }

    /**
     * getAppFeatureName
     *
     * @param appName appName
     * @return String
     */
    public String getAppFeatureName(String appName) {
        AppProductMap map = AppProductMap.INSTANCE;
        return map.getFeatureName(map.getProductName(appName));
    }

    /**
     * signLicenseApp
     *
     * @param mroSession session信息实体
     * @param appname appname
     * @param featurename featurename
     * @return boolean
     * @exception MroException Mro例外
     */
    public boolean signLicenseApp(MroSession mroSession, String appname, String featurename)
            throws MroException {
        checkLicenseServerStatus(mroSession, appname);
        if (!signinLicenseFeature(mroSession, featurename)) {
            throw new MroException("license", "nofeature", new Object[] { appname });
        }
        return true;
    }

    /**
     * signinLicenseApp
     *
     * @param mroSession session信息实体
     * @param appname appname
     * @return boolean
     * @exception MroException Mro例外
     */
    public boolean signinLicenseApp(MroSession mroSession, String appname) throws MroException {
        String feature = getAppFeatureName(appname);
        return feature.length() == 0 || signLicenseApp(mroSession, appname, feature);
    }

    /**
     * checkLicenseServerStatus
     * 
     * @param mroSession session信息实体
     * @param sigoption sigoption
     * @exception MroException Mro例外
     */
    public void checkLicenseServerStatus(MroSession mroSession, String sigoption)
            throws MroException {
        if (!MroServer.getMroServer().isLicenseUseable()) {
            throw new MroException("license", "refused", new Object[] { sigoption });
        }
    }

    /**
     * isLicenseOpen
     * 
     * @return boolean
     */
    public boolean isLicenseOpen() {
        MroServer server = MroServer.getMroServer();
        ProjectInfo info = ProjectInfo.getProjectInfo(server.getSysProp("mro.license.server", "127.0.0.1:27000"),
            server.getSysProp("mro.license.project", "MRO"));
        synchronized (this) {
            projectInfo = LicenseUtil.copyProjectInfo(info);
            return projectInfo != null && (projectInfo.getExpireDate() == null || projectInfo.getExpireDate().after(server.getDate()));
        }
    }

    /**
     * signinLicenseFeature
     *
     * @param mroSession session信息实体
     * @param featurename featurename
     * @return boolean
     * @exception MroException Mro例外
     */
    public boolean signinLicenseFeature(MroSession mroSession, String featurename)
            throws MroException {
        checkLicenseServerStatus(mroSession, featurename);
        synchronized (this) {
            if (projectInfo == null || projectInfo.getFeatureNames() == null
                || !Arrays.asList(projectInfo.getFeatureNames()).contains(featurename)) {
                return false;
            }
            Set<String> sessions = featureSessions.get(featurename);
            if (sessions == null) {
                sessions = new HashSet<String>();
                featureSessions.put(featurename, sessions);
            }
            if (projectInfo.getMaxUsers() > 0 && !sessions.contains(mroSession.getMroSessionID())
                && sessions.size() >= projectInfo.getMaxUsers()) {
                return false;
            }
            sessions.add(mroSession.getMroSessionID());
            return true;
        }
    }

    /**
     * signoutLicenseFeature
     *
     * @param mroSession session信息实体
     * @param featurename featurename
     * @return boolean
     */
    boolean signoutLicenseFeature(MroSession mroSession, String featurename) {
        synchronized (this) {
            Set<String> sessions = featureSessions.get(featurename);
            return sessions != null && sessions.remove(mroSession.getMroSessionID());
        }
    }

    /**
     * signoutLicenseFeature
     *
     * @param mroSession session信息实体
     * @return boolean
     * @exception MroException Mro例外
     */
    boolean signoutLicenseFeature(MroSession mroSession) throws MroException {
        boolean signedOut = false;
        for (String feature : AppProductMap.INSTANCE.getFeatureNames()) {
            signedOut |= signoutLicenseFeature(mroSession, feature);
        }
        return signedOut;
    }

}
