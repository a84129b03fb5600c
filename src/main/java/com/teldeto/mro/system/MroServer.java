package com.teldeto.mro.system;

import java.sql.Connection;
import java.io.InputStream;
import com.teldeto.mro.system.cache.SysObjectCache;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.jpo.DBManager;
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

    private static MroServer mroServer;

    private MroProperties prop;
    private SysObjectCache sysObjectCache;
    private SysDomainCache sysDomainCache;
    private SysPropCache sysPropCache;
    private SysVarCache sysVarCache;
    private MroMessageCache mroMessageCache;
    private SysOrgSiteCache sysOrgSiteCache;
    private SysAppCache sysAppCache;
    private SysLibraryCache sysLibraryCache;
    private SysAuditCache sysAuditCache;
    private UserServer systemUserServer;
    private boolean started;

    public void shutdown() {
    }

    public String getURL() {
        return "";
    }

    /**
     * Reads mro.properties, opens the database pool and loads the caches.
     */
    public void init()
        throws Exception {
        prop = new MroProperties();
        try (InputStream in = MroServer.class.getResourceAsStream("/mro.properties"))
        {
            prop.load(in);
        }
        DBManager.getDBManager().init(prop);
        sysObjectCache = new SysObjectCache();
        sysObjectCache.init();
        sysDomainCache = new SysDomainCache();
        sysDomainCache.init();
        sysPropCache = new SysPropCache();
        sysPropCache.init();
        sysVarCache = new SysVarCache();
        sysVarCache.init();
        mroMessageCache = new MroMessageCache();
        mroMessageCache.init();
        sysOrgSiteCache = new SysOrgSiteCache();
        sysOrgSiteCache.init();
        sysAppCache = new SysAppCache();
        sysAppCache.init();
        sysLibraryCache = new SysLibraryCache();
        sysLibraryCache.init();
        sysAuditCache = new SysAuditCache();
        sysAuditCache.init();
        started = true;
    }
    
    /**
     * The text of the message that id names, "group#key"; defaultText where none is known.
     */
    public String getMessage(String id, String defaultText) {
        try
        {
            MroMessage message = mroMessageCache == null ? null : mroMessageCache.getMroMessage(id, getBaseLang());
            return message == null ? defaultText : message.getValue();
        }
        catch (MroException e)
        {
            return defaultText;
        }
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
        try (Connection conn = DBManager.getDBManager().getConnection())
        {
            return DBManager.getDBManager().getDate(conn);
        }
        catch (SQLException | MroException e)
        {
            return new Date();
        }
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
     * A new set of the object, of the set class that its metadata names.
     */
    public IJpoSet getJpoSet(String objectName, UserServer userServer)
        throws MroException {
            MroTable table = getTableInfo(objectName);
            if (table == null)
            {
                throw new MroException("system", "noobject", new Object[] { objectName });
            }
            JpoSet set;
            try
            {
                String cls = table.getClassname();
                set = cls == null || cls.length() == 0 ? new JpoSet() : (JpoSet) Class.forName(cls).newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                throw new MroException("system", "noclass", new String[] { table.getClassname() }, e);
            }
            set.setName(objectName);
            set.setTableInfo(table);
            set.setUserServer(userServer);
            return set;
        }
    
    /**
     * The server of this program; init starts it.
     */
    public static MroServer getMroServer() {
        if (mroServer == null)
        {
            mroServer = new MroServer();
        }
        return mroServer;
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
        return prop;
    }
    
    public IJpoSet getSysJpoSet(String name, String password)
        throws MroException {
        return null;
    }
    
    public IJpoSet getSysJpoSet(String name)
        throws MroException {
            return getJpoSet(name, getSystemUserServer());
        }
    
    public String getServerName() {
        return "";
    }
    
    public UserServer getSystemUserServer() {
        if (systemUserServer == null)
        {
            UserInfo info = new UserInfo();
            info.setUserName("MROSYS");
            systemUserServer = new SysUserServer(info);
        }
        return systemUserServer;
    }
    
    public SysPropCache getSysPropCache() {
        return sysPropCache;
    }
    
    public MroMessageCache getMroMessageCache() {
        return mroMessageCache;
    }
    
    public MroLogger getMroLogger()
        throws MroException {
        return null;
    }
    
    public MroTable getTableInfo(String tableName) {
        return sysObjectCache.getObject(tableName);
    }
    
    public MroField getFieldInfo(String tableName, String fieldName) {
        MroTable table = getTableInfo(tableName);
        return table == null ? null : table.getField(fieldName);
    }
    
    /**
     * Whether init has run.
     */
    public boolean isStarted() {
        return started;
    }
    
    public UserServer getCronTaskUserServer() {
        return null;
    }
    
    public MroDomain getDomain(String domainId) {
        return sysDomainCache.getDomain(domainId);
    }
    
    public SysDomainCache getSysDomainCache() {
        return sysDomainCache;
    }
    
    /**
     * Every key reads as switched off.
     */
    public boolean isSysPropOpen(String key) {
        return false;
    }
    
    public SysAppCache getSysAppCache() {
        return sysAppCache;
    }
    
    public SysLibraryCache getSysLibraryCache() {
        return sysLibraryCache;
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
        return sysAuditCache;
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
        return sysObjectCache.getObjectCache();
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
        return sysVarCache;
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
        return sysOrgSiteCache;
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
