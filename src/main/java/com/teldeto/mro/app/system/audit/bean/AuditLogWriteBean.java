package com.teldeto.mro.app.system.audit.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.page.ClientPage;

import java.util.HashMap;
import java.util.Map;

public class AuditLogWriteBean implements FixedLoggers {

    /**
     * The page argument is not kept; the constructor does nothing.
     */
    public AuditLogWriteBean(ClientPage cpage) {
    }

    public void init() {
    }

    /**
     * Returns an empty string for any key, including null.
     */
    public String getContent(String auditBcoMapKey) {
        return "";
    }

    public void writeSeccussLog(IJpo jpo, DataBean db) throws MroException {
    }

    public void writeQuerySeccussLog(String moduleKey, String action, String audBcoMapKey) {
    }

    /**
     * begin and end are never checked; the result is always an empty string.
     */
    public String getContentFromJpoSet(IJpoSet jpoSet, int begin, int end) throws MroException {
        return "";
    }

    public void writeErrorLog(DataBean db, String errorMessage) {
    }

    /**
     * Both overloads always return false, whatever record, bean or key is given.
     */
    public boolean writeSeccussLogToMap(IJpo jpo, DataBean db) {
        return false;
    }

    public boolean writeSeccussLogToMap(IJpo jpo, DataBean db, String audBcoMapKey) {
        return false;
    }

    public void writeSeccussLogToMap(String moduleKey, String action, String audBcoMapKey,
            boolean clear) {
    }

    /**
     * All writeLog overloads are empty, whatever the append or flush flags say.
     */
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

    /**
     * Returns null rather than an empty map, so callers must check before use.
     */
    public HashMap<String, String> getAuditActionMap(String moduleKey, String action, String jpoType,
            boolean ignoreClient) throws MroException {
        return null;
    }

    /**
     * Returns null, so callers get no audit log set.
     */
    public IJpoSet getAuditLogSet() throws MroException{
      return null;
    }

    public void writeMapToLog(String moduleKey, String action, String exceptionMessage) throws MroException{
    }

    /**
     * Every isX check returns false, so no action counts as audited or logged.
     */
    public boolean isAuditAction(String moduleKey, String action, String jpoType) {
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

    /**
     * Returns null for any arguments, as do the two map getters below.
     */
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
