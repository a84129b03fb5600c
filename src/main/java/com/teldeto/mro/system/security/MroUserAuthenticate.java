/*
 * Authenticates logins against SYS_USER records and builds the cached UserInfo of a user. Every
 * lookup goes through userJpo, which finds the record id with a parameterised query and then loads
 * the record through getJpoSetNoSecretLimit on the system user server. userAuthenticate checks the
 * password through SecurityService, then STATUS, then resets the failed-login count, and returns
 * getUserInfo, which also stores the result in the users table. updateFailedLogin counts failures
 * and blocks the user at the LOGINATTEMPTS limit. The disconnectUser overloads compare a session
 * limit with the user's open sessions in MroSessionMgr and can close them all.
 */
package com.teldeto.mro.system.security;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.system.session.MroSessionMgr;
import com.teldeto.mro.util.GWConstant;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.Hashtable;
import java.util.Map;

/**
 * 用户认证.
 *
 */
public class MroUserAuthenticate {

    /**
     * The one instance handed out by getMroUserAuthInstance.
     */
    private static final MroUserAuthenticate INSTANCE = new MroUserAuthenticate();

    /**
     * UserInfo by upper-cased login ID, refreshed by addUsers on each successful getUserInfo;
     * Hashtable methods are synchronized.
     */
    private final Hashtable<String, UserInfo> users = new Hashtable<String, UserInfo>();

    /**
     * Set and read only through its accessors; nothing in this class fills it.
     */
    private UserInfo systemUserInfo;

    /**
     * Gets the user info.
     * 
     * @param username 登入名
     * @return the user info 用户信息实体
     */
    public UserInfo getUserInfo(String username) {
        try {
            // An unknown login ID gives null; MroException from the database or the record comes
            // out as IllegalStateException.
            IJpo user = userJpo(username);
            if (user == null) {
                return null;
            }
            MroServer server = MroServer.getMroServer();
            UserInfo info = new UserInfo();
            info.setUserName(user.getString("USERID"));
            info.setLoginID(user.getString("LOGINID"));
            info.setLoginUserName(username);
            info.setPersonId(user.getString("PERSONID"));
            info.setType(user.getString("TYPE"));
            info.setDefaultSite(user.getString("DEFSITE"));
            info.setDefaultStoreroom(user.getString("DEFSTOREROOM"));
            info.setDefStoreroomSite(user.getString("DEFSTORESITE"));
            info.setQueryWithSite(user.getBoolean("QUERYWITHSITE"));
            info.setInactiveSites(user.getBoolean("INACTIVESITES"));
            info.setForceexpiration(user.getBoolean("FORCEEXPIRATION"));
            info.setPwexpiration(user.getDate("PWEXPIRATION"));
            info.setSecretLevel(user.getInt("SECRETLEVEL"));
            info.setBaseLang(server.getBaseLang());
            // The default org is the org whose SITES map holds the default site; if several do,
            // the last one the cache yields wins, and with none it stays unset.
            for (Map<String, Object> org : server.getSysOrgSiteCache().getCache().values()) {
                if (((Map<?, ?>) org.get("SITES")).containsKey(info.getDefaultSite())) {
                    info.setDefaultOrg((String) org.get("ORGID"));
                }
            }
            // The first PERSON record of the user; without one the display name falls back to
            // USERID and the language to the server's base language.
            IJpo person = user.getJpoSet("PERSON").getJpo(0);
            info.setDisplayName(person == null ? info.getUserName() : person.getString("DISPLAYNAME"));
            // A person whose LANGCODE is null also gets the base language, used for both the user
            // and the default language.
            String lang = person == null || person.isNull("LANGCODE") ? server.getBaseLang() : person.getString("LANGCODE");
            info.setUserLang(lang);
            info.setDefaultLang(lang);
            if (person != null) {
                info.setEmail(person.getString("PRIMARYEMAIL"));
                info.setDefaultLocaleStr(person.getString("LOCALE"));
                info.setDefaultTZStr(person.isNull("TIMEZONE") ? null : person.getString("TIMEZONE"));
            }
            // Each lookup replaces the cache entry, keyed by LOGINID rather than by the name that
            // was typed.
            addUsers(info);
            return info;
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * 取得MroUserAuthenticate实例.
     * 
     * @return MroUserAuthenticate 用户认证实体
     */
    public static MroUserAuthenticate getMroUserAuthInstance() {
        return INSTANCE;
    }

    /**
     * 更新错误登录者的信息.
     * 
     * @param username 登录名
     * @param hostName hostName
     */
    public void updateFailedLogin(String username, String hostName) {
        try {
            IJpo user = userJpo(username);
            if (user == null) {
                return;
            }
            // Counts this failure; with LOGINATTEMPTS at 3 the third failure since the last
            // successful login, FAILEDLOGINS 3, sets STATUS to BLOCKED, while a limit of 0 or none
            // only counts.
            int failed = user.getInt("FAILEDLOGINS") + 1;
            user.setValue("FAILEDLOGINS", failed, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            String max = MroServer.getMroServer().getSysVarCache().getVarValue("LOGINATTEMPTS");
            if (max != null && Integer.parseInt(max.trim()) > 0 && failed >= Integer.parseInt(max.trim())) {
                user.setValue("STATUS", "BLOCKED", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
            // Count and status are saved at once; an unknown login ID is ignored.
            user.getThisJpoSet().save();
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * 用户断开接口,判断用户时候需要断开(多用户)
     * 
     * @param userServer 远程访问方法的servlet
     * @param sessions 最大回话数目
     * @param forceClear 是否强制退出
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean disconnectUser(UserServer userServer, String sessions, boolean forceClear)
            throws MroException {
        UserInfo info = userServer.getUserInfo();
        return disconnectUser(info.getUserName(), sessions, info.getClientHost(), forceClear);
    }

    /**
     * 用户断开接口,判断用户时候需要断开(多用户).
     *
     * @param username 登键名
     * @param sessions 会话数
     * @param hostName hostName
     * @param forceClear 是否强制断开
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean disconnectUser(String username, String sessions, String hostName,
                                  boolean forceClear) throws MroException {
        // A missing or non-numeric limit becomes 0, which means no limit and makes the method
        // return false.
        int max = sessions == null || !sessions.trim().matches("\\d+") ? 0 : Integer.parseInt(sessions.trim());
        MroSessionMgr mgr = MroSessionMgr.getMroSessionMgr();
        // Example: a limit of "2" with two open sessions returns true, the user being at the
        // limit; with one open session it returns false.
        if (max == 0 || mgr.getMroSessionByUser(username).size() < max) {
            return false;
        }
        if (forceClear) {
            // Closes every session of this user name, not only the surplus, with the CLOSE result
            // and the given host.
            mgr.closeMroSessionByUserID(username, username, hostName);
        }
        return true;
    }

    /**
     * 用户断开接口,判断用户时候需要断开(多用户).
     * 
     * @param username 登键名
     * @param sessions 会话数
     * @param hostName hostName
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean disconnectUser(String username, String sessions, String hostName)
            throws MroException {
        return disconnectUser(username, sessions, hostName, false);
    }

    /**
     * 用户断开接口,判断用户时候需要断开(多用户).
     * 
     * @param userServer 远程访问方法的servlet
     * @param sessions 最大回话数目
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean disconnectUser(UserServer userServer, String sessions) throws MroException {
        return disconnectUser(userServer, sessions, false);
    }

    /**
     * 用户认证接口.
     *
     * @param username 登键名
     * @param password 密码
     * @return UserInfo
     * @throws MroException Mro例外
     */
    public UserInfo userAuthenticate(String username, byte[] password) throws MroException {
        IJpo user = userJpo(username);
        // Unknown user, missing password and wrong password all fail with the same invalid key.
        if (user == null || password == null) {
            throw new MroException("login", "invalid");
        }
        // The password bytes are read as UTF-8, the charset MroSession.encPassword used to produce
        // them.
        if (!SecurityService.getSecurityService().authenticatePassword(user, new String(password, StandardCharsets.UTF_8))) {
            throw new MroException("login", "invalid");
        }
        // Status is checked only after the password matched, so BLOCKED or a non-ACTIVE status is
        // reported only to someone who gave the right password.
        if ("BLOCKED".equals(user.getString("STATUS"))) {
            throw new MroException("login", "blocked");
        }
        if (!"ACTIVE".equals(user.getString("STATUS"))) {
            throw new MroException("login", "inactive");
        }
        // A successful login clears the failure count, saving only when there was one to clear.
        if (user.getInt("FAILEDLOGINS") > 0) {
            user.setValue("FAILEDLOGINS", 0, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            user.getThisJpoSet().save();
        }
        // Reloads the record to build and cache the UserInfo.
        return getUserInfo(username);
    }

    /**
     * needUpdatePasswd.
     *
     * @param userServer userServer
     * @return boolean
     * @throws MroException Mro例外
     */
    public static boolean isNeedUpdatePassword(UserServer userServer) throws MroException {
        UserInfo info = userServer.getUserInfo();
        // && binds before ||: forced expiry alone is enough, otherwise an expiry date before the
        // user server's date.
        return info.isForceexpiration() || info.getPwexpiration() != null && info.getPwexpiration().before(userServer.getDate());
    }

    /**
     * 用户信息缓存插入.
     * 
     * @param user 用户对象
     */
    public void addUsers(UserInfo user) {
        // Upper-casing the key makes login IDs that differ only in case share one entry.
        users.put(user.getLoginID().toUpperCase(), user);
    }

    /**
     * 返回缓存.
     * 
     * @return the users
     */
    public Hashtable<String, UserInfo> getUsers() {
        // Returns the cache table itself, so changes made by callers reach the cache.
        return users;
    }

    /**
     * 登录用户信息取函.
     * 
     * @return UserInfo
     */
    public UserInfo getSystemUserInfo() {
        return systemUserInfo;
    }

    /**
     * 登录用户信息缓存.
     *
     * @param userInfo 用户实体
     */
    public void setSystemUserInfo(UserInfo userInfo) {
        systemUserInfo = userInfo;
    }

    /** The SYS_USER record of a login ID, found with a parameter since the login ID is what a user typed; null if none. */
    private IJpo userJpo(String loginId) throws MroException {
        // Connection, statement and result set are closed by try-with-resources on every path,
        // including the early returns.
        try (Connection conn = DBManager.getDBManager().getConnection();
                PreparedStatement ps = conn.prepareStatement("select SYS_USERID from SYS_USER where LOGINID = ?")) {
            ps.setString(1, loginId);
            try (ResultSet rs = ps.executeQuery()) {
                // A null login ID gives null, as does a login ID with no row.
                if (loginId == null || !rs.next()) {
                    return null;
                }
                IJpoSet users = MroServer.getMroServer().getSystemUserServer().getJpoSetNoSecretLimit("SYS_USER");
                // The id is a long read back from the database, so it goes into the where clause
                // as a number.
                users.setUserWhere("SYS_USERID = " + rs.getLong(1));
                return users.getJpo(0);
            }
        } catch (SQLException e) {
            // SQL failures become a MroException with the system/dberror key.
            throw new MroException("system", "dberror", e);
        }
    }
}
