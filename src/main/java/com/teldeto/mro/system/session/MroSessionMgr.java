package com.teldeto.mro.system.session;

import com.teldeto.mro.exception.MroException;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * MroSessionMgr.
 * 
 *
 */
public class MroSessionMgr implements MroSessionMgrRemote {

    /**
     * 共同使用的session id.
     */
    public static String UI_SESSION_ID = null;

    /**
     * getMroSession.
     * 
     * @param request request
     * @return MroSession 得到相对应的session
     */
    public synchronized MroSession getMroSession(HttpServletRequest request) {
        // Synchronized on the manager, like all its session-map methods. It returns null for any
        // request.
        return null;
    }

    /**
     * getMroSession.
     * 
     * @param str str
     * @return MroSession
     */
    public synchronized MroSession getMroSession(String str) {
        // Returns null for any key.
        return null;
    }

    /**
     * getMroSessionMgr.
     * 
     * @return MroSessionMgr
     */
    public static MroSessionMgr getMroSessionMgr() {
        // Returns null, so callers must check the result before calling instance methods.
        return null;
    }

    /**
     * removeuserMroSessionsMap.
     *
     * @param sessionID sessionID
     * @param iSession iSession
     */
    @Override
    public synchronized void removeuserMroSessionsMap(String sessionID, MroSession iSession) {
    }

    /**
     * closeMroSession.
     *
     * @param request request
     * @throws MroException Mro例外
     */
    public synchronized void closeMroSession(HttpServletRequest request) throws MroException {
    }

    /**
     * closeMroSession.
     * 
     * @param iSession 需要关闭的session
     * @throws MroException Mro例外
     */
    public synchronized void closeMroSession(MroSession iSession) throws MroException {
    }

    /**
     * closeMroSession.
     *
     * @param key 需要关闭的session id
     * @throws MroException Mro例外
     */
    public synchronized void closeMroSession(String key) throws MroException {
    }

    /**
     * 整体关闭session.
     */
    public synchronized void closeAll() {
    }

    /**
     * logoutMroSession.
     *
     * @param mroSession mroSession
     * @return MroSession
     * @throws MroException Mro例外
     */
    public synchronized MroSession logoutMroSession(MroSession mroSession) throws MroException {
        // Returns null for any session.
        return null;
    }

    /**
     * logoutMroSession.
     *
     * @param key 需要退出的session id
     * @return MroSession
     * @throws MroException Mro例外
     */
    public synchronized MroSession logoutMroSession(String key) throws MroException {
        // Returns null for any key.
        return null;
    }

    /**
     * logoutMroSession.
     *
     * @param session session
     * @return MroSession
     * @throws MroException Mro例外
     */
    public synchronized MroSession logoutMroSession(HttpServletRequest session)
            throws MroException {

        // Returns null for any request.
        return null;
    }

    /**
     * closeMroSessionByUserID.
     *
     * @param userid 用户id
     * @param userName userName
     * @param hostName hostName
     * @throws MroException Mro例外
     */
    public synchronized void closeMroSessionByUserID(String userid, String userName,
                                                     String hostName) throws MroException {
    }

    /**
     * loadappErrorCloseMroSession.
     *
     * @param sSession sSession
     * @throws RemoteException RemoteException
     * @throws MroException Mro例外
     */
    public synchronized void loadappErrorCloseMroSession(MroSession sSession)
            throws RemoteException, MroException {
    }

    /**
     * timeoutMroSession.
     *
     * @param sSession sSession
     * @throws MroException Mro例外
     */
    public synchronized void timeoutMroSession(MroSession sSession) throws MroException {
    }

    /**
     * timeoutMroSession.
     *
     * @param key key
     * @throws MroException Mro例外
     */
    public synchronized void timeoutMroSession(String key) throws MroException {
    }

    /**
     * createMroSession.
     *
     * @param request request
     * @param response response
     * @return MroSession
     */
    public synchronized MroSession createMroSession(HttpServletRequest request,
                                                    HttpServletResponse response) {
        // Returns null, so callers cannot rely on getting a session back for the given request and
        // response.
        return null;
    }

    /**
     * removeMroSessionWithoutClose.
     *
     * @param key key
     * @return MroSession
     */
    public synchronized MroSession removeMroSessionWithoutClose(String key) {
        // Returns null for any key.
        return null;
    }

    /**
     * clearInactiveSession.
     * 
     * @throws MroException Mro例外
     */
    public synchronized void clearInactiveSession() throws MroException {
    }

    /**
     * 更新用户env.
     *
     * @param sessionID 会话id
     * @param site 站点
     * @param org 组织
     */
    public synchronized void updUserDefSiteAndOrg(String sessionID, String site, String org) {

    }

    /**
     * 返回当前用户下的所有session id.
     *
     * @param userName userName
     * @return the session ids by user
     */
    public synchronized HashSet<String> getMroSessionByUser(String userName) {
        // Returns null rather than an empty set, so callers must check for null before iterating.
        return null;
    }

    /**
     * RMI 远程删除对应的session.
     *
     * @param sessionServerUrl sessionServerUrl
     * @param session session
     * @throws MalformedURLException MalformedURLException 异常
     * @throws RemoteException RemoteException 异常
     * @throws NotBoundException NotBoundException 异常
     */
    public void removeRemoteSession(String sessionServerUrl, MroSession session)
            throws MalformedURLException, RemoteException, NotBoundException {
    }

    /**
     * 管理员删除指定用户的session.
     *
     * @param ipAddress ipAddress
     * @param crossSessionUserName session user name
     * @throws MroException Mro例外
     */
    public synchronized void adminRemoveSessionByUser(final String ipAddress,
                                                      final String crossSessionUserName)
            throws MroException {
    }

    /**
     * 用户断开.
     *
     * @param userID 用户id
     * @param sysSessionID 系统会话id
     * @param cliHost cliHost
     * @param isUpd 是否跟新
     * @throws MroException Mro例外
     */
    public void removeUserSession(final String userID, final String sysSessionID,
                                  final String cliHost, final String isUpd) throws MroException {
    }

}
