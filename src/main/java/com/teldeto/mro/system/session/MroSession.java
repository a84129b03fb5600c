package com.teldeto.mro.system.session;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.MroClientPageMgr;
import com.teldeto.mro.page.control.Accordion;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroServerRemote;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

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

    /**
     * mro session init.
     * 
     * @param request request
     * @param response response
     */
    public MroSession(HttpServletRequest request, HttpServletResponse response) {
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
        // Returns an empty string for every property name. It never throws, despite the declared
        // exceptions.
        return "";
    }

    /**
     * getMessage.
     * 
     * @param e e
     * @return String
     * @throws MroException Mro例外
     */
    public String getMessage(MroException e) throws MroException {
        // Returns an empty string for any exception, including null.
        return "";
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
        // Returns an empty string. The default message and params are not used.
        return "";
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
        // Returns an empty string. The defaultMessage is not used as a fallback.
        return "";
    }

    /**
     * close.
     * 
     * @throws MroException Mro例外
     */
    public void close() throws MroException {
    }

    /**
     * close.
     *
     * @param server server
     * @param diska diska
     * @param cliHost cliHost
     * @throws MroException Mro例外
     */
    public void close(String server, String diska, String cliHost) throws MroException {
    }

    /**
     * getHost.
     * 
     * @return String
     */
    public synchronized String getHost() {
        // Synchronized on the session instance, like the other accessors. It returns an empty
        // string.
        return "";
    }

    /**
     * getUserInfo.
     *
     * @return UserInfo
     */
    public UserInfo getUserInfo() {
        // Returns null, so callers must handle the case where no user is attached.
        return null;
    }

    /**
     * connect.
     *
     * @param wsso wsso
     * @return Returns true if already connected, false otherwise.
     * @throws MroException Mro例外
     */
    public synchronized boolean connect(String wsso) throws MroException {
        // Always returns false. Per the documented contract, false means "not already connected".
        return false;
    }

    /**
     * connect.
     * 
     * @return Returns true if already connected, false otherwise.
     * @throws MroException Mro例外
     */
    public boolean connect() throws MroException {
        // No-argument form. It always returns false and is not synchronized, unlike
        // connect(String).
        return false;
    }

    /**
     * getTimeZone.
     * 
     * @return TimeZone
     */
    public synchronized TimeZone getTimeZone() {
        // Returns null even after setTimeZone, because the setter stores nothing.
        return null;
    }

    /**
     * setTimeZone.
     *
     * @param timezone timezone
     */
    public synchronized void setTimeZone(TimeZone timezone) {
    }

    /**
     * getDate.
     * 
     * @return getDate.
     */
    public Date getDate() {
        // Returns null, so callers that format the result must check for null first.
        return null;
    }

    /**
     * getPage.
     * 
     * @param pageId pageId
     * @return ClientPage
     */
    public synchronized ClientPage getPage(String pageId) {
        // Returns null for every page id.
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
        // Always returns false, so every signature option check fails.
        return false;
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
    }

    /**
     * getJpoSet.
     * 
     * @param app app
     * @return IJpoSet
     * @throws MroException Mro例外
     */
    public IJpoSet getJpoSet(String app) throws MroException {
        // Returns null for every app name.
        return null;
    }

    /**
     * getCurrentPage.
     * 
     * @return ClientPage
     */
    public ClientPage getCurrentPage() {
        // Returns null even after setCurrentPage, because the setter stores nothing.
        return null;
    }

    /**
     * returnApp.
     */
    public void returnApp() {
    }

    /**
     * getYesnoDialogParams.
     * 
     * @return Map&lt;String, Object&gt;
     */
    public Map<String, Object> getYesnoDialogParams() {
        // Returns null rather than an empty map, even after setYesnoDialogParams.
        return null;
    }

    /**
     * getMroClientPageMgr.
     * 
     * @return MroClientPageMgr
     */
    public MroClientPageMgr getMroClientPageMgr() {
        // Returns null, so page manager calls on the result throw a NullPointerException.
        return null;
    }

    /**
     * clearYesnoDialogParams.
     */
    public void clearYesnoDialogParams() {
    }

    /**
     * logout.
     */
    public void logout() {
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
        // Returns null for any field name.
        return null;
    }

    /**
     * getRequest.
     * 
     * @return HttpServletRequest
     */
    public HttpServletRequest getRequest() {
        // Returns null even when the request field or setRequest has supplied a request.
        return null;
    }

    /**
     * isSysCfgDetail.
     * 
     * @return boolean
     */
    public boolean isSysCfgDetail() {
        // Always returns false.
        return false;
    }

    /**
     * setCurrentPage.
     * 
     * @param cPage cPage
     */
    public void setCurrentPage(ClientPage cPage) {
    }

    /**
     * getMroServer.
     * 
     * @return MroServerRemote
     * @throws MroException Mro例外
     */
    protected MroServerRemote getMroServer() throws MroException {
        // Protected accessor that returns null.
        return null;
    }

    /**
     * getUserServer.
     * 
     * @return UserServer
     */
    public UserServer getUserServer() {
        // Returns null even after setUserServer, because the setter stores nothing.
        return null;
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
    }

    /**
     * getUserName.
     * 
     * @return String
     */
    public synchronized String getUserName() {
        // Returns an empty string even after setUserName.
        return "";
    }

    /**
     * getCurevent.
     * 
     * @return mroEvent.
     */
    public MroEvent getCurevent() {
        // Returns null even after setCurrentEvent.
        return null;
    }

    /**
     * isSysCfgSaveDirectly.
     * 
     * @return boolean
     */
    public boolean isSysCfgSaveDirectly() {
        // Always returns false.
        return false;
    }

    /**
     * getServerName.
     * 
     * @return String
     */
    public String getServerName() {
        // Returns an empty string even though the servername field exists.
        return "";
    }

    /**
     * showYesNoExcpDialog.
     * 
     * @param message message
     */
    public void showYesNoExcpDialog(String message) {
    }

    /**
     * setYesnoDialogParams.
     * 
     * @param yesnoDialogParams yesnoDialogParams
     */
    public void setYesnoDialogParams(Map<String, Object> yesnoDialogParams) {
    }

    /**
     * getBasePath.
     * 
     * @return String
     */
    public String getBasePath() {
        // Returns an empty string, so paths built from it resolve relative to the caller's
        // context.
        return "";
    }

    /**
     * getResponse.
     * 
     * @return HttpServletResponse
     */
    public HttpServletResponse getResponse() {
        // Returns null even after setResponse.
        return null;
    }

    /**
     * isClosed.
     * 
     * @return Returns true if session is closed, false otherwise
     */
    public boolean isClosed() {
        // Always returns false, so a session is never reported as closed, even after close().
        return false;
    }

    /**
     * validation check.
     * 
     * @return boolean
     */
    public synchronized boolean isValid() {
        // Always returns false, regardless of setValid, so callers that require a valid session
        // reject it.
        return false;
    }

    /**
     * 设置用户的远程访问servlet.
     * 
     * @param userServer 远程访问方法的servlet
     */
    public void setUserServer(UserServer userServer) {
    }

    /**
     * getter locale信息.
     * 
     * @return Locale get操作
     */
    public synchronized Locale getLocale() {
        // Returns null even after setLocale.
        return null;
    }

    /**
     * 得到Library.xml对应的对象.
     * 
     * @return Library.xml Library.xml
     */
    public Element getLibraryXmlObj() {
        // Returns null, so callers must check for null before walking the XML.
        return null;
    }

    /**
     * isIframeResponse.
     * 
     * @return boolean
     */
    public boolean isIframeResponse() {
        // Always returns false, whatever setIframeResponse was given.
        return false;
    }

    /**
     * setIframeResponse.
     * 
     * @param iframeResponse iframeResponse
     */
    public void setIframeResponse(boolean iframeResponse) {
    }

    /**
     * getAccordion.
     * 
     * @return Accordion
     */
    public Accordion getAccordion() {
        // Returns null even after setAccordion.
        return null;
    }

    /**
     * 加载所有accordion树.
     * 
     * @throws MroException Mro例外
     * @return Accordion a
     */
    public Accordion loadNavMenus() throws MroException {
        // Returns null and does not build any menu tree.
        return null;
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
        // Returns null for any table key.
        return null;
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
        // Returns null for any table key and menu flag.
        return null;
    }

    /**
     * getAppSearch.
     *
     * @param tablekey tablekey
     * @return TreeMap&lt;String, Map&lt;String, String&gt;&gt;
     * @throws MroException Mro例外
     */
    public TreeMap<String, Map<String, String>> getAppSearch(String tablekey) throws MroException {
        // Returns null for any table key.
        return null;
    }

    /**
     * getLookupsXmlObj.
     * 
     * @return Lookup.xml Lookup.xml
     */
    public Element getLookupsXmlObj() {

        // Returns null.
        return null;
    }

    /**
     * getRepLibraryXmlObj.
     * 
     * @return Library.xml Library.xml
     */
    public Element getRepLibraryXmlObj() {
        // Returns null.
        return null;
    }

    /**
     * getter serverhost信息.
     * 
     * @return String get操作
     */
    public String getServerHost() {
        // Returns an empty string even though the serverHost field exists.
        return "";
    }

    /**
     * getter BaseCurrency信息.
     * 
     * @return String get操作
     */
    public synchronized String getBaseCurrency() {
        // Returns an empty string even though the baseCurrency field exists.
        return "";
    }

    /**
     * setter lang信息.
     * 
     * @param lang lang
     */
    public synchronized void setLangCode(String lang) {
    }

    /**
     * getter 区域信息.
     * 
     * @return String get操作
     */
    public synchronized String getLangCode() {
        // Returns an empty string even after setLangCode.
        return "";
    }

    /**
     * setter username.
     * 
     * @param username username
     */
    public synchronized void setUserName(String username) {
    }

    /**
     * setter password.
     * 
     * @param password password
     */
    public synchronized void setPassword(String password) {
    }

    /**
     * getter ClientHost.
     * 
     * @return String
     */
    public synchronized String getClientHost() {
        // Returns an empty string even though the clientHost field exists.
        return "";
    }

    /**
     * getter ClientAddr.
     * 
     * @return String
     */
    public synchronized String getClientAddr() {
        // Returns an empty string even though the clientAddr field exists.
        return "";
    }

    /**
     * setter locale.
     *
     * @param locale locale
     */
    public synchronized void setLocale(Locale locale) {
    }

    /**
     * addMroSessionListener.
     *
     * @param mroSessionListener listener
     */
    public synchronized void addMroSessionListener(MroSessionListener mroSessionListener) {
    }

    /**
     * removeMroSessionListener.
     *
     * @param mroSessionListener listener
     */
    public synchronized void removeMroSessionListener(MroSessionListener mroSessionListener) {
    }

    /**
     * isLogout.
     * 
     * @return boolean
     */
    public boolean isLogout() {
        // Always returns false, regardless of setIslogout or the islogout field.
        return false;
    }

    /**
     * setIslogout.
     * 
     * @param islogout islogout
     */
    public void setIslogout(boolean islogout) {
    }

    /**
     * getHttpSession.
     * 
     * @return HttpSession
     */
    public HttpSession getHttpSession() {
        // Returns null even though the httpSession field exists.
        return null;
    }

    /**
     * setHttpSession.
     *
     * @param httpSession httpSession
     */
    public void setHttpSession(HttpSession httpSession) {
    }

    /**
     * setter request.
     *
     * @param request the request to set
     */
    public void setRequest(HttpServletRequest request) {
    }

    /**
     * setResponse.
     *
     * @param response the response to set
     */
    public void setResponse(HttpServletResponse response) {
    }

    /**
     * getMroSessionID.
     * 
     * @return the MroSessionId
     */
    public String getMroSessionID() {
        // Returns an empty string even though the mroSessionID field exists.
        return "";
    }

    /**
     * getSysSessionID.
     * 
     * @return String
     */
    public String getSysSessionID() {
        // Returns an empty string even after setSysSessionID.
        return "";
    }

    /**
     * rmi用的远程session信息.
     * 
     * @param sysSessionID sysSessionID
     */
    public void setSysSessionID(String sysSessionID) {
    }

    /**
     * Gets the session timeout.
     *
     * @return the session timeout
     */
    public int getSessionTimeout() {
        // Returns 0 even after setSessionTimeout.
        return 0;
    }

    /**
     * Sets the session timeout.
     *
     * @param sessionTimeout the new session timeout
     */
    public void setSessionTimeout(int sessionTimeout) {
    }

    /**
     * connected flag 标记.
     */
    final synchronized void processServerConnected() {
    }

    /**
     * disconnect flag 标记.
     */
    synchronized void processServerDisconnected() {
    }

    /**
     * 表示此实例的服务器已经关闭或无法联系.
     */
    synchronized void processServerConnectionError() {
    }

    /**
     * isConnected.
     * 
     * @return Returns true if already connected, false otherwise. session is
     *         connected
     */
    public synchronized boolean isConnected() {
        // Always returns false, so connect() and isConnected() agree that no session is connected.
        return false;
    }

    /**
     * 记录用户登入信息.
     *
     * @param wsso wsso
     * @param diska diska
     * @param cliHost cliHost
     * @throws MroException Mro例外
     */
    protected void loginStrack(String wsso, String diska, String cliHost) throws MroException {
    }

    /**
     * disconnect.
     * 
     * @param wsso wsso
     * @param diska diska
     * @param cliHost cliHost
     */
    public void disconnect(String wsso, String diska, String cliHost) {
    }

    /**
     * setCsTimeout.
     *
     * @param csTimeout csTimeout
     */
    public void setCsTimeout(boolean csTimeout) {
    }

    /**
     * setInteractive.
     * 
     * @param interactive interactive
     */
    public void setInteractive(boolean interactive) {
    }

    /**
     * encPassword.
     *
     * @throws MroException Mro例外
     */
    protected final void encPassword() throws MroException {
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
        // Package-private. It returns null for any credentials.
        return null;
    }

    /**
     * isSupportedLangCode.
     *
     * @param country country
     * @return boolean
     * @throws MroException Mro例外
     */
    public boolean isSupportedLangCode(String country) throws MroException {
        // Always returns false, so no language code is ever reported as supported.
        return false;
    }

    /**
     * getLanguageList.
     * 
     * @return String[][]
     * @throws MroException Mro例外
     */
    public String[][] getLanguageList() throws MroException {
        // Returns null rather than an empty array.
        return null;
    }

    /**
     * getBaseLang.
     * 
     * @return String
     * @throws MroException Mro例外
     */
    public String getBaseLang() throws MroException {
        // Returns an empty string.
        return "";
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

        // Returns null for any key and argument list.
        return null;
    }

    /**
     * getTaggedMessage.
     *
     * @param messageKey messageKey
     * @return String
     * @exception MroException Mro例外
     */
    public String getTaggedMessage(MroException messageKey) throws MroException {
        // Returns an empty string for any exception.
        return "";
    }

    /**
     * connectAsRegUser.
     *
     * @throws MroException Mro例外
     */
    public void connectAsRegUser() throws MroException {
    }

    /**
     * Sets the credential.
     *
     * @param cred the new credential
     */
    public void setCredential(Object cred) {
    }

    /**
     * Gets the credential.
     *
     * @return the credential
     */
    public Object getCredential() {
        // Returns null even after setCredential.
        return null;
    }

    /**
     * Sets the user agent.
     *
     * @param userAgent the new user agent
     */
    public void setUserAgent(String userAgent) {
    }

    /**
     * Gets the user agent.
     *
     * @return the user agent
     */
    public String getUserAgent() {
        // Returns an empty string even after setUserAgent.
        return "";
    }

    /**
     * Gets the user agent.
     *
     * @param req the req
     * @return the user agent
     */
    public String getUserAgent(HttpServletRequest req) {
        // Returns an empty string without reading the request.
        return "";
    }

    /**
     * initMroSession
     */
    public void initMroSession() {
    }

    /**
     * stamp
     */
    public synchronized void stamp() {
    }

    /**
     * startTOTask.
     *
     * @param sessionTimeOut sessionTimeOut
     */
    public void startTOTask(int sessionTimeOut) {
    }

    /**
     * Sets the locale and client.
     *
     * @param request request
     */
    public void setLocaleAndClient(HttpServletRequest request) {
    }

    /**
     * Last accessed.
     *
     * @return the date 日期
     */
    public synchronized Date lastAccessed() {
        // Returns null, so callers comparing access times must check for null first.
        return null;
    }

    /**
     * isQueuePaused.
     * 
     * @return boolean
     */
    public boolean isQueuePaused() {
        // Always returns false.
        return false;
    }

    /**
     * unPauseQueue.
     */
    public void unPauseQueue() {
    }

    /**
     * handleRequest.
     *
     * @param req request
     * @param resp response
     * @throws IOException IOException
     */
    public void handleRequest(HttpServletRequest req, HttpServletResponse resp) throws IOException {
    }

    /**
     * popCurrentPage.
     * 
     * @return ClientPage
     */
    public ClientPage popCurrentPage() {
        // Returns null, so callers cannot tell an empty stack from a missing page.
        return null;
    }

    /**
     * clearPageStack.
     */
    public void clearPageStack() {
    }

    /**
     * getPageStack.
     * 
     * @return LinkedList&lt;ClientPage&gt;
     */
    public LinkedList<ClientPage> getPageStack() {
        // Returns null rather than an empty list.
        return null;
    }

    /**
     * getPreviousApp.
     * 
     * @param curPage curPage
     * @return ClientPage
     */
    public ClientPage getPreviousApp(ClientPage curPage) {
        // Returns null for any current page.
        return null;
    }

    /**
     * getSessionId.
     * 
     * @return String
     */
    public String getSessionId() {
        // Returns an empty string.
        return "";
    }

    /**
     * setCurrentEvent.
     *
     * @param event event
     */
    public void setCurrentEvent(MroEvent event) {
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
        // Returns null, so a menu filter built on this set must handle null.
        return null;
    }

    /**
     * getProfile.
     * 
     * @return UserProfile
     */
    public UserProfile getProfile() {
        // Returns null.
        return null;
    }

    /**
     * getAppOptionSet.
     *
     * @param tablekey tablekey
     * @return Set&lt;String&gt;
     * @throws MroException Mro例外
     */
    public Set<String> getAppOptionSet(String tablekey) throws MroException {
        // Returns null for any table key.
        return null;
    }

    /**
     * getAllAppSigoption.
     * 
     * @param app app
     * @return Set&lt;String&gt;
     */
    public Set<String> getAllAppSigoption(String app) {
        // Returns null for any app.
        return null;
    }

    /**
     * getModuleMap.
     * 
     * @return Map&lt;Integer, Map&lt;String, String&gt;&gt;
     */
    public Map<Integer, Map<String, String>> getModuleMap() {
        // Returns null rather than an empty map.
        return null;
    }

    /**
     * setValid.
     * 
     * @param valid valid
     */
    public void setValid(boolean valid) {
    }

    /**
     * isCsTimeout.
     * 
     * @return Returns true if session is timeout, false otherwise.
     */
    public boolean isCsTimeout() {
        // Always returns false, regardless of setCsTimeout.
        return false;
    }

    /**
     * Gets the time stamp.
     *
     * @return the time stamp
     */
    public Date getTimeStamp() {
        // Returns null, since stamp() records nothing.
        return null;
    }

    /**
     * setAccordion.
     * 
     * @param accordion accordion
     */
    public void setAccordion(Accordion accordion) {
    }

    /**
     * getMenusXmlObj.
     * 
     * @return Menu.xml Menu.xml
     */
    public Element getMenusXmlObj() {
        // Returns null.
        return null;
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
        // Returns an empty string. None of the arguments are used.
        return "";
    }

    /**
     * returnReponseScript.
     *
     * @param reponseString reponseString
     * @throws IOException IOException
     */
    public void returnReponseScript(String reponseString) throws IOException {
    }

    /**
     * getNewPageId.
     * 
     * @return String
     */
    public String getNewPageId() {
        // Returns an empty string, so every caller receives the same page id.
        return "";
    }

    /**
     * 打开指定路径的页面.
     *
     * @param href the href
     * @throws IOException the iO exception
     */
    public void openURL(String href) throws IOException {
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
    }

    /**
     * getAuditActionMap.
     * 
     * @return Map&lt;String, Map&lt;String, Object&gt;&gt;
     */
    public Map<String, Map<String, Object>> getAuditActionMap() {
        // Returns null even after setAuditActionMap.
        return null;
    }

    /**
     * setAuditActionMap.
     *
     * @param auditActionMap auditActionMap
     */
    public void setAuditActionMap(Map<String, Map<String, Object>> auditActionMap) {
    }

    /**
     * isHandlingRequest.
     * 
     * @return boolean
     */
    public boolean isHandlingRequest() {
        // Always returns false, regardless of setHandlingRequest.
        return false;
    }

    /**
     * setHandlingRequest.
     * 
     * @param handlingRequest handlingRequest
     */
    public void setHandlingRequest(boolean handlingRequest) {
    }

    /**
     * initUserResources.
     * 
     * @throws MroException Mro例外
     */
    public void initUserResources() throws MroException {
    }

    /**
     * 得到RemoteServer对象.
     * 
     * @return the remoteServer
     * @throws MroException Mro例外
     */
    public MroServerRemote getRemoteServer() throws MroException {
        // Returns null even after setRemoteServer or when the remoteServer field is set.
        return null;
    }

    /**
     * setRemoteServer.
     *
     * @param server server
     */
    public void setRemoteServer(MroServerRemote server) {
    }

    /**
     * valueBound.
     * 
     * @param event event
     */
    public void valueBound(HttpSessionBindingEvent event) {
    }

    /**
     * valueUnbound.
     * 
     * @param event event
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
    }

    /**
     * getStartCenterCache.
     *
     * @param name name
     * @return Object
     */
    public Object getStartCenterCache(String name) {
        // Returns null for every key, consistent with hasStartCenterCache always returning false.
        return null;
    }

    /**
     * setStartCenterCache.
     *
     * @param personalObject personalObject
     * @param object object
     */
    public void setStartCenterCache(String personalObject, Object object) {
    }

    /**
     * resetStartCenterCache.
     */
    public void resetStartCenterCache() {
    }

    /**
     * clearStartCenterCache.
     * 
     * @param key key
     */
    public void clearStartCenterCache(String key) {
    }

    /**
     * hasStartCenterCache.
     *
     * @param key key
     * @return boolean
     */
    public boolean hasStartCenterCache(String key) {
        // Always returns false for any key.
        return false;
    }

    /**
     * closeDBConnection.
     */
    public void closeDBConnection() {
    }

    /**
     * clearSessionResourceLink.
     */
    public void clearSessionResourceLink() {
    }

}
