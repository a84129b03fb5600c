/*
 * Keeps the table of open MroSessions of this server, keyed by their session ID, and is where
 * sessions are created, closed, timed out and logged out. Each closing path first drops the entry
 * through removeuserMroSessionsMap and then calls the session's close, whose compare-and-set guard
 * turns any later close into a no-op. An HttpSession finds its MroSession through the
 * UI_SESSION_ID attribute, but only the map decides whether that session is still open. Most
 * methods synchronize on the single instance; sessions that SYS_SESSION records on other servers
 * are ended through those servers' remote interfaces.
 */
package com.teldeto.mro.system.session;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.MroServerRemote;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.StringUtil;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * MroSessionMgr.
 * 
 *
 */
public class MroSessionMgr implements MroSessionMgrRemote, FixedLoggers {

    /**
     * 共同使用的session id.
     */
    public static String UI_SESSION_ID = "mroSession";

    /**
     * The one instance handed out by getMroSessionMgr; its monitor guards the sessions map.
     */
    private static final MroSessionMgr INSTANCE = new MroSessionMgr();

    /** The open sessions of this server by their key, MroSession.getMroSessionID. */
    private final Map<String, MroSession> sessions = new HashMap<String, MroSession>();

    /**
     * getMroSession.
     * 
     * @param request request
     * @return MroSession 得到相对应的session
     */
    public synchronized MroSession getMroSession(HttpServletRequest request) {
        // getSession(false), so a lookup never creates an HttpSession for a request that has none.
        HttpSession httpSession = request.getSession(false);
        Object session = httpSession == null ? null : httpSession.getAttribute(UI_SESSION_ID);
        // The attribute is used only for its ID: once that ID has left the map, for instance after
        // a close, the result is null.
        return session instanceof MroSession ? getMroSession(((MroSession) session).getMroSessionID()) : null;
    }

    /**
     * getMroSession.
     * 
     * @param key key
     * @return MroSession
     */
    public synchronized MroSession getMroSession(String key) {
        // A null key gives null without a map lookup.
        return key == null ? null : sessions.get(key);
    }

    /**
     * getMroSessionMgr.
     * 
     * @return MroSessionMgr
     */
    public static MroSessionMgr getMroSessionMgr() {
        // Every caller shares this instance and so this one sessions map.
        return INSTANCE;
    }

    /**
     * removeuserMroSessionsMap.
     *
     * @param sessionID sessionID
     * @param iSession iSession
     */
    @Override
    public synchronized void removeuserMroSessionsMap(String sessionID, MroSession iSession) {
        // Removes only when the key still maps to this very instance, so a stale session object
        // cannot drop a different session stored under that key.
        if (sessionID != null && sessions.get(sessionID) == iSession) {
            sessions.remove(sessionID);
        }
    }

    /**
     * closeMroSession.
     *
     * @param request request
     * @throws MroException Mro例外
     */
    public synchronized void closeMroSession(HttpServletRequest request) throws MroException {
        MroSession session = getMroSession(request);
        if (session != null) {
            closeMroSession(session);
        }
    }

    /**
     * closeMroSession.
     * 
     * @param iSession 需要关闭的session
     * @throws MroException Mro例外
     */
    public synchronized void closeMroSession(MroSession iSession) throws MroException {
        // The entry goes first, so the session is no longer found while close runs, and stays
        // removed even if close throws.
        removeuserMroSessionsMap(iSession.getMroSessionID(), iSession);
        iSession.close();
    }

    /**
     * closeMroSession.
     *
     * @param key 需要关闭的session id
     * @throws MroException Mro例外
     */
    public synchronized void closeMroSession(String key) throws MroException {
        MroSession session = getMroSession(key);
        if (session != null) {
            closeMroSession(session);
        }
    }

    /**
     * 整体关闭session.
     */
    public synchronized void closeAll() {
        // Iterates a copy because closeMroSession removes from the map; a session whose close
        // fails is logged and the rest still close.
        for (MroSession session : new ArrayList<MroSession>(sessions.values())) {
            try {
                closeMroSession(session);
            } catch (MroException e) {
                MROLOGGER.warn("closing session of " + session.getUserName() + ": " + e.getMessage());
            }
        }
    }

    /**
     * logoutMroSession.
     *
     * @param mroSession mroSession
     * @return MroSession
     * @throws MroException Mro例外
     */
    public synchronized MroSession logoutMroSession(MroSession mroSession) throws MroException {
        removeuserMroSessionsMap(mroSession.getMroSessionID(), mroSession);
        // logout closes the session with the LOGOUT result before the HttpSession is invalidated,
        // so the valueUnbound and sessionDestroyed callbacks that invalidation sets off see a
        // closed session and do not time it out.
        mroSession.logout();
        try {
            if (mroSession.getHttpSession() != null) {
                mroSession.getHttpSession().invalidate();
            }
        } catch (IllegalStateException e) {
            // the container has already invalidated it
        }
        return mroSession;
    }

    /**
     * logoutMroSession.
     *
     * @param key 需要退出的session id
     * @return MroSession
     * @throws MroException Mro例外
     */
    public synchronized MroSession logoutMroSession(String key) throws MroException {
        MroSession session = getMroSession(key);
        // An unknown key returns null and changes nothing.
        return session == null ? null : logoutMroSession(session);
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
        MroSession mroSession = getMroSession(session);
        return mroSession == null ? null : logoutMroSession(mroSession);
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
        for (MroSession session : new ArrayList<MroSession>(sessions.values())) {
            // The user name is matched case-insensitively; sessions not yet connected have no
            // UserInfo and are skipped.
            if (session.getUserInfo() != null && session.getUserInfo().getUserName().equalsIgnoreCase(userid)) {
                removeuserMroSessionsMap(session.getMroSessionID(), session);
                // Records the CLOSE result with the host passed in rather than the session's own
                // client host.
                session.close(session.getServerName(), "CLOSE", hostName);
            }
        }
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
        removeuserMroSessionsMap(sSession.getMroSessionID(), sSession);
        // Records the close with the ERROR result.
        sSession.close(sSession.getServerName(), "ERROR", sSession.getClientHost());
    }

    /**
     * timeoutMroSession.
     *
     * @param sSession sSession
     * @throws MroException Mro例外
     */
    public synchronized void timeoutMroSession(MroSession sSession) throws MroException {
        removeuserMroSessionsMap(sSession.getMroSessionID(), sSession);
        // The time-out flag is set before closing, so isCsTimeout is already true while close and
        // its listeners run.
        sSession.setCsTimeout(true);
        sSession.close(sSession.getServerName(), "TIMEOUT", sSession.getClientHost());
    }

    /**
     * timeoutMroSession.
     *
     * @param key key
     * @throws MroException Mro例外
     */
    public synchronized void timeoutMroSession(String key) throws MroException {
        MroSession session = getMroSession(key);
        if (session != null) {
            timeoutMroSession(session);
        }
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
        // A request whose HttpSession already holds an open MroSession has that one closed first,
        // so the HttpSession is left with only the new session bound.
        MroSession old = getMroSession(request);
        if (old != null) {
            try {
                closeMroSession(old);
            } catch (MroException e) {
                MROLOGGER.warn("closing the former session of " + old.getUserName() + ": " + e.getMessage());
            }
        }
        // The constructor calls request.getSession(true), so getHttpSession below is not null.
        MroSession session = new MroSession(request, response);
        sessions.put(session.getMroSessionID(), session);
        // Binding the session as an attribute lets the container call its
        // HttpSessionBindingListener methods; valueUnbound then times it out if it is still open.
        session.getHttpSession().setAttribute(UI_SESSION_ID, session);
        return session;
    }

    /**
     * removeMroSessionWithoutClose.
     *
     * @param key key
     * @return MroSession
     */
    public synchronized MroSession removeMroSessionWithoutClose(String key) {
        // Drops the entry without closing it; the caller gets the session to handle itself, or
        // null for an unknown key.
        return sessions.remove(key);
    }

    /**
     * clearInactiveSession.
     * 
     * @throws MroException Mro例外
     */
    public synchronized void clearInactiveSession() throws MroException {
        long now = System.currentTimeMillis();
        for (MroSession session : new ArrayList<MroSession>(sessions.values())) {
            Date last = session.lastAccessed();
            // The time-out is in seconds and lastAccessed moves on each handled request; with 1800
            // a session idle for more than 1,800,000 ms is timed out, and a time-out of 0, as
            // before connect sets one, never expires.
            if (session.getSessionTimeout() > 0 && last != null && now - last.getTime() > session.getSessionTimeout() * 1000L) {
                timeoutMroSession(session);
            }
        }
    }

    /**
     * 更新用户env.
     *
     * @param sessionID 会话id
     * @param site 站点
     * @param org 组织
     */
    public synchronized void updUserDefSiteAndOrg(String sessionID, String site, String org) {
        MroSession session = getMroSession(sessionID);
        if (session != null && session.getUserInfo() != null) {
            // Changes the cached UserInfo of that session in place; nothing is saved.
            session.getUserInfo().setDefaultSite(site);
            session.getUserInfo().setDefaultOrg(org);
        }
    }

    /**
     * 返回当前用户下的所有session id.
     *
     * @param userName userName
     * @return the session ids by user
     */
    public synchronized HashSet<String> getMroSessionByUser(String userName) {
        // Collects MroSession IDs, not user IDs, matching the user name case-insensitively;
        // MroUserAuthenticate.disconnectUser compares its size with the session limit.
        HashSet<String> keys = new HashSet<String>();
        for (MroSession session : sessions.values()) {
            if (session.getUserInfo() != null && session.getUserInfo().getUserName().equalsIgnoreCase(userName)) {
                keys.add(session.getMroSessionID());
            }
        }
        return keys;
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
        // Not synchronized: asks the server registered at the RMI URL to close the session by its
        // ID, and rethrows a MroException from it as a RemoteException.
        try {
            ((MroServerRemote) Naming.lookup(sessionServerUrl)).closeMroSession(session.getMroSessionID());
        } catch (MroException e) {
            throw new RemoteException(e.getMessage(), e);
        }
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
        for (MroSession session : new ArrayList<MroSession>(sessions.values())) {
            // A null ipAddress matches every client address.
            if (session.getUserInfo() != null && session.getUserInfo().getUserName().equalsIgnoreCase(crossSessionUserName)
                && (ipAddress == null || ipAddress.equals(session.getClientAddr()))) {
                closeMroSession(session);
            }
        }
        MroServer server = MroServer.getMroServer();
        IJpoSet rows = server.getSysJpoSet("SYS_SESSION");
        // The user's SYS_SESSION rows on other servers; the sessions on this server were closed
        // above through the map.
        rows.setUserWhere("USERID = '" + StringUtil.getSafeSqlStr(crossSessionUserName) + "' and SERVERNAME <> '"
            + StringUtil.getSafeSqlStr(server.getServerName()) + "'");
        for (int i = 0; rows.getJpo(i) != null; i++) {
            IJpo row = rows.getJpo(i);
            MroServerRemote remote = server.getRemoteServer(row.getString("SERVERNAME"));
            // Rows whose server has no remote handle are skipped; a failing remote close is logged
            // and the loop goes on.
            if (remote != null && (ipAddress == null || ipAddress.equals(row.getString("CLIENTADDR")))) {
                try {
                    remote.closeMroSession(row.getString("MROSESSIONID"));
                } catch (RemoteException e) {
                    MROLOGGER.warn("server " + row.getString("SERVERNAME") + " did not close a session: " + e.getMessage());
                }
            }
        }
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
        // Looks for a local session by its SYS_SESSION id; the first match is closed and the
        // method returns.
        for (MroSession session : new ArrayList<MroSession>(sessions.values())) {
            if (sysSessionID != null && sysSessionID.equals(session.getSysSessionID())) {
                removeuserMroSessionsMap(session.getMroSessionID(), session);
                session.close(session.getServerName(), "CLOSE", cliHost);
                return;
            }
        }
        // Otherwise the row is handled only when isUpd is "1" or "true" in any case; any other
        // value leaves it alone.
        if ("1".equals(isUpd) || "true".equalsIgnoreCase(isUpd)) {
            IJpoSet rows = MroServer.getMroServer().getSysJpoSet("SYS_SESSION");
            // The row must match both the given id and the given user.
            rows.setUserWhere(rows.getIdColName() + " = " + Long.parseLong(sysSessionID) + " and USERID = '" + StringUtil.getSafeSqlStr(userID) + "'");
            // a session of another server is ended there, which drops its row
            IJpo row = rows.getJpo(0);
            // A row on this server, or a remote logout that returns false, falls through to
            // deleting the row here.
            if (row != null && !MroServer.getMroServer().getServerName().equals(row.getString("SERVERNAME"))
                && RemoteCaller.logoutUserSession(row.getString("MROSESSIONID"))) {
                return;
            }
            // Deletes the matched row, if any, and saves at once.
            rows.deleteAll(GWConstant.P_NOACCESSCHECK);
            rows.save();
        }
    }

}
