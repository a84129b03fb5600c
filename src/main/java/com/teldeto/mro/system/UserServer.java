package com.teldeto.mro.system;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.jpo.cache.CacheProxy;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.system.session.MroSession;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The public connection field is never assigned here, and getConnection returns null rather than
 * that field.
 */
public class UserServer implements Serializable, FixedLoggers {

    // 通道连接
    public Connection connection;

    /**
     * Neither constructor stores the user info, so getUserInfo returns null.
     */
    public UserServer(UserInfo userinfo, String name) {

    }
    
    public UserServer(UserInfo userinfo) {
        
    }
    
    /**
     * Overrides finalize with an empty body, so it neither closes resources nor calls
     * super.finalize.
     */
    @Override
    protected void finalize()
        throws Throwable {
        
    }
    
    public synchronized void close()
        throws SQLException {
        
    }
    
    public UserInfo getUserInfo() {
        return null;
    }
    
    public TimeZone getTimeZone() {
        return null;
    }
    
    public Date getDate() {
        return null;
    }
    
    public MroSession getMroSession() {
        return null;
    }
    
    /**
     * Both getJpoSet overloads return null; the url argument is ignored.
     */
    public IJpoSet getJpoSet(String objectName, String url)
        throws MroException {
        return null;
    }
    
    public IJpoSet getJpoSet(String objectName)
        throws MroException {
        return null;
    }
    
    /**
     * Synchronized together with close, closeDBConnection and the save methods, so these run one
     * at a time on one instance.
     */
    public synchronized Connection getConnection()
        throws MroException {
        return null;
    }
    
    public UserProfile getUserProfile() {
        return null;
    }
    
    public Locale getLocale() {
        return null;
    }
    
    /**
     * Returns an empty string, not a generated key, so callers get no unique value from it.
     */
    public synchronized String getNextAutokey(MroField field)
        throws MroException {
        return "";
    }
    
    public synchronized void saveJpoSet(JpoSet jposet)
        throws MroException {
        

    }
    
    /**
     * An empty or null array is accepted without error.
     */
    public synchronized void saveJpoSets(IJpoSet jpoSets[])
        throws MroException {
        
    }
    
    /**
     * Returns null, just like getJpoSet.
     */
    public IJpoSet getJpoSetNoSecretLimit(String objectName)
        throws MroException {
        return null;
    }
    
    public IJpoSet getJpoSetNoSecretLimit(String objectName, String url)
        throws MroException {
        return null;
    }
    
    public void setMroSession(MroSession mroSession) {
        
    }
    
    /**
     * Empty string, not null, even though getLocale returns null.
     */
    public String getLangCode() {
        return "";
    }
    
    public synchronized void closeDBConnection()
        throws SQLException {
        
    }
    
    public void setUserProfile(UserProfile userProfile) {
        
    }
    
    public void loadTableData() {
        
    }
    
    public void getJpoCache() {
        
    }
    
    /**
     * Returns null, so releaseCache has nothing to release.
     */
    public CacheProxy createCache(JpoSet jpoSet) {
        return null;
    }
    
    public void releaseCache(String cacheName) {
        
    }
    
    /**
     * Always false; the SysUserServer override gives the same answer.
     */
    public boolean isSysUser() {
        return false;
    }
}
