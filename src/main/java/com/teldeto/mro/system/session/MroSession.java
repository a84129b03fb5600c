package com.teldeto.mro.system.session;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.table.MroDomain;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.MroClientPageMgr;
import com.teldeto.mro.page.control.Accordion;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.MroServerRemote;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.system.security.MroLicenseAuthenticate;
import com.teldeto.mro.system.security.MroUserAuthenticate;
import com.teldeto.mro.system.security.SecurityService;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.GWServiceUtil;
import com.teldeto.mro.util.StringUtil;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionEvent;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import org.dom4j.DocumentException;

import org.dom4j.Element;

/**
 * MroSession.
 * 
 *
 */
public class MroSession
        implements Serializable, FixedLoggers, HttpSessionBindingListener {

    /**
     * session.
     */
    public HttpSession httpSession;

    /**
     * 使用当前httpSession对应的request
     */
    public HttpServletRequest request;

    /**
     * 使用当前httpSession对应的response
     */
    public HttpServletResponse response;

    // MroSession的ID
    public String mroSessionID;

    // 用户locale信息
    public Locale locale;

    // 用户languageCode
    public String langCode;

    // 用户的时Zone信息
    public TimeZone timeZone;

    // 用户默认的货币
    public String baseCurrency;

    // 系统SessionID
    public String sysSessionID;

    // 用户名
    public String username;

    // 用户密码
    public String password;

    // 密码的字节数
    public byte[] passwordMD5byte;

    // 用户的主机名称
    public String hostname;

    // 用户的server name
    public String servername;

    // 用户的连接端口
    public int serverport;

    // 用户的连接状态
    public boolean connected;

    // 绑定MroServerRemote接口
    public MroServerRemote remoteServer;

    // 客户主机名.
    public String clientHost;

    // 客户机ip地址
    public String clientAddr;

    // Server端的主机名
    public String serverHost;

    // 客户机操作模式
    public boolean interactive;

    // logout状态
    public boolean islogout;

    // CREDENTIAL
    public Object credential;

    // 远程访问方法的servlet
    public UserServer userServer;

    private boolean valid;
    private final AtomicBoolean closed = new AtomicBoolean();
    private boolean csTimeout;
    private boolean iframeResponse;
    private boolean handlingRequest;
    private int sessionTimeout;
    private int pageIdSeq;
    private Date timeStamp;
    private String userAgent;
    private Accordion accordion;
    private ClientPage currentPage;
    private final LinkedList<ClientPage> pageStack = new LinkedList<ClientPage>();
    private MroEvent curevent;
    private Map<String, Object> yesnoDialogParams;
    private Map<String, Map<String, Object>> auditActionMap;
    private MroClientPageMgr pageMgr;
    private final Map<String, Object> startCenterCache = new HashMap<String, Object>();
    private String[][] languageList;
    private final List<MroSessionListener> listeners = new ArrayList<MroSessionListener>();

    /**
     * mro session init.
     * 
     * @param request request
     * @param response response
     */
    public MroSession(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
        initMroSession();
    }

    /**
     * getProperty.
     * 
     * @param name name
     * @return String
     * @throws MroException Mro例外
     * @throws RemoteException RemoteException
     */
    public String getProperty(String name) throws MroException, RemoteException {
        return MroServer.getMroServer().getSysProp(name, "");
    }

    /**
     * getMessage.
     * 
     * @param e e
     * @return String
     * @throws MroException Mro例外
     */
    public String getMessage(MroException e) throws MroException {
        return e == null ? "" : e.getMessage();
    }

    /**
     * getMessage.
     * 
     * @param messageKey messageKey
     * @param defaultMessage defaultMessage
     * @param params params
     * @return String
     */
    public String getMessage(String messageKey, String defaultMessage, String[] params) {
        String text = MroServer.getMroServer().getMessage(messageKey, defaultMessage);
        return params == null || text == null ? text : MessageFormat.format(text, (Object[]) params);
    }

    /**
     * getMessage.
     *
     * @param messageKey messageKey
     * @param defaultMessage defaultMessage
     * @return String
     * @exception MroException Mro例外
     */
    public String getMessage(String messageKey, String defaultMessage) throws MroException {
        return getMessage(messageKey, defaultMessage, null);
    }

    /**
     * close.
     * 
     * @throws MroException Mro例外
     */
    public void close() throws MroException {
        close(servername, "CLOSE", clientHost);
    }

    /**
     * close.
     *
     * @param server server
     * @param attemptResult attemptResult
     * @param cliHost cliHost
     * @throws MroException Mro例外
     */
    public void close(String server, String attemptResult, String cliHost) throws MroException {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        if (connected) {
            for (String app : getAuthAppSet()) {
                MroLicenseAuthenticate.MLV.signoutLicenseApp(this, app);
            }
            disconnect(null, attemptResult, cliHost);
        }
        clearPageStack();
        if (pageMgr != null) {
            pageMgr.release();
        }
        closeDBConnection();
        processServerDisconnected();
        for (MroSessionListener listener : new ArrayList<MroSessionListener>(listeners)) {
            listener.sessionDestroyed(new HttpSessionEvent(httpSession));
        }
    }

    /**
     * getHost.
     * 
     * @return String
     */
    public synchronized String getHost() {
        return hostname;
    }

    /**
     * getUserInfo.
     *
     * @return UserInfo
     */
    public UserInfo getUserInfo() {
        return userServer == null ? null : userServer.getUserInfo();
    }

    /**
     * connect.
     *
     * @param wsso wsso
     * @return Returns true if already connected, false otherwise.
     * @throws MroException Mro例外
     */
    public synchronized boolean connect(String wsso) throws MroException {
        if (connected) {
            return true;
        }
        encPassword();
        UserInfo info = authenticateUser(wsso, passwordMD5byte);
        info.setMroSessionID(mroSessionID);
        info.setClientHost(clientHost);
        info.setClientAddr(clientAddr);
        MroUserAuthenticate.getMroUserAuthInstance().disconnectUser(info.getUserName(),
            MroServer.getMroServer().getSysVarCache().getVarValue("MAXSESSIONS"), clientHost, true);
        userServer = new UserServer(info);
        userServer.setMroSession(this);
        processServerConnected();
        loginStrack(wsso, "LOGIN", clientHost);
        initUserResources();
        startTOTask(Integer.parseInt(MroServer.getMroServer().getSysProp("mro.session.timeout", "1800").trim()));
        return false;
    }

    /**
     * connect.
     * 
     * @return Returns true if already connected, false otherwise.
     * @throws MroException Mro例外
     */
    public boolean connect() throws MroException {
        return connect(null);
    }

    /**
     * getTimeZone.
     * 
     * @return TimeZone
     */
    public synchronized TimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * setTimeZone.
     *
     * @param timezone timezone
     */
    public synchronized void setTimeZone(TimeZone timezone) {
        timeZone = timezone;
    }

    /**
     * getDate.
     * 
     * @return getDate.
     */
    public Date getDate() {
        return MroServer.getMroServer().getDate();
    }

    /**
     * getPage.
     * 
     * @param pageId pageId
     * @return ClientPage
     */
    public synchronized ClientPage getPage(String pageId) {
        for (ClientPage page : pageStack) {
            if (String.valueOf(page.getId()).equals(pageId)) {
                return page;
            }
        }
        return null;
    }

    /**
     * hasAppSigAuth.
     *
     * @param app app
     * @param sigoption sigoption
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean hasAppSigAuth(String app, String sigoption) throws MroException {
        return getProfile() != null && getProfile().getAuthAppSigOption(app).containsKey(sigoption);
    }

    /**
     * showYesNoDialog.
     *
     * @param message message
     * @param type type
     * @param app app
     * @param where where
     * @param likeType likeType
     */
    public void showYesNoDialog(String message, String type, String app, String where,
                                Map<String, Object> likeType) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("message", message);
        params.put("type", type);
        params.put("app", app);
        params.put("where", where);
        params.put("likeType", likeType);
        setYesnoDialogParams(params);
    }

    /**
     * getJpoSet.
     * 
     * @param app app
     * @return IJpoSet
     * @throws MroException Mro例外
     */
    public IJpoSet getJpoSet(String app) throws MroException {
        Map<String, Object> appInfo = MroServer.getMroServer().getSysAppCache().get(app);
        if (appInfo == null || appInfo.get("MAINTBNAME") == null) {
            throw new MroException("system", "noobject", new Object[] { app });
        }
        IJpoSet set = userServer.getJpoSet((String) appInfo.get("MAINTBNAME"));
        set.setAppName(app);
        return set;
    }

    /**
     * getCurrentPage.
     * 
     * @return ClientPage
     */
    public ClientPage getCurrentPage() {
        return currentPage;
    }

    /**
     * returnApp.
     */
    public void returnApp() {
        // the start center lies under every page the menu opened since it was shown
        pageStack.clear();
        popCurrentPage();
    }

    /**
     * getYesnoDialogParams.
     * 
     * @return Map&lt;String, Object&gt;
     */
    public Map<String, Object> getYesnoDialogParams() {
        return yesnoDialogParams;
    }

    /**
     * getMroClientPageMgr.
     * 
     * @return MroClientPageMgr
     */
    public MroClientPageMgr getMroClientPageMgr() {
        if (pageMgr == null) {
            pageMgr = new MroClientPageMgr(this);
        }
        return pageMgr;
    }

    /**
     * clearYesnoDialogParams.
     */
    public void clearYesnoDialogParams() {
        yesnoDialogParams = null;
    }

    /**
     * logout.
     */
    public void logout() {
        setIslogout(true);
        try {
            close(servername, "LOGOUT", clientHost);
        } catch (MroException e) {
            MROLOGGER.warn("logout of " + username + ": " + e.getMessage());
        }
    }

    /**
     * getQueryMap.
     *
     * @param fildName fildName
     * @return TreeMap&lt;String, Hashtable&lt;String, String&gt;&gt;
     * @throws MroException Mro例外
     */
    public TreeMap<String, Hashtable<String, String>> getQueryMap(String fildName)
            throws MroException {
        return getProfile().getQueryMap(fildName);
    }

    /**
     * getRequest.
     * 
     * @return HttpServletRequest
     */
    public HttpServletRequest getRequest() {
        return request;
    }

    /**
     * isSysCfgDetail.
     * 
     * @return boolean
     */
    public boolean isSysCfgDetail() {
        return currentPage != null && currentPage.isSysCfgDetail();
    }

    /**
     * setCurrentPage.
     * 
     * @param cPage cPage
     */
    public void setCurrentPage(ClientPage cPage) {
        currentPage = cPage;
        if (cPage != null && !pageStack.contains(cPage)) {
            pageStack.push(cPage);
        }
    }

    /**
     * getMroServer.
     * 
     * @return MroServerRemote
     * @throws MroException Mro例外
     */
    protected MroServerRemote getMroServer() throws MroException {
        return MroServer.getMroServer();
    }

    /**
     * getUserServer.
     * 
     * @return UserServer
     */
    public UserServer getUserServer() {
        return userServer;
    }

    /**
     * returnReponse.
     *
     * @param type type
     * @param reponseString reponseString
     * @param flag flag
     * @throws IOException IOException
     */
    public void returnReponse(String type, String reponseString, String flag) throws IOException {
        response.setContentType("application/json;charset=UTF-8");
        response.getWriter().write(getReturnReponseString(type, reponseString, flag));
    }

    /**
     * getUserName.
     * 
     * @return String
     */
    public synchronized String getUserName() {
        return username;
    }

    /**
     * getCurevent.
     * 
     * @return mroEvent.
     */
    public MroEvent getCurevent() {
        return curevent;
    }

    /**
     * isSysCfgSaveDirectly.
     * 
     * @return boolean
     */
    public boolean isSysCfgSaveDirectly() {
        return currentPage != null && currentPage.isSysCfgSaveDirectly();
    }

    /**
     * getServerName.
     * 
     * @return String
     */
    public String getServerName() {
        return servername;
    }

    /**
     * showYesNoExcpDialog.
     * 
     * @param message message
     */
    public void showYesNoExcpDialog(String message) {
        showYesNoDialog(message, "exception", null, null, null);
    }

    /**
     * setYesnoDialogParams.
     * 
     * @param yesnoDialogParams yesnoDialogParams
     */
    public void setYesnoDialogParams(Map<String, Object> yesnoDialogParams) {
        this.yesnoDialogParams = yesnoDialogParams;
    }

    /**
     * getBasePath.
     * 
     * @return String
     */
    public String getBasePath() {
        return request == null ? "" : request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
            + request.getContextPath() + "/";
    }

    /**
     * getResponse.
     * 
     * @return HttpServletResponse
     */
    public HttpServletResponse getResponse() {
        return response;
    }

    /**
     * isClosed.
     * 
     * @return Returns true if session is closed, false otherwise
     */
    public boolean isClosed() {
        return closed.get();
    }

    /**
     * validation check.
     * 
     * @return boolean
     */
    public synchronized boolean isValid() {
        return valid && !closed.get();
    }

    /**
     * 设置用户的远程访问servlet.
     * 
     * @param userServer 远程访问方法的servlet
     */
    public void setUserServer(UserServer userServer) {
        this.userServer = userServer;
    }

    /**
     * getter locale信息.
     * 
     * @return Locale get操作
     */
    public synchronized Locale getLocale() {
        return locale;
    }

    /**
     * 得到Library.xml对应的对象.
     * 
     * @return Library.xml Library.xml
     */
    public Element getLibraryXmlObj() {
        return library("LIBRARY");
    }

    /**
     * isIframeResponse.
     * 
     * @return boolean
     */
    public boolean isIframeResponse() {
        return iframeResponse;
    }

    /**
     * setIframeResponse.
     * 
     * @param iframeResponse iframeResponse
     */
    public void setIframeResponse(boolean iframeResponse) {
        this.iframeResponse = iframeResponse;
    }

    /**
     * getAccordion.
     * 
     * @return Accordion
     */
    public Accordion getAccordion() {
        return accordion;
    }

    /**
     * 加载所有accordion树.
     * 
     * @throws MroException Mro例外
     * @return Accordion a
     */
    public Accordion loadNavMenus() throws MroException {
        setAccordion(new Accordion("portal", this));
        return accordion;
    }

    /**
     * getReportsMap.
     * 
     * @return Map&lt;Integer, Map&lt;String, String&gt;&gt;
     */
    public Map<Integer, Map<String, String>> getReportsMap() {
        // Returns null rather than an empty map.
        return null;
    }

    /**
     * getSystemOptionMap.
     * 
     * @return Map&lt;String, Map&lt;String, String&gt;&gt;
     */
    public Map<String, Map<String, String>> getSystemOptionMap() {
        // Returns null rather than an empty map.
        return null;
    }

    /**
     * getCommonCtrlID.
     * 
     * @return String
     */
    public String getCommonCtrlID() {
        // Returns an empty string.
        return "";
    }

    /**
     * getAppTools.
     * 
     * @param tablekey tablekey
     * @return Map&lt;Integer, Map&lt;String, String&gt;&gt;
     * @throws MroException Mro例外
     */
    public Map<Integer, Map<String, String>> getAppTools(String tablekey) throws MroException {
        Map<Integer, Map<String, String>> tools = new TreeMap<Integer, Map<String, String>>();
        for (Map<String, String> tool : getProfile().getAuthAppTools(tablekey).values()) {
            tools.put(tools.size(), tool);
        }
        return tools;
    }

    /**
     * getAppMenu.
     *
     * @param tablekey tablekey
     * @param menuFlag menuFlag
     * @return TreeMap&lt;String, Map&lt;String, String&gt;&gt;
     * @throws MroException Mro例外
     */
    public TreeMap<String, Map<String, String>> getAppMenu(String tablekey, String menuFlag)
            throws MroException {
        return getProfile().getAuthAppMenus(tablekey, menuFlag);
    }

    /**
     * getAppSearch.
     *
     * @param tablekey tablekey
     * @return TreeMap&lt;String, Map&lt;String, String&gt;&gt;
     * @throws MroException Mro例外
     */
    public TreeMap<String, Map<String, String>> getAppSearch(String tablekey) throws MroException {
        return getProfile().getAuthSearchMenus(tablekey);
    }

    /**
     * getLookupsXmlObj.
     * 
     * @return Lookup.xml Lookup.xml
     */
    public Element getLookupsXmlObj() {
        return library("LOOKUPS");
    }

    /**
     * getRepLibraryXmlObj.
     * 
     * @return Library.xml Library.xml
     */
    public Element getRepLibraryXmlObj() {
        return library("REPLIBRARY");
    }

    /**
     * getter serverhost信息.
     * 
     * @return String get操作
     */
    public String getServerHost() {
        return serverHost;
    }

    /**
     * getter BaseCurrency信息.
     * 
     * @return String get操作
     */
    public synchronized String getBaseCurrency() {
        return baseCurrency;
    }

    /**
     * setter lang信息.
     * 
     * @param lang lang
     */
    public synchronized void setLangCode(String lang) {
        langCode = lang;
    }

    /**
     * getter 区域信息.
     * 
     * @return String get操作
     */
    public synchronized String getLangCode() {
        return langCode;
    }

    /**
     * setter username.
     * 
     * @param username username
     */
    public synchronized void setUserName(String username) {
        this.username = username;
    }

    /**
     * setter password.
     * 
     * @param password password
     */
    public synchronized void setPassword(String password) {
        this.password = password;
    }

    /**
     * getter ClientHost.
     * 
     * @return String
     */
    public synchronized String getClientHost() {
        return clientHost;
    }

    /**
     * getter ClientAddr.
     * 
     * @return String
     */
    public synchronized String getClientAddr() {
        return clientAddr;
    }

    /**
     * setter locale.
     *
     * @param locale locale
     */
    public synchronized void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * addMroSessionListener.
     *
     * @param mroSessionListener listener
     */
    public synchronized void addMroSessionListener(MroSessionListener mroSessionListener) {
        listeners.add(mroSessionListener);
    }

    /**
     * removeMroSessionListener.
     *
     * @param mroSessionListener listener
     */
    public synchronized void removeMroSessionListener(MroSessionListener mroSessionListener) {
        listeners.remove(mroSessionListener);
    }

    /**
     * isLogout.
     * 
     * @return boolean
     */
    public boolean isLogout() {
        return islogout;
    }

    /**
     * setIslogout.
     * 
     * @param islogout islogout
     */
    public void setIslogout(boolean islogout) {
        this.islogout = islogout;
    }

    /**
     * getHttpSession.
     * 
     * @return HttpSession
     */
    public HttpSession getHttpSession() {
        return httpSession;
    }

    /**
     * setHttpSession.
     *
     * @param httpSession httpSession
     */
    public void setHttpSession(HttpSession httpSession) {
        this.httpSession = httpSession;
    }

    /**
     * setter request.
     *
     * @param request the request to set
     */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * setResponse.
     *
     * @param response the response to set
     */
    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    /**
     * getMroSessionID.
     * 
     * @return the MroSessionId
     */
    public String getMroSessionID() {
        return mroSessionID;
    }

    /**
     * getSysSessionID.
     * 
     * @return String
     */
    public String getSysSessionID() {
        return sysSessionID;
    }

    /**
     * rmi用的远程session信息.
     * 
     * @param sysSessionID sysSessionID
     */
    public void setSysSessionID(String sysSessionID) {
        this.sysSessionID = sysSessionID;
    }

    /**
     * Gets the session timeout.
     *
     * @return the session timeout
     */
    public int getSessionTimeout() {
        return sessionTimeout;
    }

    /**
     * Sets the session timeout.
     *
     * @param sessionTimeout the new session timeout
     */
    public void setSessionTimeout(int sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /**
     * connected flag 标记.
     */
    final synchronized void processServerConnected() {
        connected = true;
    }

    /**
     * disconnect flag 标记.
     */
    synchronized void processServerDisconnected() {
        connected = false;
    }

    /**
     * 表示此实例的服务器已经关闭或无法联系.
     */
    synchronized void processServerConnectionError() {
        connected = false;
        valid = false;
    }

    /**
     * isConnected.
     * 
     * @return Returns true if already connected, false otherwise. session is
     *         connected
     */
    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * 记录用户登入信息.
     *
     * @param wsso wsso
     * @param attemptResult attemptResult
     * @param cliHost cliHost
     * @throws MroException Mro例外
     */
    protected void loginStrack(String wsso, String attemptResult, String cliHost) throws MroException {
        MroServer server = MroServer.getMroServer();
        UserInfo info = getUserInfo();
        if ("LOGIN".equals(attemptResult)) {
            IJpoSet sessions = server.getSysJpoSet("SYS_SESSION");
            IJpo row = sessions.addJpo();
            row.setValue("USERID", info.getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            row.setValue("LOGINDATETIME", server.getDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            setClientValues(row, cliHost);
            sessions.save();
            sysSessionID = String.valueOf(row.getId());
        }
        if (SecurityService.loginTrack()) {
            IJpoSet tracking = server.getSysJpoSet("SYS_LOGINSTRACKING");
            IJpo row = tracking.addJpo();
            row.setValue("LOGINID", wsso != null ? wsso : username == null ? "" : username, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            row.setValue("USERID", info == null ? "" : info.getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            row.setValue("ATTEMPTRESULT", attemptResult, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            row.setValue("ATTEMPTDATE", server.getDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            setClientValues(row, cliHost);
            tracking.save();
        }
    }

    /**
     * disconnect.
     * 
     * @param wsso wsso
     * @param attemptResult attemptResult
     * @param cliHost cliHost
     */
    public void disconnect(String wsso, String attemptResult, String cliHost) {
        try {
            if (sysSessionID != null) {
                IJpoSet sessions = MroServer.getMroServer().getSysJpoSet("SYS_SESSION");
                sessions.setUserWhere(sessions.getIdColName() + " = " + Long.parseLong(sysSessionID));
                sessions.deleteAll(GWConstant.P_NOACCESSCHECK);
                sessions.save();
            }
            loginStrack(wsso, attemptResult, cliHost);
        } catch (MroException e) {
            MROLOGGER.warn("disconnect of " + username + ": " + e.getMessage());
        }
    }

    /**
     * setCsTimeout.
     *
     * @param csTimeout csTimeout
     */
    public void setCsTimeout(boolean csTimeout) {
        this.csTimeout = csTimeout;
    }

    /**
     * setInteractive.
     * 
     * @param interactive interactive
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * encPassword.
     *
     * @throws MroException Mro例外
     */
    protected final void encPassword() throws MroException {
        if (password != null) {
            // kept as bytes only, so the typed password does not stay in a String
            passwordMD5byte = password.getBytes(StandardCharsets.UTF_8);
            password = null;
        }
    }

    /**
     * authenticateUser.
     *
     * @param wsso wsso
     * @param w w
     * @return UserInfo
     * @throws MroException Mro例外
     */
    UserInfo authenticateUser(String wsso, byte[] w) throws MroException {
        MroUserAuthenticate auth = MroUserAuthenticate.getMroUserAuthInstance();
        if (wsso != null) {
            UserInfo info = auth.getUserInfo(wsso);
            if (info == null) {
                throw new MroException("login", "invalid");
            }
            return info;
        }
        try {
            return auth.userAuthenticate(username, w);
        } catch (MroException e) {
            if ("invalid".equals(e.getKey())) {
                auth.updateFailedLogin(username, clientHost);
                loginStrack(null, "FAILED", clientHost);
            }
            throw e;
        }
    }

    /**
     * isSupportedLangCode.
     *
     * @param country country
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean isSupportedLangCode(String country) throws MroException {
        for (String[] lang : getLanguageList()) {
            if (lang[0].equalsIgnoreCase(country)) {
                return true;
            }
        }
        return false;
    }

    /**
     * getLanguageList.
     * 
     * @return String[][]
     * @throws MroException Mro例外
     */
    public String[][] getLanguageList() throws MroException {
        if (languageList == null) {
            MroDomain domain = MroServer.getMroServer().getDomain("LANGCODE");
            List<String[]> langs = new ArrayList<String[]>();
            for (Map<String, Object> value : domain == null ? Collections.<Map<String, Object>>emptyList() : domain.getValue()) {
                langs.add(new String[] { (String) value.get("VALUE"), (String) value.get("DESCRIPTION") });
            }
            if (langs.isEmpty()) {
                langs.add(new String[] { getBaseLang(), getBaseLang() });
            }
            languageList = langs.toArray(new String[0][]);
        }
        return languageList;
    }

    /**
     * getBaseLang.
     * 
     * @return String
     * @throws MroException Mro例外
     */
    public String getBaseLang() throws MroException {
        return MroServer.getMroServer().getBaseLang();
    }

    /**
     * getMessages.
     * 
     * @param errorKey errorKey
     * @param arglist arglist
     * @return String[]
     * @throws MroException Mro例外
     */
    public String[] getMessages(String errorKey, String[] arglist) throws MroException {
        return new String[] { getMessage(errorKey, errorKey, arglist) };
    }

    /**
     * getTaggedMessage.
     *
     * @param messageKey messageKey
     * @return String
     * @exception MroException Mro例外
     */
    public String getTaggedMessage(MroException messageKey) throws MroException {
        return "[" + messageKey.getId() + "] " + messageKey.getMessage();
    }

    /**
     * connectAsRegUser.
     *
     * @throws MroException Mro例外
     */
    public void connectAsRegUser() throws MroException {
        connect();
    }

    /**
     * Sets the credential.
     *
     * @param cred the new credential
     */
    public void setCredential(Object cred) {
        credential = cred;
    }

    /**
     * Gets the credential.
     *
     * @return the credential
     */
    public Object getCredential() {
        return credential;
    }

    /**
     * Sets the user agent.
     *
     * @param userAgent the new user agent
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Gets the user agent.
     *
     * @return the user agent
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Gets the user agent.
     *
     * @param req the req
     * @return the user agent
     */
    public String getUserAgent(HttpServletRequest req) {
        return req.getHeader("User-Agent");
    }

    /**
     * initMroSession
     */
    public void initMroSession() {
        mroSessionID = UUID.randomUUID().toString();
        httpSession = request.getSession(true);
        setLocaleAndClient(request);
        username = request.getParameter("username");
        password = request.getParameter("password");
        interactive = true;
        valid = true;
        stamp();
    }

    /**
     * stamp
     */
    public synchronized void stamp() {
        timeStamp = new Date();
    }

    /**
     * startTOTask.
     *
     * @param sessionTimeOut sessionTimeOut
     */
    public void startTOTask(int sessionTimeOut) {
        sessionTimeout = sessionTimeOut;
        if (httpSession != null) {
            httpSession.setMaxInactiveInterval(sessionTimeOut);
        }
    }

    /**
     * Sets the locale and client.
     *
     * @param request request
     */
    public void setLocaleAndClient(HttpServletRequest request) {
        Object[] userLocale = MroServer.getMroServer().getLocaleFromRequest(request);
        locale = (Locale) userLocale[0];
        langCode = (String) userLocale[1];
        clientAddr = request.getRemoteAddr();
        clientHost = request.getRemoteHost();
        hostname = clientHost;
        serverHost = request.getServerName();
        serverport = request.getServerPort();
        servername = MroServer.getMroServer().getServerName();
        userAgent = getUserAgent(request);
    }

    /**
     * Last accessed.
     *
     * @return the date 日期
     */
    public synchronized Date lastAccessed() {
        return timeStamp;
    }

    /**
     * isQueuePaused.
     * 
     * @return boolean
     */
    public boolean isQueuePaused() {
        return pageMgr != null && pageMgr.isQueuePaused();
    }

    /**
     * unPauseQueue.
     */
    public void unPauseQueue() {
        getMroClientPageMgr().unPauseQueue();
    }

    /**
     * handleRequest.
     *
     * @param req request
     * @param resp response
     * @throws IOException IOException
     */
    public void handleRequest(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        setRequest(req);
        setResponse(resp);
        stamp();
        GWServiceUtil.setUserInfo(getUserInfo());
        setHandlingRequest(true);
        try {
            getMroClientPageMgr().handleRequest(req, resp);
        } finally {
            setHandlingRequest(false);
        }
    }

    /**
     * popCurrentPage.
     * 
     * @return ClientPage
     */
    public ClientPage popCurrentPage() {
        ClientPage page = pageStack.poll();
        currentPage = pageStack.peek();
        return page;
    }

    /**
     * clearPageStack.
     */
    public void clearPageStack() {
        for (ClientPage page : pageStack) {
            page.destroy();
        }
        pageStack.clear();
        currentPage = null;
    }

    /**
     * getPageStack.
     * 
     * @return LinkedList&lt;ClientPage&gt;
     */
    public LinkedList<ClientPage> getPageStack() {
        return pageStack;
    }

    /**
     * getPreviousApp.
     * 
     * @param curPage curPage
     * @return ClientPage
     */
    public ClientPage getPreviousApp(ClientPage curPage) {
        int index = pageStack.indexOf(curPage);
        return index < 0 || index + 1 >= pageStack.size() ? null : pageStack.get(index + 1);
    }

    /**
     * getSessionId.
     * 
     * @return String
     */
    public String getSessionId() {
        return httpSession == null ? "" : httpSession.getId();
    }

    /**
     * setCurrentEvent.
     *
     * @param event event
     */
    public void setCurrentEvent(MroEvent event) {
        curevent = event;
    }

    /**
     * getSysAuthMap.
     *
     * @return Map&lt;Integer, Map&lt;String, String&gt;&gt; Map&lt;Integer,
     *         Map&lt;String, String&gt;&gt;
     */
    public Map<Integer, Map<String, String>> getSysAuthMap() {
        // Returns null rather than an empty map.
        return null;
    }

    /**
     * 此方法控制菜单中的app是否显示.
     * 
     * @return the authAppSet
     */
    public Set<String> getAuthAppSet() {
        try {
            return getProfile() == null ? Collections.<String>emptySet() : getProfile().getAuthApps().keySet();
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * getProfile.
     * 
     * @return UserProfile
     */
    public UserProfile getProfile() {
        return userServer == null ? null : userServer.getUserProfile();
    }

    /**
     * getAppOptionSet.
     *
     * @param tablekey tablekey
     * @return Set&lt;String&gt;
     * @throws MroException Mro例外
     */
    public Set<String> getAppOptionSet(String tablekey) throws MroException {
        return getProfile().getAuthAppSigOption(tablekey).keySet();
    }

    /**
     * getAllAppSigoption.
     * 
     * @param app app
     * @return Set&lt;String&gt;
     */
    public Set<String> getAllAppSigoption(String app) {
        try {
            IJpoSet options = MroServer.getMroServer().getSysJpoSet("SYS_SIGOPTION");
            options.setUserWhere("APP = '" + StringUtil.getSafeSqlStr(app) + "'");
            Set<String> names = new LinkedHashSet<String>();
            for (int i = 0; options.getJpo(i) != null; i++) {
                names.add(options.getJpo(i).getString("OPTIONNAME"));
            }
            return names;
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * getModuleMap.
     * 
     * @return Map&lt;Integer, Map&lt;String, String&gt;&gt;
     */
    public Map<Integer, Map<String, String>> getModuleMap() {
        Map<Integer, Map<String, String>> moduleMap = new TreeMap<Integer, Map<String, String>>();
        try {
            for (Map<String, String> module : getProfile().getAuthModules().values()) {
                moduleMap.put(moduleMap.size(), module);
            }
        } catch (MroException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return moduleMap;
    }

    /**
     * setValid.
     * 
     * @param valid valid
     */
    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * isCsTimeout.
     * 
     * @return Returns true if session is timeout, false otherwise.
     */
    public boolean isCsTimeout() {
        return csTimeout;
    }

    /**
     * Gets the time stamp.
     *
     * @return the time stamp
     */
    public Date getTimeStamp() {
        return timeStamp;
    }

    /**
     * setAccordion.
     * 
     * @param accordion accordion
     */
    public void setAccordion(Accordion accordion) {
        this.accordion = accordion;
    }

    /**
     * getMenusXmlObj.
     * 
     * @return Menu.xml Menu.xml
     */
    public Element getMenusXmlObj() {
        return library("MENUS");
    }

    /**
     * getReturnReponseString.
     *
     * @param type type
     * @param reponseString reponseString
     * @param flag flag
     * @return String
     */
    public String getReturnReponseString(String type, String reponseString, String flag) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("data", reponseString);
        json.put("flag", flag);
        return json.toString();
    }

    /**
     * returnReponseScript.
     *
     * @param reponseString reponseString
     * @throws IOException IOException
     */
    public void returnReponseScript(String reponseString) throws IOException {
        response.setContentType("text/javascript;charset=UTF-8");
        response.getWriter().write(reponseString);
    }

    /**
     * getNewPageId.
     * 
     * @return String
     */
    public String getNewPageId() {
        return String.valueOf(++pageIdSeq);
    }

    /**
     * 打开指定路径的页面.
     *
     * @param href the href
     * @throws IOException the iO exception
     */
    public void openURL(String href) throws IOException {
        openURL(href, "_blank", "");
    }

    /**
     * 打开指定路径的页面.
     *
     * @param href the href 要打开的路径
     * @param target target 窗体描述
     * @param features String 窗体描述
     * @throws IOException the iO exception
     */
    public void openURL(String href, String target, String features) throws IOException {
        returnReponseScript("window.open(" + JSONArray.fromObject(new String[] { href, target, features }).join(",") + ");");
    }

    /**
     * getAuditActionMap.
     * 
     * @return Map&lt;String, Map&lt;String, Object&gt;&gt;
     */
    public Map<String, Map<String, Object>> getAuditActionMap() {
        return auditActionMap;
    }

    /**
     * setAuditActionMap.
     *
     * @param auditActionMap auditActionMap
     */
    public void setAuditActionMap(Map<String, Map<String, Object>> auditActionMap) {
        this.auditActionMap = auditActionMap;
    }

    /**
     * isHandlingRequest.
     * 
     * @return boolean
     */
    public boolean isHandlingRequest() {
        return handlingRequest;
    }

    /**
     * setHandlingRequest.
     * 
     * @param handlingRequest handlingRequest
     */
    public void setHandlingRequest(boolean handlingRequest) {
        this.handlingRequest = handlingRequest;
    }

    /**
     * initUserResources.
     * 
     * @throws MroException Mro例外
     */
    public void initUserResources() throws MroException {
        userServer.setUserProfile(new UserProfile(userServer));
        loadNavMenus();
        resetStartCenterCache();
        languageList = null;
        getLanguageList();
        getMroClientPageMgr();
    }

    /**
     * 得到RemoteServer对象.
     * 
     * @return the remoteServer
     * @throws MroException Mro例外
     */
    public MroServerRemote getRemoteServer() throws MroException {
        return remoteServer == null ? MroServer.getMroServer() : remoteServer;
    }

    /**
     * setRemoteServer.
     *
     * @param server server
     */
    public void setRemoteServer(MroServerRemote server) {
        remoteServer = server;
    }

    /**
     * valueBound.
     * 
     * @param event event
     */
    public void valueBound(HttpSessionBindingEvent event) {
        httpSession = event.getSession();
    }

    /**
     * valueUnbound.
     * 
     * @param event event
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
        if (!closed.get()) {
            try {
                MroSessionMgr.getMroSessionMgr().timeoutMroSession(this);
            } catch (MroException e) {
                MROLOGGER.warn("time-out of " + username + ": " + e.getMessage());
            }
        }
    }

    /**
     * getStartCenterCache.
     *
     * @param name name
     * @return Object
     */
    public Object getStartCenterCache(String name) {
        return startCenterCache.get(name);
    }

    /**
     * setStartCenterCache.
     *
     * @param personalObject personalObject
     * @param object object
     */
    public void setStartCenterCache(String personalObject, Object object) {
        startCenterCache.put(personalObject, object);
    }

    /**
     * resetStartCenterCache.
     */
    public void resetStartCenterCache() {
        startCenterCache.clear();
    }

    /**
     * clearStartCenterCache.
     * 
     * @param key key
     */
    public void clearStartCenterCache(String key) {
        startCenterCache.remove(key);
    }

    /**
     * hasStartCenterCache.
     *
     * @param key key
     * @return boolean
     */
    public boolean hasStartCenterCache(String key) {
        return startCenterCache.containsKey(key);
    }

    /**
     * closeDBConnection.
     */
    public void closeDBConnection() {
        try {
            if (userServer != null) {
                userServer.closeDBConnection();
            }
        } catch (SQLException e) {
            MROLOGGER.warn("closing the connection of " + username + ": " + e.getMessage());
        }
    }

    /**
     * clearSessionResourceLink.
     */
    public void clearSessionResourceLink() {
        request = null;
        response = null;
    }

    /** The server and client columns of a SYS_SESSION or SYS_LOGINSTRACKING row. */
    private void setClientValues(IJpo row, String cliHost) throws MroException {
        String[] names = { "SERVERNAME", "SERVERHOST", "CLIENTHOST", "CLIENTADDR", "MROSESSIONID" };
        String[] values = { servername, serverHost, cliHost, clientAddr, mroSessionID };
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                row.setValue(names[i], values[i], GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
    }

    private static Element library(String libName) {
        try {
            return MroServer.getMroServer().getSysLibraryCache().getLibElement(libName);
        } catch (DocumentException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
