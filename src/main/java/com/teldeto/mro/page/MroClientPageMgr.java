/*
 * Handles the browser requests of one session. handleRequest reads the event, value, targetid and
 * app parameters and builds an MroEvent into curevent. It routes that event to
 * handleChangeAppEvent, handleStartCenterEvent or handleEvent, and the last two call dispatch,
 * which finds a method by reflection. MroException failures, and IOException in handleEvent, are
 * not thrown to the servlet but kept in the warnings list. handleRequest then drains that list
 * into the start-center fragment, or into message.ftl when no page answers. curevent and
 * curPageCtrl are set before any handler runs, so beans and controls can read them, for example
 * through PageControl.getCurEvent.
 */
package com.teldeto.mro.page;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.FieldsException;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.control.StartCenter;
import com.teldeto.mro.page.jspload.JspMgr;
import com.teldeto.mro.system.MroEvent;
import com.teldeto.mro.system.MroMessage;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.security.MroLicenseAuthenticate;
import com.teldeto.mro.system.session.MroSession;
import com.teldeto.mro.util.ReadFreeMarkUtil;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import freemarker.template.utility.StringUtil;










public class MroClientPageMgr implements Serializable {
    /**
     * The session that every handler reads and changes: its current page, its authorized
     * applications, its licences and its language.
     */
    public MroSession            mroSession;

    /**
     * The event being handled. setValue and handleRequest set it, writeSeccussLog reads its name,
     * and controls reach it through getCurEvent.
     */
    private MroEvent curevent;
    /**
     * The control the last event reached. handleStartCenterEvent sets it to null when the target
     * id is unknown, and loadDialog opens dialogs over it.
     */
    private PageControl curPageCtrl;
    private boolean designmode;
    private boolean queuePaused;
    /**
     * Pushed by addEventToQueue and emptied by clearEventQueue, all under this object's monitor;
     * addEventToQueue and getEventQueue return the stack itself rather than a copy.
     */
    private final Stack<MroEvent> eventQueue = new Stack<MroEvent>();
    /**
     * Messages gathered while events are handled, kept in the order they were added;
     * removeWarnings drains them, while getWarnings and showWarnings() leave them in place.
     */
    private final List<MroException> warnings = new ArrayList<MroException>();

    public MroClientPageMgr(MroSession mroSession) {
        this.mroSession = mroSession;
    }

    public String getMessage(MroException e) {
        return e.getMessage();
    }

    public String getMessage(String key, String messageGroup, String[] params) throws MroException {
        // Builds an MroException only to read its resolved text; params may be null, as the
        // two-argument overload passes.
        return new MroException(messageGroup, key, params).getMessage();
    }

    public String getMessage(String key, String messageGroup) throws MroException {
        return getMessage(key, messageGroup, null);
    }

    /**
     * 设置指定对象的目标属性值
     */
    public void setValue(String var, String val, String event) throws MroException {
        // Runs the value change as a normal event: handleEvent picks the control (the root when
        // var is empty or unknown) and calls its setValue. A failure there becomes a warning
        // rather than an exception, and the follow-up event below still runs.
        setCurevent(new MroEvent("setvalue", null, mroSession.getMroSessionID(), var, null, null, val));
        handleEvent(curevent);
        if (event != null && event.length() > 0)
        {
            // Runs on the control handleEvent just chose, so setValue(id, "42", "save") stores 42
            // and then calls save() on that control, its bean or the application bean. Unlike
            // handleEvent, errors from this call reach the caller.
            dispatch(curPageCtrl, event);
        }
    }

    public void release() {
    }

    public void writeSeccussLog(DataBean dataBean) {
        // the application bean audits its own SAVE and DELETE (AppBean.SAVE, DELETE); its other options here
        if (dataBean != null && !(dataBean.isAppBean() && ("SAVE".equals(curevent.getEvent()) || "DELETE".equals(curevent.getEvent()))) && dataBean.getPage() != null) {
            dataBean.writeSeccussLog();
        }
    }

    public void showOperInfo(String key, String messageGroup) {
        showMsgbox(key, messageGroup);
    }

    public void showOperInfo(String key, String messageGroup, String[] params) {
        showMsgbox(key, messageGroup, params);
    }

    /**
     * Opens the application that the event names, once the user may use it and the licence check
     * has passed; a refusal is shown as a warning.
     */
    public int handleChangeAppEvent(MroEvent event) {
        // Upper-cased once, so the rights check, the licence sign-in and the page factory all see
        // the same code, for example "workorder" becomes "WORKORDER"; the event value must not be
        // null.
        String app = event.getValue().toUpperCase();
        try
        {
            // Rights are checked before the licence, so a user without the application takes no
            // licence for it.
            if (!checkAppAuth(app))
            {
                throw new MroException("system", "noappauth", new Object[] { app });
            }
            signinLicense(app);
        }
        catch (MroException e)
        {
            addWarning(e);
            // The current page is left as it was; handleRequest then sees that the page does not
            // match the requested app and shows the warnings instead.
            return 0;
        }
        ClientPage page = ClientPageFactory.getClientPageFactory().createGotoPage(app, mroSession);
        if (page == null)
        {
            addWarning(new MroException("system", "noapp", new Object[] { app }));
            return 0;
        }
        // The session's page changes only after the rights check, the licence and the page
        // creation have all succeeded.
        mroSession.setCurrentPage(page);
        return 1;
    }

    /**
     * 开始处理事件
     */
    /**
     * Sends the event to the target control: setvalue sets its value; any other event calls the
     * method of that name on the control, else its bean, else the application bean.
     */
    public int handleEvent(MroEvent curevent) {
        ClientPage page = mroSession.getCurrentPage();
        // An empty target id, or one that no control of the page has, falls back to the root
        // control.
        PageControl ctrl = curevent.getTargetid().length() == 0 ? null : page.getControlById(curevent.getTargetid());
        if (ctrl == null)
        {
            ctrl = page.getRootCtrl();
        }
        // Both the manager and the page record the control before anything runs, so dialogs opened
        // during the event attach to it.
        setCurPageCtrl(ctrl);
        page.setCurrEventCtrl(ctrl);
        // an event answers the yes/no prompt, if one was shown
        mroSession.clearYesnoDialogParams();
        try
        {
            if ("setvalue".equalsIgnoreCase(curevent.getEvent()))
            {
                // A value change returns the control's result directly and writes no success log.
                return ctrl.setValue(curevent.getValue());
            }
            int result = dispatch(ctrl, curevent.getEvent());
            // The log goes to the control's bean, or to the application bean when the control has
            // none.
            writeSeccussLog(ctrl.getDataBean() != null ? ctrl.getDataBean() : page.getAppBean());
            return result;
        }
        catch (MroException | IOException e)
        {
            // An IOException is wrapped as system/ioerror so that it can join the warnings.
            // Runtime exceptions, including the IllegalStateException dispatch raises, are not
            // caught here.
            addWarning(e instanceof MroException ? (MroException) e : new MroException("system", "ioerror", e));
            return 0;
        }
    }

    public void writeErrorLog(PageControl pageCtrl, String msg) {
        // Written as "<page name> <control id>: <msg>".
        FixedLoggers.MROLOGGER.error(pageCtrl.getPage().getPageName() + " " + pageCtrl.getId() + ": " + msg);
    }
    /**
     * 弹出对话框
     */
    public void showMsgbox(String key, String messageGroup, String[] params) {
        // Only queues the message; it reaches the user when handleRequest or the page drains the
        // warnings.
        addWarning(new MroException(messageGroup, key, params));
    }
    public void showMsgbox(String key, String messageGroup) {
        showMsgbox(key, messageGroup, null);
    }


    public MroEvent getCurevent() {
        return curevent;
    }

    public PageControl getCurPageCtrl() {
        return curPageCtrl;
    }

    public int loadDialog(String dlgid) throws MroException, IOException {
        // Opens the dialog over the control of the event being handled.
        return mroSession.getCurrentPage().loadDialog(dlgid, curPageCtrl);
    }

    public void showErrorMsgbox(Exception e) {
        // Any other exception is wrapped as system/error, with its toString as the parameter.
        addWarning(e instanceof MroException ? (MroException) e : new MroException("system", "error", new Object[] { e.toString() }));
    }

    public MroMessage getMroMessage(String key, String messageGroup) {
        try
        {
            // The cache key joins group and key with "#", so group "system" and key "noapp" look
            // up "system#noapp" in the session language; a lookup error gives null.
            return MroServer.getMroServer().getMroMessageCache().getMroMessage(messageGroup + "#" + key, mroSession.getLangCode());
        }
        catch (MroException e)
        {
            return null;
        }
    }
    public MroMessage getMroMessage(MroException e) {
        return getMroMessage(e.getKey(), e.getGroup());
    }

    public void showWaring(String key, String messageGroup, String[] params) {
        showMsgbox(key, messageGroup, params);
    }

    public void showWaring(String key, String messageGroup) {
        showMsgbox(key, messageGroup);
    }

    public void showWarnings(List<MroException> warnings) {
        addWarnings(warnings);
    }

    public void showWarnings(MroException[] warnings) {
        addWarnings(warnings);
    }

    public int showWarnings() throws IOException {
        // Reports only how many warnings are waiting; it neither shows nor clears them.
        return warnings.size();
    }

    public int handleOpenRecordEvent(String paraVal, MroEvent event) throws RemoteException, MroException {
        // paraVal must hold "APP:ID" with a numeric id, for example "WORKORDER:1024" opens
        // WORKORDER and then selects record 1024. The record is selected only when the application
        // change returned 1.
        String[] appAndId = paraVal.split(":");
        event.setValue(appAndId[0]);
        return handleChangeAppEvent(event) == 1 && mroSession.getCurrentPage().selectRecord(Long.parseLong(appAndId[1])) ? 1 : 0;
    }

    public ArrayList<MroException> getWarnings() {
        // A copy, so callers cannot change or clear the manager's list through it.
        return new ArrayList<MroException>(warnings);
    }

    public int handleGotoAppEvent(String paraVal, MroEvent event) {
        // The event value is replaced so that handleChangeAppEvent reads paraVal as the
        // application code.
        event.setValue(paraVal);
        return handleChangeAppEvent(event);
    }

    public boolean isQueuePaused() {
        return queuePaused;
    }

    public void unPauseQueue() {
        // Only clears the flag; nothing in this class sets it.
        queuePaused = false;
    }

    /**
     * Turns the request into an event (app, or the changeapp event: open that application; any
     * other event: an event of the current page) and answers with the current page, or with the
     * warnings when no page is open; an event that wrote an answer of its own (a download) ends it.
     */
    public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String event = request.getParameter("event");
        // For event=changeapp the application comes from "value", otherwise from "app"; so both
        // "?event=changeapp&value=asset" and "?app=asset" open ASSET.
        String app = "changeapp".equalsIgnoreCase(event) ? request.getParameter("value") : request.getParameter("app");
        if (app != null)
        {
            setCurevent(new MroEvent("changeapp", null, mroSession.getMroSessionID(), "", null, null, app));
            // The result is ignored: a refusal leaves warnings, which the rendering below shows
            // because the page will not match app.
            handleChangeAppEvent(curevent);
        }
        else if (event != null && "startcenter".equals(request.getParameter("page")))
        {
            // Compared by identity to see whether the start-center handler opened another page.
            ClientPage before = mroSession.getCurrentPage();
            setCurevent(new MroEvent(event, null, mroSession.getMroSessionID(), request.getParameter("targetid"), null, null, request.getParameter("value")));
            handleStartCenterEvent(curevent);
            if (mroSession.getCurrentPage() != before)
            {
                // Only a header is sent, and the client goes to the context path plus "/mro", for
                // example "/ctx/mro".
                response.setHeader("X-Mro-Location", request.getContextPath() + "/mro");
                return;
            }
            try
            {
                response.setContentType("text/html;charset=UTF-8");
                StringBuilder warned = new StringBuilder();
                // Warnings are drained and escaped with XHTMLEnc, then shown above the start
                // center's own rendering inside one fragment.
                for (MroException e : removeWarnings())
                {
                    warned.append("<div class=\"mro-message\">").append(StringUtil.XHTMLEnc(e.getMessage())).append("</div>");
                }
                response.getWriter().write("<div id=\"mro-page\" data-url=\"" + request.getContextPath() + "/mro\">"
                    + (warned.length() == 0 ? "" : "<div class=\"mro-messages\">" + warned + "</div>")
                    + StartCenter.getStartCenter(mroSession).parse() + "</div>");
            }
            catch (MroException e)
            {
                // Wrapped because this method can only throw IOException.
                throw new IOException(e);
            }
            // The fragment is the whole answer, so the page rendering below is skipped.
            return;
        }
        else if (event != null && mroSession.getCurrentPage() != null)
        {
            ClientPage before = mroSession.getCurrentPage();
            setCurevent(new MroEvent(event, null, mroSession.getMroSessionID(), request.getParameter("targetid"),
                request.getParameter("changedcomponentid"), request.getParameter("changedcomponentvalue"), request.getParameter("value")));
            // Without an open page, an ordinary event is not handled at all, and the request falls
            // through to the message page.
            handleEvent(curevent);
            // A location a handler already set is kept; otherwise the client goes to the portal
            // page when no page is left open, or to "/mro" when another page was opened.
            if (mroSession.getCurrentPage() != before && response.getHeader("X-Mro-Location") == null)
            {
                // the page was left: the browser goes to the page now open, or to the start center
                response.setHeader("X-Mro-Location", request.getContextPath() + "/"
                    + (mroSession.getCurrentPage() == null ? new JspMgr(request, response).getPortalPage() : "mro"));
            }
        }
        // A null content type still goes on to render HTML.
        if (response.getContentType() != null && !response.getContentType().startsWith("text/html"))
        {
            return;
        }
        ClientPage page = mroSession.getCurrentPage();
        // When an app was requested but the open page is another one (the change was refused), the
        // old page is not shown. For example, app=ASSET refused while WORKORDER is open renders
        // message.ftl with the warning.
        if (page != null && app != null && !app.equalsIgnoreCase(page.getPageName()))
        {
            page = null;
        }
        if (page != null)
        {
            page.parsePage(request, response);
            return;
        }
        // The fallback page gets "base" (the context path) and "messages" (the text of the drained
        // warnings), so each warning is shown once.
        Map<String, Object> root = new HashMap<String, Object>();
        root.put("base", request.getContextPath());
        List<String> messages = new ArrayList<String>();
        for (MroException e : removeWarnings())
        {
            messages.add(e.getMessage());
        }
        root.put("messages", messages);
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().write(ReadFreeMarkUtil.getFtlMgr().getPageReturnString(root, "message.ftl"));
    }

    public void setCurrentEvent(MroEvent event) {
        curevent = event;
    }

    public void signoutLicense(String licArray) {
        // A comma list whose names are trimmed, so "A, B" signs out A and B.
        for (String app : licArray.split(",")) {
            MroLicenseAuthenticate.MLV.signoutLicenseApp(mroSession, app.trim());
        }
    }

    public int handleRtnAppEvent(String paraVal, MroEvent curEvent) {
        mroSession.returnApp();
        return 1;
    }

    public String getMroBaseUrl() {
        return getBaseUrl() + "/mro";
    }

    public synchronized Stack<MroEvent> addEventToQueue(MroEvent event) {
        eventQueue.push(event);
        return eventQueue;
    }

    public synchronized Stack<MroEvent> getEventQueue() {
        return eventQueue;
    }

    public void addWarnings(List<MroException> warnings) {
        this.warnings.addAll(warnings);
    }

    public boolean addWarnings(MroException[] warnings) {
        return this.warnings.addAll(Arrays.asList(warnings));
    }

    public void addWarning(MroException e) {
        warnings.add(e);
    }

    /** Whether the user's groups let it open the application; its own profile every user may open. */
    public boolean checkAppAuth(String appCode) {
        // The code is compared upper-cased, so the profile application passes even when the user's
        // groups grant nothing.
        return UserProfile.MYPROFILE.equals(appCode.toUpperCase()) || mroSession.getAuthAppSet().contains(appCode.toUpperCase());
    }

    public synchronized void clearEventQueue() {
        eventQueue.clear();
    }

    public void signLicense(String licArray, String type) throws MroException {
        for (String name : licArray.split(",")) {
            // FEATURE, in any case, signs in features; any other type signs in applications.
            boolean signed = "FEATURE".equalsIgnoreCase(type) ? MroLicenseAuthenticate.MLV.signinLicenseFeature(mroSession, name.trim())
                : MroLicenseAuthenticate.MLV.signinLicenseApp(mroSession, name.trim());
            if (!signed) {
                // Stops at the first refusal. With "A,B" where B is refused, A stays signed in and
                // the exception names B.
                throw new MroException("license", "nofeature", new Object[] { name.trim() });
            }
        }
    }

    public boolean checkSigOptionAuth(String sigOptionKey, String sigOptionName) {
        try
        {
            return mroSession.hasAppSigAuth(sigOptionKey, sigOptionName);
        }
        catch (MroException e)
        {
            // A session error counts as no right.
            return false;
        }
    }

    public boolean checkSigOptionExist(String sigOptionKey, String appName) {
        // The key must match exactly.
        return mroSession.getAllAppSigoption(appName).contains(sigOptionKey);
    }

    public String getBaseUrl() {
        return mroSession.getBasePath();
    }

    public String getCurPageCtrlId() {
        return "";
    }

    /**
     * 获取当前页面名称
     */
    public String getCurrentPageName() {
        return mroSession.getCurrentPage() == null ? "" : mroSession.getCurrentPage().getPageName();
    }

    public Set<String> getSigOption(String signOptionList) {
        // Split on commas with no trimming, keeping order and dropping duplicates: "a,b,a" gives
        // [a, b], while "a, b" keeps " b" with its space.
        return new LinkedHashSet<String>(Arrays.asList(signOptionList.split(",")));
    }

    /**
     * getTemplateMapFromEvent:(根据页面事件获取模板Map参数). 
     * @param event
     * @return Map<String,String> 模板Map参数 
     */
    public Map<String, String> getTemplateMapFromEvent(MroEvent event) {
        return null;
    }

    /**
     * getTemplateMapFromWarning:(根据页面警告获取模板Map参数). 
     * @return Map<String,String> 模板Map参数 
     */
    public Map<String, String> getTemplateMapFromWarning() {
        return null;
    }

    public void setCurevent(MroEvent curevent) {
        this.curevent = curevent;
    }

    /**
     * Sends an event of the start center (its control ids start with "sc") to its control.
     */
    public int handleStartCenterEvent(MroEvent event) {
        try
        {
            // The control is looked up in the start center's tree, not the current page's. An
            // unknown id returns 0 with no warning and leaves curPageCtrl null.
            PageControl ctrl = StartCenter.getStartCenter(mroSession).getControlById(event.getTargetid());
            setCurPageCtrl(ctrl);
            return ctrl == null ? 0 : dispatch(ctrl, event.getEvent());
        }
        catch (MroException e)
        {
            addWarning(e);
            return 0;
        }
    }

    public String getMroRequestURL(HttpServletRequest request) {

        return "";
    }

    public int handleClickChartEvent(String handler, MroEvent event) throws IOException, MroException {
        // The handler name is not used; chart and KPI clicks go through the same start-center
        // routing.
        return handleStartCenterEvent(event);
    }
    public int handleClickKpiEvent(String handler, MroEvent event) throws IOException, MroException {
        return handleStartCenterEvent(event);
    }

    public boolean writeSeccussLogToList(PageControl pc, boolean result) {
        return false;
    }

    public void removeLastFromList(boolean recursive) {

    }
    /**
     * 显示字段检查错误信息
     */
    public void showFieldError(FieldsException e) {
    }
    public void signinLicense(String licArray) throws MroException {
        signLicense(licArray, "APP");
    }

    public void setDesignmode(boolean designmode) {
        this.designmode = designmode;
    }

    public void setCurPageCtrl(PageControl pageCtrl) {
        curPageCtrl = pageCtrl;
    }

    public void setCurPageCtrlId(String id) {

    }

    public boolean hasWarnings() {
        return !warnings.isEmpty();
    }

    public boolean isDesignmode() {
        return designmode;
    }

    public List<MroException> removeWarnings() {
        // Copied before clearing, so the caller gets the warnings in the order they were added.
        List<MroException> removed = new ArrayList<MroException>(warnings);
        warnings.clear();
        return removed;
    }

    public boolean runLongOp() {
        return false;
    }

    public ClientPage setFocus(String focusElem) {
        return null;
    }

    public void showLongopDialog(String eventKey) {

    }

    public void showMenu() {

    }

    /**
     * 将修改过的内容返回到客户端解析
     * @param callback 指客户端返回的回调函數的id号
     * @param s 返回给js、css的数据
     */
    public void returnReponseChangeStyle(String callback, String s) {

    }

    public void returnReponseLoadData(String callback, String data) {

    }


    /**
     * Calls the public no-argument method of that name on the control, its bean or the application bean; the exact name wins over one that differs in case.
     * An event that no method answers opens the dialog of the page or the library with that id, over the control's data.
     */
    private int dispatch(PageControl ctrl, String event) throws MroException
    {
        // The targets are tried in order, and the first one with a matching method wins; a null
        // bean gives no methods and is skipped. For example, "save" on a control without save()
        // reaches its bean's save().
        for (Object target : new Object[] { ctrl, ctrl.getDataBean(), ctrl.getPage().getAppBean() })
        {
            Method found = null;
            for (Method m : target == null ? new Method[0] : target.getClass().getMethods())
            {
                // The name is matched ignoring case and must take no parameters; an exact-case
                // match replaces an earlier loose one but is not replaced by one. So for "Save",
                // Save() wins over save() whatever order getMethods returns them in.
                if (m.getName().equalsIgnoreCase(event) && m.getParameterTypes().length == 0 && (found == null || m.getName().equals(event)))
                {
                    found = m;
                }
            }
            if (found == null)
            {
                continue;
            }
            try
            {
                Object result = found.invoke(target);
                // A method that returns no Integer, void included, counts as 1.
                return result instanceof Integer ? (Integer) result : 1;
            }
            catch (InvocationTargetException e)
            {
                if (e.getCause() instanceof MroException)
                {
                    // Rethrown unwrapped so that handleEvent and handleStartCenterEvent turn it
                    // into a warning.
                    throw (MroException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
        // an event that no method takes and that names a dialog of the page or the library (its id, or that in
        // lower case) opens it, over the data of the bean that asked
        DataBean bean = ctrl.getDataBean() != null ? ctrl.getDataBean() : ctrl.getPage().getAppBean();
        // The event name is tried first and then in lower case, so "Detail" tries "Detail" and
        // then "detail". Only a "nodialog" refusal moves on to the next id; an IOException is
        // wrapped as system/ioerror.
        for (String dialogId : bean == null ? new String[0] : new String[] { event, event.toLowerCase() })
        {
            try
            {
                return bean.loadDialog(dialogId);
            }
            catch (IOException | MroException e)
            {
                if (!(e instanceof MroException) || !"nodialog".equals(((MroException) e).getKey()))
                {
                    throw e instanceof MroException ? (MroException) e : new MroException("system", "ioerror", e);
                }
            }
        }
        // Reached when no method and no dialog answered the event, or when there is no bean to
        // open a dialog over.
        throw new MroException("system", "noevent", new Object[] { event });
    }
}
