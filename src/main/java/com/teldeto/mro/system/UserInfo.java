/*
 * Holds the login and preference data of one user as a serializable bean. It covers identity,
 * session and client address, language, locale and time zone, default site, organisation,
 * storeroom and repair facility, password expiry and a secret level. Each field is plain state
 * with a getter and setter and no checks, starting as null, false or 0 until set. UserServer reads
 * the locale, user language and time zone from it, and MroServer fills in only the user name and
 * secret level for its internal users.
 */
package com.teldeto.mro.system;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户集合体定义
 */
public class UserInfo implements Serializable {
    /**
     * toString returns userName, and UserServer's one-argument constructor uses it as the server's
     * name.
     */
    private String userName;
    private String mroSessionID;
    private String clientAddr;
    private String clientHost;
    private String userLang;
    /**
     * forceexpiration and pwexpiration are only stored; nothing here compares pwexpiration with a
     * date.
     */
    private boolean forceexpiration;
    private Date pwexpiration;
    private String loginID;
    private String loginUserName;
    private String schemaOwner;
    private String baseCurrency;
    private boolean queryWithSite;
    private boolean inactiveSites;
    private String defaultSite;
    private String defaultOrg;
    private String personId;
    private String displayName;
    private String insertItemSet;
    private String insertCompanySet;
    private String email;
    private String defaultLang;
    /**
     * defaultLocaleStr is separate from localeStr: getLocale and setLocale work on localeStr only.
     */
    private String defaultLocaleStr;
    /**
     * A TimeZone id. When it is null, UserServer.getTimeZone uses the server time zone; an id Java
     * does not recognise yields GMT from TimeZone.getTimeZone.
     */
    private String defaultTZStr;
    private String defaultStoreroom;
    private String defStoreroomSite;
    private String defaultRepairFacility;
    private String defaultRepairFacilitySite;
    /**
     * Per-user value, separate from MroServer.getBaseLang, which reads mro.baselang.
     */
    private String baseLang;
    private String calType;
    private String baseCalendar;
    private String type;
    /**
     * 0 until set; MroServer gives its MROSYS and CRONTASK users Integer.MAX_VALUE.
     */
    private int secretLevel;


    // LocaleStr
    public String localeStr;

    public String toString() {
        // A UserInfo therefore prints as null until setUserName is called.
        return userName;
    }
    
    public String getType() {
        return type;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    public String getPersonId() {
        return personId;
    }
    
    public String getUserName() {
        return userName;
    }
    
    public int getSecretLevel() {
        return secretLevel;
    }
    
    public String getUserLang() {
        // When set, this is the code UserServer.getLangCode returns unchanged; when null, that
        // method falls back to the language of the user's Locale.
        return userLang;
    }
    
    public String getDefaultLang() {
        return defaultLang;
    }

    public String getDefaultSite() {
        return defaultSite;
    }

    public String getDefaultOrg() {
        return defaultOrg;
    }
    
    public String getLocale() {
        // Returns localeStr, such as zh_CN. UserServer.getLocale turns the underscore into a
        // hyphen before Locale.forLanguageTag, giving zh-CN.
        return localeStr;
    }
    
    public String getBaseCurrency() {
        return baseCurrency;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public String getClientHost() {
        return clientHost;
    }
    
    public String getClientAddr() {
        return clientAddr;
    }
    
    public void setLocale(String locale) {
        this.localeStr = locale;
    }
    
    public String getMroSessionID() {
        return mroSessionID;
    }
    
    /**
     * Returns the same displayName field as getDisplayName; neither method translates it.
     */
    public String getDisplayNameNoTrans() {
        return displayName;
    }
    
    public void setMroSessionID(String mroSessionID) {
        this.mroSessionID = mroSessionID;
    }
    
    public void setClientAddr(String clientAddr) {
        this.clientAddr = clientAddr;
    }
    
    public void setClientHost(String clientHost) {
        this.clientHost = clientHost;
    }
    
    public String getBaseLang() {
        return baseLang;
    }
    
    public boolean isAdmin() {
        return false;
    }
    
    public void setUserLang(String userLang) {
        this.userLang = userLang;
    }
    
    public boolean isForceexpiration() {
        return forceexpiration;
    }
    
    public void setForceexpiration(boolean forceexpiration) {
        this.forceexpiration = forceexpiration;
    }
    
    public Date getPwexpiration() {
        return pwexpiration;
    }
    
    public void setPwexpiration(Date pwexpiration) {
        this.pwexpiration = pwexpiration;
    }
    
    public String getLoginUserName() {
        return loginUserName;
    }
    
    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }
    
    public String getLoginID() {
        return loginID;
    }
    
    public void setLoginUserName(String loginUserName) {
        this.loginUserName = loginUserName;
    }
    
    public String getSchemaOwner() {
        return schemaOwner;
    }
    
    public void setSchemaOwner(String schemaOwner) {
        this.schemaOwner = schemaOwner;
    }
    
    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }
    
    /**
     * The boolean flags keep get-prefixed accessors and stay false until set.
     */
    public boolean getQueryWithSite() {
        return queryWithSite;
    }
    
    public void setQueryWithSite(boolean queryWithSite) {
        this.queryWithSite = queryWithSite;
    }
    
    public boolean getInactiveSites() {
        return inactiveSites;
    }
    
    public void setInactiveSites(boolean inactiveSites) {
        this.inactiveSites = inactiveSites;
    }
    
    public void setDefaultSite(String defaultSite) {
        this.defaultSite = defaultSite;
    }
    
    public void setDefaultOrg(String defaultOrg) {
        this.defaultOrg = defaultOrg;
    }
    
    public void setPersonId(String personId) {
        this.personId = personId;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
    public void setInsertItemSet(String insertItemSet) {
        this.insertItemSet = insertItemSet;
    }
    
    public String getInsertItemSet() {
        return insertItemSet;
    }
    
    public void setInsertCompanySet(String insertCompanySet) {
        this.insertCompanySet = insertCompanySet;
    }
    
    public String getInsertCompanySet() {
        return insertCompanySet;
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public String getEmail() {
        return email;
    }
    
    public void setDefaultLang(String defaultLang) {
        this.defaultLang = defaultLang;
    }
    
    public void setDefaultLocaleStr(String defaultLocaleStr) {
        this.defaultLocaleStr = defaultLocaleStr;
    }
    
    public String getDefaultLocaleStr() {
        return defaultLocaleStr;
    }
    
    public void setDefaultTZStr(String defaultTZStr) {
        this.defaultTZStr = defaultTZStr;
    }
    
    public String getDefaultTZStr() {
        return defaultTZStr;
    }
    
    public void setDefaultStoreroom(String defaultStoreroom) {
        this.defaultStoreroom = defaultStoreroom;
    }
    
    public String getDefaultStoreroom() {
        return defaultStoreroom;
    }
    
    public void setDefStoreroomSite(String defStoreroomSite) {
        this.defStoreroomSite = defStoreroomSite;
    }
    
    public String getDefStoreroomSite() {
        return defStoreroomSite;
    }
    
    public void setDefaultRepairFacility(String defaultRepairFacility) {
        this.defaultRepairFacility = defaultRepairFacility;
    }
    
    public String getDefaultRepairFacility() {
        return defaultRepairFacility;
    }
    
    public void setDefaultRepairFacilitySite(String defaultRepairFacilitySite) {
        this.defaultRepairFacilitySite = defaultRepairFacilitySite;
    }
    
    public String getDefaultRepairFacilitySite() {
        return defaultRepairFacilitySite;
    }
    
    public void setBaseLang(String baseLang) {
        this.baseLang = baseLang;
    }
    
    public void setCalType(String calType) {
        this.calType = calType;
    }
    
    public String getCalType() {
        return calType;
    }
    
    public void setBaseCalendar(String baseCalendar) {
        this.baseCalendar = baseCalendar;
    }
    
    public String getBaseCalendar() {
        return baseCalendar;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public void setSecretLevel(int secretLevel) {
        this.secretLevel = secretLevel;
    }
}
