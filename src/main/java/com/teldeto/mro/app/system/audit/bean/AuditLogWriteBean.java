/*
 * Writes audit rows for a page's events. writeSeccussLog takes the event a data bean is handling
 * and, for a bean other than the application bean, the XML id of the bean's page control as the
 * data source. isAuditAction then looks for a matching ISAUDIT=1 row in the system's AUDACTION or
 * AUDDSCACT settings. On a match, one AuditLog row is added to a fresh AUDITLOG set of the page's
 * user, then filled and saved straight away.
 */
package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.app.system.audit.data.AuditLog;
import com.teldeto.mro.app.system.audit.data.AuditMessage;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.system.MroServer;

import java.util.HashMap;
import java.util.Map;

public class AuditLogWriteBean implements FixedLoggers {

    /**
     * The page whose name keys the audit settings and whose session supplies the user server for
     * new log rows.
     */
    private final ClientPage page;

    /**
     * The writer of the audit rows of the page.
     */
    public AuditLogWriteBean(ClientPage cpage) {
        page = cpage;
    }

    public void init() {
    }

    public String getContent(String auditBcoMapKey) {
        return "";
    }

    public void writeSeccussLog(IJpo jpo, DataBean db) throws MroException {
        // the event that the bean handled, as an action of the application or an event of its data source
        String action = db.getCurrEvent() == null ? "" : db.getCurrEvent().getEvent();
        // The data source is empty for the application bean, or for a control that is missing or
        // has no XML id. An empty value makes isAuditAction check application actions instead of
        // data source events.
        String datasrc = db.isAppBean() || db.getPageControl() == null || db.getPageControl().getXmlId() == null ? "" : db.getPageControl().getXmlId();
        if (isAuditAction(page.getPageName(), action, datasrc)) {
            IJpoSet logs = getAuditLogSet();
            // The new row is cast to AuditLog, so the AUDITLOG set must create AuditLog records.
            AuditLog log = (AuditLog) logs.addJpo();
            // With no record, or for DELETE, the row is written from the bean's object name and a
            // message built for the page and action. Otherwise it is written from the record
            // itself.
            if (jpo == null || "DELETE".equals(action)) {
                log.writeLog(page.getPageName(), action, db.getObjectName(), false, new AuditMessage(db.getUserInfo()).getActionMessage(page.getPageName(), action, ""), true);
            } else {
                log.writeLog(page.getPageName(), jpo, action, false, true);
            }
            // Set after writeLog, so the row always carries the data source id, even when it is
            // empty.
            log.setValue("DATASRCID", datasrc);
            // Each audited event is saved at once in its own set, apart from the page's own save.
            logs.save();
        }
    }

    public void writeQuerySeccussLog(String moduleKey, String action, String audBcoMapKey) {
    }

    public String getContentFromJpoSet(IJpoSet jpoSet, int begin, int end) throws MroException {
        return "";
    }

    public void writeErrorLog(DataBean db, String errorMessage) {
    }

    public boolean writeSeccussLogToMap(IJpo jpo, DataBean db) {
        return false;
    }

    public boolean writeSeccussLogToMap(IJpo jpo, DataBean db, String audBcoMapKey) {
        return false;
    }

    public void writeSeccussLogToMap(String moduleKey, String action, String audBcoMapKey,
            boolean clear) {
    }

    public void writeLog(String successMessage, boolean success, boolean append) {
    }

    public void writeLog(String successMessage, boolean success, String exceptionMessage,
            boolean flush) {
    }

    public void writeLog(String jpoType, boolean append) {
    }

    public void writeLog(String moduleKey, String action, String jpoType, boolean append,
            String successMessage, String errorMessage, String audBcoMapKey, boolean flush) {
    }

    public HashMap<String, String> getAuditActionMap(String moduleKey, String action, String jpoType,
            boolean ignoreClient) throws MroException {
        return null;
    }

    /**
     * A new set of the audit rows, of the page's user.
     */
    public IJpoSet getAuditLogSet() throws MroException{
      return page.getMroSession().getUserServer().getJpoSet("AUDITLOG");
    }

    public void writeMapToLog(String moduleKey, String action, String exceptionMessage) throws MroException{
    }

    /**
     * Whether the application audits the action; with a data source id as datasrcId, whether it audits
     * that event of the data source.
     */
    public boolean isAuditAction(String moduleKey, String action, String datasrcId) {
        try {
            // An empty datasrcId selects AUDACTION; any other value selects AUDDSCACT and also
            // filters on that id. For example, page WORKORDER, action SAVE and datasrcId "" count
            // the AUDACTION rows with APP=WORKORDER, ACTION=SAVE and ISAUDIT=1.
            IJpoSet audited = MroServer.getMroServer().getSysJpoSet(datasrcId.isEmpty() ? "AUDACTION" : "AUDDSCACT");
            audited.addUserFilter("APP", "=" + moduleKey);
            audited.addUserFilter("ACTION", "=" + action);
            audited.addUserFilter("ISAUDIT", "=1");
            if (!datasrcId.isEmpty()) {
                audited.addUserFilter("DATASRCID", "=" + datasrcId);
            }
            if (audited.count() > 0) {
                return true;
            }
        } catch (MroException e) {
            // A failed read is logged and treated as not audited, so the event is simply not
            // logged and the user's action does not fail.
            AUDITLOGGER.error("audit settings of " + moduleKey + " not read: " + e);
        }
        return false;
    }

    public boolean isAuditAction(String action) {
        return false;
    }

    public boolean isWriteLog(String moduleKey, String action, String jpoType) {
        return false;
    }

    public boolean isClearAudMap(String moduleKey, String action, String jpoType) {
        return false;
    }

    public Map<String, String> getDataSrcAuditActionMap(String moduleKey, String action,
            String jpoType) {
        return null;
    }

    public Map<String, String> getAudMeaasgeMap(String auditBcoMapKey) {
        return null;
    }

    public Map<String, Object> getAppAuditActionMap(String jpoType) {
        return null;
    }
}
