/*
 * Process-wide server object reached through getMroServer. init reads mro.properties, opens the
 * database pool through DBManager and builds the nine metadata caches; start then sets up logging,
 * an optional RMI registry and the cron tasks. getJpoSet creates record sets from the object
 * metadata in SysObjectCache, and getSysJpoSet uses a shared system UserServer for them.
 * reloadMroCache lets remote calls refresh one cache by its class name. Methods that read the
 * caches or properties need init to have run first, and shutdown unbinds the RMI objects and
 * destroys the pool.
 */
package com.teldeto.mro.system;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.logging.MroLoggerFactory;
import com.teldeto.mro.system.cache.MroCache;
import com.teldeto.mro.system.cache.MroMessageCache;
import com.teldeto.mro.system.cache.SysAppCache;
import com.teldeto.mro.system.cache.SysAuditCache;
import com.teldeto.mro.system.cache.SysDomainCache;
import com.teldeto.mro.system.cache.SysLibraryCache;
import com.teldeto.mro.system.cache.SysObjectCache;
import com.teldeto.mro.system.cache.SysOrgSiteCache;
import com.teldeto.mro.system.cache.SysPropCache;
import com.teldeto.mro.system.cache.SysVarCache;
import com.teldeto.mro.system.crontask.CronTaskManager;
import com.teldeto.mro.system.crontask.MroServerMonitorService;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.system.session.MroSessionMgr;
import com.teldeto.mro.util.MroProperties;
import com.teldeto.mro.util.ServerUtil;

import java.io.InputStream;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;

/**
 * mro服务
 */
public class MroServer implements Serializable, MroServerRemote, FixedLoggers {

    /**
     * init sets this from mro.server.rmiport; 0 or less means start creates no registry. Being
     * static, it is shared with setRegistryPort and the context listener.
     */
    public static int rmiPort = 0;

    public String registryUrl;

    /**
     * The single instance, created on the first getMroServer call.
     */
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
    /**
     * init sets started, start sets running, and shutdown clears running; updateServerStatus
     * writes running as the STATUS column.
     */
    private boolean started;
    private boolean running;
    /**
     * This decides whether start starts and shutdown stops CronTaskManager. Changing it through
     * setTaskServer after start affects only whether shutdown stops the cron manager.
     */
    private boolean taskServer;
    private boolean licenseUseable;
    /**
     * Built lazily, like systemUserServer, under the user name CRONTASK.
     */
    private UserServer cronTaskUserServer;
    private Registry registry;

    public void shutdown() {
        running = false;
        // Shutdown runs in this order: cron tasks, then the RMI binding, then the database pool.
        // An RMI failure is only logged, so the pool is destroyed in every case.
        if (taskServer)
        {
            CronTaskManager.getCronTaskManager().shutdown();
        }
        try
        {
            if (registry != null)
            {
                registry.unbind(getServerName());
                // With force true, the server and the registry are unexported even while remote
                // calls are running. registry is then nulled, so a second shutdown skips this
                // block.
                UnicastRemoteObject.unexportObject(this, true);
                UnicastRemoteObject.unexportObject(registry, true);
                registry = null;
            }
        }
        catch (Exception e)
        {
            MROLOGGER.warn("RMI shutdown: " + e);
        }
        DBManager.getDBManager().destroy();
    }

    public String getURL() {
        // Before start has stored a URL, this gives an empty string, never null.
        return registryUrl == null ? "" : registryUrl;
    }

    /**
     * Reads mro.properties, opens the database pool and loads the caches.
     */
    public void init()
        throws Exception {
        prop = new MroProperties();
        try (InputStream in = MroServer.class.getResourceAsStream("/mro.properties"))
    {
        // The file is read from the classpath root, and the stream is closed when loading ends.
        prop.load(in);
    }
        // A missing mro.server.rmiport yields 0, so start creates no registry; a non-numeric value
        // makes init fail with NumberFormatException.
        rmiPort = Integer.parseInt(prop.getProperty("mro.server.rmiport", "0"));
        // The database pool is opened before any cache is built. started is set only after all
        // nine caches have initialised, so an exception in any of them leaves isStarted false.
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
            // Before init, mroMessageCache is null and defaultText comes back. The lookup uses the
            // language from getBaseLang; for example, a prefixed message WO#saved with text Saved
            // gives WO#saved: Saved.
            MroMessage message = mroMessageCache == null ? null : mroMessageCache.getMroMessage(id, getBaseLang());
            // a message marked to show its ID (SYS_MESSAGES.PREFIX) starts with group#key
            return message == null ? defaultText : message.isPrefix() ? message.getId() + ": " + message.getValue() : message.getValue();
        }
        catch (MroException e)
        {
            // A failed lookup also ends in defaultText, so callers see their own default rather
            // than an exception.
            return defaultText;
        }
    }
    
    /**
     * Starts the server: logging from the logger tables, the RMI registry on rmiPort (when it is
     * set) with this server bound under its name, the cron tasks on a task server.
     */
    public void start(String registryURL)
        throws Exception {
        // The URL is stored first, so getURL and getRemoteServer can use it as soon as the
        // registry is up.
        setURL(registryURL);
        MroLoggerFactory.getFactory().init();
        // Any value other than false, in any case, makes this a task server; a missing property
        // counts as true.
        taskServer = !"false".equalsIgnoreCase(prop.getProperty("mro.server.taskserver", "true"));
        if (rmiPort > 0)
    {
        MroRMIRegistrySocketFactory factory = new MroRMIRegistrySocketFactory();
        // One socket factory serves both sides of the registry and of the exported server. Export
        // port 0 lets RMI choose a free port for the server object itself.
        registry = LocateRegistry.createRegistry(rmiPort, factory, factory);
        // rebind replaces any object already bound under the server name instead of failing.
        registry.rebind(getServerName(), UnicastRemoteObject.exportObject(this, 0, factory, factory));
    }
        if (taskServer)
        {
            CronTaskManager.getCronTaskManager().start();
        }
        running = true;
        MROLOGGER.info("MroServer " + getServerName() + " started against " + prop.getProperty("mro.db.url"));
    }
    
    public void destroy() {
        shutdown();
    }
    
    public String getHost() {
        return prop.getProperty("mro.server.host", "localhost");
    }
    
    public String getHostName() {
        try
        {
            // When the local host name cannot be resolved, the configured host is used instead.
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            return getHost();
        }
    }
    
    protected void setURL(String serverUrl) {
        registryUrl = serverUrl;
    }
    
    public Date getDate() {
        // The date is read from the database on a pooled connection, which try-with-resources
        // returns. On an SQL or MRO error, this JVM's clock is used instead.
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
        return prop.getProperty("mro.server.appname", "mro");
    }
    
    /**
     * The session of the request; null when it has none.
     */
    public MroSession getMroSession(HttpServletRequest request) {
        return MroSessionMgr.getMroSessionMgr().getMroSession(request);
    }
    
    /**
     * A new set of the object, of the set class that its metadata names.
     */
    public IJpoSet getJpoSet(String objectName, UserServer userServer)
        throws MroException {
        MroTable table = getTableInfo(objectName);
        if (table == null)
        {
            // An object name that SysObjectCache does not know raises system/noobject with that
            // name.
            throw new MroException("system", "noobject", new Object[] { objectName });
        }
        JpoSet set;
        try
        {
            String cls = table.getClassname();
            // A table without a class name gets a plain JpoSet. A named class must be a JpoSet
            // subclass with a public no-argument constructor; one that cannot be found or built
            // raises system/noclass, while a wrong type fails with ClassCastException.
            set = cls == null || cls.length() == 0 ? new JpoSet() : (JpoSet) Class.forName(cls).newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new MroException("system", "noclass", new String[] { table.getClassname() }, e);
        }
        // Name, metadata and user server are set before the set is handed out, so every set knows
        // its table and the user it runs for.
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
     * A system property from SYS_PROP, else from mro.properties, else the default.
     */
    public String getSysProp(String name, String defaultValue) {
        // The mro.properties value, or defaultValue when that file lacks the name, is worked out
        // first and handed to the cache as its fallback.
        return sysPropCache.getPropValue(name, prop.getProperty(name, defaultValue));
    }
    
    public String getSysProp(String name) {
        return getSysProp(name, null);
    }
    
    public MroProperties getSysProp() {
        return prop;
    }
    
    public IJpoSet getSysJpoSet(String name, String password)
        throws MroException {
        // The password is not read; the result is the same as getSysJpoSet(name).
        return getSysJpoSet(name);
    }
    
    public IJpoSet getSysJpoSet(String name)
        throws MroException {
        // Every system set runs under one shared system user server.
        return getJpoSet(name, getSystemUserServer());
    }
    
    public String getServerName() {
        return prop.getProperty("mro.server.name", "MroServer");
    }
    
    public UserServer getSystemUserServer() {
        // Created on first use, with user name MROSYS and Integer.MAX_VALUE as its secret level.
        if (systemUserServer == null)
        {
            UserInfo info = new UserInfo();
            info.setUserName("MROSYS");
            info.setSecretLevel(Integer.MAX_VALUE);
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
        return MroLoggerFactory.getLogger("mro");
    }
    
    public MroTable getTableInfo(String tableName) {
        return sysObjectCache.getObject(tableName);
    }
    
    public MroField getFieldInfo(String tableName, String fieldName) {
        MroTable table = getTableInfo(tableName);
        // Gives null both for an unknown table and for an unknown field.
        return table == null ? null : table.getField(fieldName);
    }
    
    /**
     * Whether init has run.
     */
    public boolean isStarted() {
        return started;
    }
    
    public UserServer getCronTaskUserServer() {
        if (cronTaskUserServer == null)
        {
            UserInfo info = new UserInfo();
            info.setUserName("CRONTASK");
            info.setSecretLevel(Integer.MAX_VALUE);
            cronTaskUserServer = new SysUserServer(info);
        }
        return cronTaskUserServer;
    }
    
    public MroDomain getDomain(String domainId) {
        return sysDomainCache.getDomain(domainId);
    }
    
    public SysDomainCache getSysDomainCache() {
        return sysDomainCache;
    }
    
    /**
     * A property switched on: 1, true or y.
     */
    public boolean isSysPropOpen(String key) {
        String value = getSysProp(key);
        // Case matters only for the digit: TRUE and Y pass, 0, false and a missing property (null)
        // do not.
        return "1".equals(value) || "true".equalsIgnoreCase(value) || "y".equalsIgnoreCase(value);
    }
    
    public SysAppCache getSysAppCache() {
        return sysAppCache;
    }
    
    public SysLibraryCache getSysLibraryCache() {
        return sysLibraryCache;
    }
    
    public boolean isNode() {
        return "true".equalsIgnoreCase(prop.getProperty("mro.server.node", "false"));
    }
    
    public String getBaseLang() {
        // SYS_PROP or mro.properties may set mro.baselang; otherwise ZH is used.
        return getSysProp("mro.baselang", "ZH");
    }
    
    public String getHostPort() {
        return prop.getProperty("mro.server.port", "8080");
    }
 
    /**
     * The request's locale and its language code.
     */
    public Object[] getLocaleFromRequest(HttpServletRequest request) {
        // A request without a locale falls back to the server locale; for example, en-US gives the
        // pair {en_US, EN}.
        Locale locale = request.getLocale() == null ? ServerUtil.getLocale() : request.getLocale();
        return new Object[] { locale, locale.getLanguage().toUpperCase() };
    }
    
    /**
     * The server bound under that name in the registry of this server's URL; this server for its
     * own name.
     */
    public MroServerRemote getRemoteServer(String serverName) {
        // This server's own name returns this object without an RMI lookup. Other names are looked
        // up as the registry URL, a slash and the name, and a failed lookup gives null after a
        // warning.
        if (serverName.equals(getServerName()))
        {
            return this;
        }
        try
        {
            return (MroServerRemote) Naming.lookup(getURL() + "/" + serverName);
        }
        catch (NotBoundException | MalformedURLException | RemoteException e)
        {
            MROLOGGER.warn("no remote server " + serverName + ": " + e);
            return null;
        }
    }
    
    public void closeMroSession(String key)
        throws MroException, RemoteException {
        MroSessionMgr.getMroSessionMgr().closeMroSession(key);
    }
    
    public void reloadSysAuditCache(String[] objectNames)
        throws MroException {
        sysAuditCache.reload(objectNames);
    }
    
    public SysAuditCache getSysAuditCache() {
        return sysAuditCache;
    }
    
    public void reloadBaseObject()
        throws SQLException {
        sysObjectCache.reloadBaseObject();
    }
    
    public void reloadBaseObject(String[] objectNames)
        throws MroException {
        sysObjectCache.reload(objectNames);
    }
    
    public void reloadFieldLookupMap(String tablename)
        throws SQLException {
        sysObjectCache.reloadFieldLookupMap(tablename);
    }
    
    public Map<String, MroTable> getAllTableInfos() {
        return sysObjectCache.getObjectCache();
    }
    
    public String getDeployPath() {
        return prop.getProperty("mro.deploy.path", "");
    }
    
    public void reloadSysOrgSiteCache()
        throws MroException {
        sysOrgSiteCache.reload();
    }
    
    /**
     * Reloads the cache of that class name (SysPropCache, ...): the given keys, or all of it.
     */
    public void reloadMroCache(String cacheName, String[] keys)
        throws MroException {
        // Caches match by simple class name, ignoring case, so sysdomaincache reloads
        // SysDomainCache. An unknown name matches none and reloads nothing, and a null or empty
        // key array reloads the whole cache.
        for (MroCache cache : new MroCache[] { sysObjectCache, sysDomainCache, sysPropCache, sysVarCache, mroMessageCache,
        sysOrgSiteCache, sysAppCache, sysLibraryCache, sysAuditCache })
    {
        if (cache.getClass().getSimpleName().equalsIgnoreCase(cacheName))
        {
            if (keys == null || keys.length == 0)
            {
                cache.reload();
            }
            else
            {
                cache.reload(keys);
            }
        }
    }
    }
    
    public SysVarCache getSysVarCache() {
        return sysVarCache;
    }
    
    public boolean isRunning() {
        return running;
    }
    
    public boolean isTaskServer() {
        return taskServer;
    }
    
    /**
     * Whether the licence check last passed; the licence job sets it.
     */
    public boolean isLicenseUseable() {
        return licenseUseable;
    }
    
    public void clearSession()
        throws MroException {
        MroSessionMgr.getMroSessionMgr().clearInactiveSession();
    }
    
    public void loadMroServerMonitorService() {
        // Each call starts another monitor service.
        new MroServerMonitorService().start();
    }
    
    public void reloadSysPropCache(String[] propNames)
        throws MroException {
        sysPropCache.reload(propNames);
    }
    
    public void reloadsysVarCache(String[] ObjectName)
        throws MroException {
        sysVarCache.reload(ObjectName);
    }
    
    public synchronized String[] getRegisterServerInfo(int nodeId)
        throws MroException {
        IJpoSet servers = getSysJpoSet("SYS_SERVER");
        // nodeId is an int, so the where clause holds only digits. The first row's name, URL and
        // status come back in that order, or null when no row matches.
        servers.setUserWhere("NODEID = " + nodeId);
        IJpo server = servers.getJpo(0);
        return server == null ? null : new String[] { server.getString("SERVERNAME"), server.getString("URL"), server.getString("STATUS") };
    }
    
    public IJpo getServerJpo()
        throws MroException {
        IJpoSet servers = getSysJpoSet("SYS_SERVER");
        // Single quotes in the name are doubled so it stays one SQL string literal; for example,
        // a'b becomes 'a''b'.
        servers.setUserWhere("SERVERNAME = '" + getServerName().replace("'", "''") + "'");
        IJpo server = servers.getJpo(0);
        if (server == null)
    {
        // A server without a row gets a new one holding only its name; updateServerStatus fills in
        // the rest and saves it.
        server = servers.addJpo();
        server.setValue("SERVERNAME", getServerName());
    }
        return server;
    }
    
    public String[] getFreeMemory()
        throws RemoteException {
        Runtime rt = Runtime.getRuntime();
        // Values are in bytes: free, total and maximum heap, in that order; updateServerStatus
        // stores only the first.
        return new String[] { String.valueOf(rt.freeMemory()), String.valueOf(rt.totalMemory()), String.valueOf(rt.maxMemory()) };
    }
    
    public synchronized void updateServerStatus()
        throws RemoteException {
        try
    {
        IJpo server = getServerJpo();
        server.setValue("URL", getURL());
        server.setValue("STATUS", running ? "RUNNING" : "STOPPED");
        server.setValue("FREEMEMORY", getFreeMemory()[0]);
        server.setValue("LASTUPDATE", getDate());
        // Saving through the row's own set also inserts a row that getServerJpo has just added. An
        // MroException is wrapped as RemoteException to fit the declared signature.
        server.getThisJpoSet().save();
    }
        catch (MroException e)
        {
            throw new RemoteException("server status", e);
        }
    }
    
    protected void setRegistryPort(int port) {
        // This changes the static port shared by the whole process; only a later start reads it.
        rmiPort = port;
    }
    
    public int getRegistryPort() {
        return rmiPort;
    }
    
    /**
     * Ciphers for stored secrets, keyed by mro.crypto.key of mro.properties.
     */
    public Cipher getEncoder() {
        return cipher(Cipher.ENCRYPT_MODE);
    }
    
    public Cipher getDecoder() {
        return cipher(Cipher.DECRYPT_MODE);
    }
    
    public void logoutMroSession(String sessionId)
        throws MroException, RemoteException {
        MroSessionMgr.getMroSessionMgr().logoutMroSession(sessionId);
    }
    
    /**
     * Closes the sessions of a user; the password and url are passed on to the session manager.
     */
    public void closeMroSessionByUserID(String username, String password, String url)
        throws MroException, RemoteException {
        MroSessionMgr.getMroSessionMgr().closeMroSessionByUserID(username, password, url);
    }
    
    @Override
    public void reloadSysLogger()
        throws MroException, RemoteException {
        MroLoggerFactory.getFactory().reload();
    }
    
    public SysOrgSiteCache getSysOrgSiteCache() {
        return sysOrgSiteCache;
    }
    
    /**
     * Whether the URL is another server's.
     */
    public boolean isRemoteServer(String serverURL) {
        // null counts as local. An empty URL counts as local only while this server has no URL of
        // its own, and any other URL that differs from getURL counts as remote.
        return serverURL != null && !serverURL.equals(getURL());
    }
    
    public void setTaskServer(boolean taskServer)
        throws MroException {
        this.taskServer = taskServer;
    }
    
    public void setLicenseUseable(boolean licenseIsUseable) {
        licenseUseable = licenseIsUseable;
    }

    private Cipher cipher(int mode)
    {
        try
        {
            // The key is the first 16 bytes of the SHA-256 digest of mro.crypto.key, which makes
            // it an AES-128 key. Both ciphers derive it from the same property, so getDecoder
            // reverses what getEncoder produced, and every call builds a new Cipher.
            byte[] key = MessageDigest.getInstance("SHA-256").digest(prop.getProperty("mro.crypto.key", "mro").getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"));
            return cipher;
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
