package com.teldeto.mro.system.security;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.UserInfo;

/**
 * 安全.
 * 
 *
 */
public class SecurityService implements FixedLoggers {

    /**
     * loginTrack.
     * 
     * @return boolean
     * @throws MroException Mro例外
     */
    public static boolean loginTrack() throws MroException {
        // Always returns false and does not throw.
        return false;
    }

    /**
     * getSecurityService.
     * 
     * @return SecurityService
     */
    public static SecurityService getSecurityService() {
        // Returns null, so chained calls on the result throw a NullPointerException.
        return null;
    }

    /**
     * 判定用户的权限是否在安全组中
     * .
     * @param appname appname
     * @param userid userid
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean allowedAuth(String appname, String userid) throws MroException {
        // Always returns false, so any caller that gates access on this result denies every app to
        // every user.
        return false;
    }

    /**
     * hasSpecialChar.
     * 
     * @param password 密码
     * @return int
     */
    public static int hasSpecialChar(String password) {
        // Returns 0 for any password, including null or empty.
        return 0;
    }

    /**
     * getSiteAdminWhere.
     *
     * @param userset userset
     * @param name name
     * @return String[]
     * @exception MroException Mro例外
     */
    public String[] getSiteAdminWhere(IJpoSet userset, String name) throws MroException {
        // Returns null rather than an empty array, so callers must check for null before reading
        // entries.
        return null;
    }

    /**
     * 检查是否许可进一步的数据对象权限和数据域上的权限安全组
     * .
     *
     * @param isEmployForce isEmployForce
     * @param parent parent
     * @param auth auth
     * @param addset addset
     * @param delset delset
     * @exception MroException Mro例外
     */
    public void validateAuthorized(boolean isEmployForce, IJpo parent, IJpoSet auth, JpoSet addset,
                                   JpoSet delset) throws MroException {
    }

    /**
     * 撤消与安全组有关的权限的数据域上的数据对象
     * .
     *
     * @param user user
     * @param securitygroup securitygroup
     * @param addset addset
     * @param delset delset
     * @exception MroException Mro例外
     */
    public void revokesAuthorized(IJpo user, IJpoSet securitygroup, JpoSet addset, JpoSet delset)
            throws MroException {
    }

    /**
     * 安全组为用户的写入权限.
     *
     * @param isemployforce isEmployForce
     * @param userinfo userinfo
     * @param siteinfo siteinfo
     * @param addset addset
     * @param delset delset
     * @exception MroException Mro例外
     */
    public void alsoAuthorized(boolean isemployforce, IJpo userinfo, IJpoSet siteinfo,
                               JpoSet addset, JpoSet delset) throws MroException {
    }

    /**
     * Validate password.
     *
     * @param password 密码
     * @param uJpo 用户实体
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean validatePassword(String password, IJpo uJpo) throws MroException {
        // Always returns false, so every password fails validation.
        return false;
    }

    /**
     * authenticatePassword.
     *
     * @param userinfo 用户对象
     * @param password 密码
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean authenticatePassword(IJpo userinfo, String password) throws MroException {
        // Always returns false, so every password fails authentication.
        return false;
    }

    /**
     * refreshSecurityInfo.
     *
     * @param orgid 组织id
     * @param userinfo userinfo
     * @param siteinfo siteinfo
     * @exception MroException Mro例外
     */
    public void refreshSecurityInfo(String orgid, IJpo userinfo, IJpo siteinfo)
            throws MroException {
    }

    /**
     * geneRandomPassword.
     * 
     * @param lang lang
     * @param userInfo 用户实体
     * @param password password
     * @return String
     */
    public String geneRandomPassword(String lang, UserInfo userInfo, IJpo password) {
        // Returns an empty string for every language and user. A caller that stores this value
        // would set an empty password.
        return "";
    }

    /**
     * validatePasswordBack.
     * 
     * @param oldPassword oldPassword
     * @param changePassword changePassword
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean validatePasswordBack(String oldPassword, IJpo changePassword)
            throws MroException {
        // Always returns false for any old password and change record.
        return false;
    }

    /**
     * 检查prereq程序是否在安全组中被授权.
     * 
     * @param isemployforce isemployforce
     * @param appName appName
     * @param userInfo 用户实体
     * @throws MroException Mro例外
     */
    public void validateprereAuthorized(boolean isemployforce, String appName, IJpoSet userInfo)
            throws MroException {
    }

    /**
     * alsoAuthorizedSub
     *
     * @param isemployforce isemployforce
     * @param appName appName
     * @param siteInfo 站点jpo
     * @exception MroException Mro例外
     */
    public void alsoAuthorizedSub(boolean isemployforce, String appName, IJpoSet siteInfo)
            throws MroException {
    }

}
