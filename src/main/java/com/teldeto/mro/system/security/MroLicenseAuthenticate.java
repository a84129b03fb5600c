package com.teldeto.mro.system.security;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.session.MroSession;

/**
 * MroLicenseAuthenticate
 * 
 *
 */
public class MroLicenseAuthenticate {

    /**
     * Shared instance field. It starts as null and is not assigned here, so callers must check for
     * null before use.
     */
    public static MroLicenseAuthenticate MLV = null;

    /**
     * signoutLicenseApp
     *
     * @param mroSession session信息实体
     * @param appname appname
     * @return boolean
     */
    public boolean signoutLicenseApp(MroSession mroSession, String appname) {
        // Always reports false, meaning no sign-out is recorded for any session or app.
        return false;
    }

    /**
     * getAppFeatureName
     *
     * @param appName appName
     * @return String
     */
    public String getAppFeatureName(String appName) {
        // Returns an empty string for every app name.
        return "";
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
        // Always returns false and never throws, whatever session, app or feature is given.
        return false;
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
        // Always returns false, so callers that treat false as a failed sign-in will refuse every
        // app.
        return false;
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
    }

    /**
     * isLicenseOpen
     * 
     * @return boolean
     */
    public boolean isLicenseOpen() {
        // Always reports the license as closed, so code that branches on this flag takes its
        // non-license path.
        return false;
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
        // Always returns false for any session and feature name.
        return false;
    }

    /**
     * signoutLicenseFeature
     *
     * @param mroSession session信息实体
     * @param featurename featurename
     * @return boolean
     */
    boolean signoutLicenseFeature(MroSession mroSession, String featurename) {
        // Package-private overload. It always returns false and does not throw.
        return false;
    }

    /**
     * signoutLicenseFeature
     *
     * @param mroSession session信息实体
     * @return boolean
     * @exception MroException Mro例外
     */
    boolean signoutLicenseFeature(MroSession mroSession) throws MroException {
        // Package-private overload covering the whole session. It always returns false.
        return false;
    }

}
