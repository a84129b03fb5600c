/*
 * Binds a UserInfo to data access. Record sets come from MroServer.getJpoSet with this object as
 * their user server, and saves of several sets run in one database transaction. The user's locale,
 * time zone and language code are derived from the UserInfo, with server defaults when fields are
 * empty. It may also hold a connection of its own, opened lazily by getConnection and released by
 * close, closeDBConnection or finalize. A per-user record cache manager is created on demand by
 * createCache and replaced by loadTableData.
 */
package com.teldeto.mro.system;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.jpo.cache.CacheProxy;
import com.teldeto.mro.jpo.cache.MroCacheManager;
import com.teldeto.mro.jpo.cache.MroEhcacheManager;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.ServerUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A user's access to the data: record sets, saves in one transaction, autokeys, date, locale and a
 * connection of its own.
 */
public class UserServer implements Serializable, FixedLoggers {

    // 通道连接
    public Connection connection;

    private final UserInfo userInfo;
    private final String name;
    private MroSession mroSession;
    private UserProfile userProfile;
    private MroCacheManager cacheManager;

    public UserServer(UserInfo userinfo, String name) {
        this.userInfo = userinfo;
        this.name = name;
    }
    
    public UserServer(UserInfo userinfo) {
        // The user name doubles as the server name, so a null userinfo fails here with
        // NullPointerException.
        this(userinfo, userinfo.getUserName());
    }
    
    /**
     * Closes the connection of its own that a forgotten user server still holds.
     */
    @Override
    protected void finalize()
        throws Throwable {
        closeDBConnection();
        super.finalize();
    }
    
    public synchronized void close()
        throws SQLException {
        closeDBConnection();
    }
    
    public UserInfo getUserInfo() {
        return userInfo;
    }
    
    public TimeZone getTimeZone() {
        // A null time zone string means the server's time zone.
        return userInfo.getDefaultTZStr() == null ? ServerUtil.getTimeZone() : TimeZone.getTimeZone(userInfo.getDefaultTZStr());
    }
    
    public Date getDate() {
        return MroServer.getMroServer().getDate();
    }
    
    public MroSession getMroSession() {
        return mroSession;
    }
    
    /**
     * A new set of the object; the url names the server that holds it, and this server holds all.
     */
    public IJpoSet getJpoSet(String objectName, String url)
        throws MroException {
        return getJpoSet(objectName);
    }
    
    public IJpoSet getJpoSet(String objectName)
        throws MroException {
        return MroServer.getMroServer().getJpoSet(objectName, this);
    }
    
    public synchronized Connection getConnection()
        throws MroException {
        try
        {
            // A missing or closed connection is replaced by a fresh pooled one; the same
            // connection is then returned on each call until it is closed. An SQLException becomes
            // system/dberror.
            if (connection == null || connection.isClosed())
            {
                connection = DBManager.getDBManager().getConnection();
            }
            return connection;
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
    }
    
    public UserProfile getUserProfile() {
        return userProfile;
    }
    
    public Locale getLocale() {
        // For example, locale string en_US becomes the tag en-US and Locale en_US; null falls back
        // to the server locale.
        return userInfo.getLocale() == null ? ServerUtil.getLocale() : Locale.forLanguageTag(userInfo.getLocale().replace('_', '-'));
    }
    
    public synchronized String getNextAutokey(MroField field)
        throws MroException {
        return DBManager.getDBManager().getNextAutokey(this, field);
    }
    
    public synchronized void saveJpoSet(JpoSet jposet)
        throws MroException {
        saveJpoSets(new IJpoSet[] { jposet });
    }
    
    public synchronized void saveJpoSets(IJpoSet jpoSets[])
        throws MroException {
        // A null or empty array returns without touching the database.
        if (jpoSets == null || jpoSets.length == 0)
        {
            return;
        }
        // This takes its own pooled connection, not the one getConnection holds, and closes it
        // when done.
        try (Connection conn = DBManager.getDBManager().getConnection())
        {
            // Auto-commit is off so all sets commit together. A failure in any set rolls back the
            // ones already saved, and auto-commit is restored before the connection is closed.
            conn.setAutoCommit(false);
            try
            {
                for (IJpoSet set : jpoSets)
                {
                    set.save(conn);
                }
                conn.commit();
            }
            catch (MroException | RuntimeException e)
            {
                conn.rollback();
                // The original MroException or RuntimeException is rethrown after the rollback;
                // only SQL errors from the connection, commit or rollback become system/dberror.
                throw e;
            }
            finally
            {
                conn.setAutoCommit(true);
            }
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
    }
    
    /**
     * A set whose rows are not limited by the user's secret level.
     */
    public IJpoSet getJpoSetNoSecretLimit(String objectName)
        throws MroException {
        JpoSet set = (JpoSet) getJpoSet(objectName);
        set.setSecretLevelLimited(false);
        return set;
    }
    
    public IJpoSet getJpoSetNoSecretLimit(String objectName, String url)
        throws MroException {
        return getJpoSetNoSecretLimit(objectName);
    }
    
    public void setMroSession(MroSession mroSession) {
        this.mroSession = mroSession;
    }
    
    public String getLangCode() {
        // For example, a null userLang with locale zh_CN gives zh; a set userLang is returned in
        // whatever case it has.
        return userInfo.getUserLang() == null ? getLocale().getLanguage() : userInfo.getUserLang();
    }
    
    public synchronized void closeDBConnection()
        throws SQLException {
        if (connection != null)
        {
            connection.close();
            // Nulled so the next getConnection opens a new connection and a second close does
            // nothing.
            connection = null;
        }
    }
    
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }
    
    /**
     * Starts the user's record caches afresh, so the sets load their table data anew.
     */
    public void loadTableData() {
        if (cacheManager != null)
        {
            // The old manager is closed before it is replaced, and the next createCache builds on
            // the new one.
            cacheManager.close();
        }
        cacheManager = new MroEhcacheManager();
    }
    
    public void getJpoCache() {
        if (cacheManager == null)
        {
            // Creates the manager only when it is missing; createCache calls this before using it.
            cacheManager = new MroEhcacheManager();
        }
    }
    
    /**
     * A cache of the set's records, named by the set's cache id, which releaseCache takes.
     */
    public CacheProxy createCache(JpoSet jpoSet) {
        getJpoCache();
        return cacheManager.createCache(jpoSet);
    }
    
    public void releaseCache(String cacheName) {
        if (cacheManager != null)
        {
            // Does nothing before any cache manager has been created.
            cacheManager.removeCache(cacheName);
        }
    }
    
    public boolean isSysUser() {
        return false;
    }
}
