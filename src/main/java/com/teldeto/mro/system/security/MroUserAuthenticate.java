package com.teldeto.mro.system.security;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;

import java.util.Hashtable;

/**
 * 用户认证.
 *
 */
public class MroUserAuthenticate {
    /**
     * Gets the user info.
     * 
     * @param username 登入名
     * @return the user info 用户信息实体
     */
    public UserInfo getUserInfo(String username) {
        // Returns null for every username, so callers must treat null as "no such user".
        return null;
    }

    /**
     * 取得MroUserAuthenticate实例.
     * 
     * @return MroUserAuthenticate 用户认证实体
     */
    public static MroUserAuthenticate getMroUserAuthInstance() {
        // The factory returns null, so callers must check the result before calling instance
        // methods.
        return null;
    }

    /**
     * 更新错误登录者的信息.
     * 
     * @param username 登录名
     * @param hostName hostName
     */
    public void updateFailedLogin(String username, String hostName) {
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
        // Always returns false for any server, session count and force flag.
        return false;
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
        // Always returns false. The sessions count arrives as a String and is not parsed here.
        return false;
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
        // Three-argument form without a force flag. It always returns false.
        return false;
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
        // Two-argument form. It always returns false.
        return false;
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
        // Returns null for any credentials, so callers must treat null as a failed authentication.
        return null;
    }

    /**
     * needUpdatePasswd.
     *
     * @param userServer userServer
     * @return boolean
     * @throws MroException Mro例外
     */
    public static boolean isNeedUpdatePassword(UserServer userServer) throws MroException {
        // Always returns false, so no user is ever sent to a password change by this check.
        return false;
    }

    /**
     * 用户信息缓存插入.
     * 
     * @param user 用户对象
     */
    public void addUsers(UserInfo user) {
    }

    /**
     * 返回缓存.
     * 
     * @return the users
     */
    public Hashtable<String, UserInfo> getUsers() {
        // Returns null rather than an empty table, so callers must check for null before lookup.
        return null;
    }

    /**
     * 登录用户信息取函.
     * 
     * @return UserInfo
     */
    public UserInfo getSystemUserInfo() {
        // Returns null even after setSystemUserInfo is called, because the setter stores nothing.
        return null;
    }

    /**
     * 登录用户信息缓存.
     *
     * @param userInfo 用户实体
     */
    public void setSystemUserInfo(UserInfo userInfo) {
    }
}
