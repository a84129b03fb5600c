package com.teldeto.mro.system;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.system.cache.MroMessageCache;
import com.teldeto.mro.system.cache.SysAppCache;
import com.teldeto.mro.system.cache.SysAuditCache;
import com.teldeto.mro.system.cache.SysDomainCache;
import com.teldeto.mro.system.cache.SysLibraryCache;
import com.teldeto.mro.system.cache.SysOrgSiteCache;
import com.teldeto.mro.system.cache.SysPropCache;
import com.teldeto.mro.system.cache.SysVarCache;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.MroProperties;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

import javax.crypto.Cipher;
import javax.servlet.http.HttpServletRequest;

/**
 * mro服务
 */
public class MroServer implements Serializable, MroServerRemote, FixedLoggers {

    /**
     * Static and shared by every instance, unlike registryUrl, which belongs to each instance.
     */
    public static int rmiPort = 0;

    public String registryUrl;

    public void shutdown() {
    }

    public String getURL() {
        return "";
    }

    /**
     * Does nothing, so start and the getters do not depend on it having run.
     */
    public void init()
        throws Exception {
        
    }
    
    /**
     * Ignores defaultText and always returns an empty string.
     */
    public String getMessage(String id, String defaultText) {
        return "";
    }
    
    /**
     * The registry URL is not stored; getURL still returns an empty string afterwards.
     */
    public void start(String registryURL)
        throws Exception {
        
    }
    
    public void destroy() {
        
    }
    
    public String getHost() {
        return "";
    }
    
    public String getHostName() {
        return "";
    }
    
    protected void setURL(String serverUrl) {
        
    }
    
    public Date getDate() {
        return null;
    }
    
    public String getAppName() {
        return "";
    }
    
    /**
     * Returns null for every request, so callers must handle a missing session.
     */
    public MroSession getMroSession(HttpServletRequest request) {
        return null;
    }
    
    /**
     * Returns null rather than a set; callers must check before use.
     */
    public IJpoSet getJpoSet(String objectName, UserServer userServer)
        throws MroException {
        return null;
    }
    
    /**
     * The static accessor returns null, so no shared server instance can be reached through it.
     */
    public static MroServer getMroServer() {
        return null;
    }
    
    /**
     * The default value is not returned; the result is always an empty string.
     */
    public String getSysProp(String name, String defaultValue) {
        return "";
    }
    
    public String getSysProp(String name) {
        return "";
    }
    
    public MroProperties getSysProp() {
        return null;
    }
    
    public IJpoSet getSysJpoSet(String name, String password)
        throws MroException {
        return null;
    }
    
    public IJpoSet getSysJpoSet(String name)
        throws MroException {
        return null;
    }
    
    public String getServerName() {
        return "";
    }
    
    public UserServer getSystemUserServer() {
        return null;
    }
    
    public SysPropCache getSysPropCache() {
        return null;
    }
    
    public MroMessageCache getMroMessageCache() {
        return null;
    }
    
    public MroLogger getMroLogger()
        throws MroException {
        return null;
    }
    
    public MroTable getTableInfo(String tableName) {
        return null;
    }
    
    public MroField getFieldInfo(String tableName, String fieldName) {
        return null;
    }
    
    /**
     * Always false, as is isRunning, even after start has been called.
     */
    public boolean isStarted() {
        return false;
    }
    
    public UserServer getCronTaskUserServer() {
        return null;
    }
    
    public MroDomain getDomain(String domainId) {
        return null;
    }
    
    public SysDomainCache getSysDomainCache() {
        return null;
    }
    
    /**
     * Every key reads as switched off.
     */
    public boolean isSysPropOpen(String key) {
        return false;
    }
    
    public SysAppCache getSysAppCache() {
        return null;
    }
    
    public SysLibraryCache getSysLibraryCache() {
        return null;
    }
    
    public boolean isNode() {
        return false;
    }
    
    public String getBaseLang() {
        return "";
    }
    
    public String getHostPort() {
        return "";
    }
 
    /**
     * Returns null rather than an array, so indexing the result needs a null check first.
     */
    public Object[] getLocaleFromRequest(HttpServletRequest request) {
        return null;
    }
    
    /**
     * Returns null for every server name, including this server's own name.
     */
    public MroServerRemote getRemoteServer(String serverName) {
        return null;
    }
    
    public void closeMroSession(String langCode)
        throws MroException, RemoteException {
        
    }
    
    public void reloadSysAuditCache(String[] imply)
        throws MroException {
        
    }
    
    public SysAuditCache getSysAuditCache() {
        return null;
    }
    
    public void reloadBaseObject()
        throws SQLException {
        
    }
    
    public void reloadBaseObject(String[] sitesAndNames)
        throws MroException {
        
    }
    
    public void reloadFieldLookupMap(String tablename)
        throws SQLException {
        
    }
    
    public Map<String, MroTable> getAllTableInfos() {
        return null;
    }
    
    public String getDeployPath() {
        return "";
    }
    
    public void reloadSysOrgSiteCache()
        throws MroException {

    }
    
    /**
     * Both arguments are ignored.
     */
    public void reloadMroCache(String string, String[] pattern)
        throws MroException {
        
    }
    
    public SysVarCache getSysVarCache() {
        return null;
    }
    
    public boolean isRunning() {
        return false;
    }
    
    public boolean isTaskServer() {
        return false;
    }
    
    /**
     * Always false; setLicenseUseable does not change it.
     */
    public boolean isLicenseUseable() {
        return false;
    }
    
    public void clearSession()
        throws MroException {
        
    }
    
    public void loadMroServerMonitorService() {
        
    }
    
    public void reloadSysPropCache(String[] propNames)
        throws MroException {
        
    }
    
    public void reloadsysVarCache(String[] ObjectName)
        throws MroException {
        
    }
    
    /**
     * Synchronized with updateServerStatus, so the two never run together on one instance.
     */
    public synchronized String[] getRegisterServerInfo(int nodeId)
        throws MroException {
        return null;
    }
    
    public IJpo getServerJpo()
        throws MroException {
        return null;
    }
    
    public String[] getFreeMemory()
        throws RemoteException {
        return null;
    }
    
    public synchronized void updateServerStatus()
        throws RemoteException {
        
    }
    
    /**
     * The port is not kept; getRegistryPort still returns zero.
     */
    protected void setRegistryPort(int port) {
        
    }
    
    public int getRegistryPort() {
        return 0;
    }
    
    /**
     * Both cipher getters return null, so calling encrypt or decrypt on the result throws a
     * NullPointerException.
     */
    public Cipher getEncoder() {
        return null;
    }
    
    public Cipher getDecoder() {
        return null;
    }
    
    public void logoutMroSession(String sessionId)
        throws MroException, RemoteException {
        
    }
    
    /**
     * The password is accepted as a plain string argument and then ignored.
     */
    public void closeMroSessionByUserID(String username, String password, String url)
        throws MroException, RemoteException {
        
    }
    
    @Override
    public void reloadSysLogger()
        throws MroException, RemoteException {
        
    }
    
    public SysOrgSiteCache getSysOrgSiteCache() {
        return null;
    }
    
    /**
     * Reports every URL as not remote.
     */
    public boolean isRemoteServer(String serverURL) {
        return false;
    }
    
    /**
     * The flag is dropped; isTaskServer still returns false.
     */
    public void setTaskServer(boolean ia)
        throws MroException {
        
    }
    
    public void setLicenseUseable(boolean licenseIsUseable) {
        
    }
}
