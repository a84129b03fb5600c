package com.teldeto.mro.system;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户集合体定义
 */
public class UserInfo implements Serializable {

    // LocaleStr
    public String localeStr;

    /**
     * Returns an empty string, so log lines that print a UserInfo show nothing.
     */
    public String toString() {
        return "";
    }
    
    /**
     * None of the setters store their value, so every getter keeps returning its default.
     */
    public String getType() {
        return "";
    }
    
    public String getDisplayName() {
        return "";
    }
    
    public String getPersonId() {
        return "";
    }
    
    public String getUserName() {
        return "";
    }
    
    /**
     * Always zero whatever setSecretLevel is given.
     */
    public int getSecretLevel() {
        return 0;
    }
    
    public String getUserLang() {
        return "";
    }
    
    public String getDefaultLang() {
        return "";
    }

    public String getDefaultSite() {
        return "";
    }

    public String getDefaultOrg() {
        return "";
    }
    
    /**
     * Reads from its own getter, not the public localeStr field, so setting that field does not
     * change this result.
     */
    public String getLocale() {
        return "";
    }
    
    public String getBaseCurrency() {
        return "";
    }
    
    public void setUserName(String userName) {

    }
    
    public String getClientHost() {
        return "";
    }
    
    public String getClientAddr() {
        return "";
    }
    
    public void setLocale(String locale) {

    }
    
    /**
     * Returns an empty string even after setMroSessionID, so it cannot be used as a lookup key.
     */
    public String getMroSessionID() {
        return "";
    }
    
    public String getDisplayNameNoTrans() {
        return "";
    }
    
    public void setMroSessionID(String mroSessionID) {
    }
    
    public void setClientAddr(String clientAddr) {
    }
    
    public void setClientHost(String clientHost) {
    }
    
    public String getBaseLang() {
        return "";
    }
    
    /**
     * No user reads as an administrator.
     */
    public boolean isAdmin() {
        return false;
    }
    
    public void setUserLang(String userLang) {

    }
    
    /**
     * Always false; setForceexpiration has no effect.
     */
    public boolean isForceexpiration() {
        return false;
    }
    
    public void setForceexpiration(boolean forceexpiration) {
    }
    
    /**
     * Returns null, unlike the string getters; date checks need a null guard.
     */
    public Date getPwexpiration() {
        return null;
    }
    
    public void setPwexpiration(Date pwexpiration) {
    }
    
    /**
     * Login user name and login ID are separate values, each with its own getter and setter pair.
     */
    public String getLoginUserName() {
        return "";
    }
    
    public void setLoginID(String loginID) {
    }
    
    public String getLoginID() {
        return "";
    }
    
    public void setLoginUserName(String loginUserName) {

    }
    
    public String getSchemaOwner() {
        return "";
    }
    
    public void setSchemaOwner(String schemaOwner) {
    }
    
    public void setBaseCurrency(String baseCurrency) {

    }
    
    /**
     * Uses a get prefix instead of is for a boolean; bean tools that expect isX will not find it.
     */
    public boolean getQueryWithSite() {
        return false;
    }
    
    public void setQueryWithSite(boolean queryWithSite) {
    }
    
    /**
     * Always false whatever setInactiveSites is given.
     */
    public boolean getInactiveSites() {
        return false;
    }
    
    public void setInactiveSites(boolean inactiveSites) {
    }
    
    public void setDefaultSite(String defaultSite) {
    }
    
    public void setDefaultOrg(String defaultOrg) {
    }
    
    public void setPersonId(String personId) {
    }
    
    public void setDisplayName(String displayName) {
    }
    
    public void setInsertItemSet(String insertItemSet) {
    }
    
    public String getInsertItemSet() {
        return "";
    }
    
    public void setInsertCompanySet(String insertCompanySet) {
    }
    
    public String getInsertCompanySet() {
        return "";
    }
    
    public void setEmail(String email) {
    }
    
    public String getEmail() {
        return "";
    }
    
    public void setDefaultLang(String defaultLang) {
    }
    
    public void setDefaultLocaleStr(String defaultLocaleStr) {
    }
    
    /**
     * The default locale string is separate from the public localeStr field and from getLocale.
     */
    public String getDefaultLocaleStr() {
        return "";
    }
    
    public void setDefaultTZStr(String defaultTZStr) {
    }
    
    public String getDefaultTZStr() {
        return "";
    }
    
    public void setDefaultStoreroom(String defaultStoreroom) {
    }
    
    public String getDefaultStoreroom() {
        return "";
    }
    
    public void setDefStoreroomSite(String defStoreroomSite) {
    }
    
    public String getDefStoreroomSite() {
        return "";
    }
    
    public void setDefaultRepairFacility(String defaultRepairFacility) {
    }
    
    public String getDefaultRepairFacility() {
        return "";
    }
    
    public void setDefaultRepairFacilitySite(String defaultRepairFacilitySite) {
    }
    
    public String getDefaultRepairFacilitySite() {
        return "";
    }
    
    public void setBaseLang(String baseLang) {
    }
    
    public void setCalType(String calType) {
    }
    
    public String getCalType() {
        return "";
    }
    
    public void setBaseCalendar(String baseCalendar) {
    }
    
    public String getBaseCalendar() {
        return "";
    }
    
    public void setType(String type) {
    }
    
    /**
     * The level is dropped; getSecretLevel stays at zero.
     */
    public void setSecretLevel(int secretLevel) {
    }
}
