/*
 * Builds, once at construction, an in-memory snapshot of what the user's security groups grant:
 * group names, options per application, site access, object and field restrictions, and the user's
 * own and public saved queries, along with the module, option and visible menu rows shared by all
 * users. The getters combine this snapshot with the server's application and organisation/site
 * caches, which they read on every call. An application is readable only when its options include
 * READ; getAuthNavMenus groups readable applications under modules, and getAuthApps,
 * getAuthModules, getAuthModule and getAppAttribute are all derived from it. Any failed read in
 * the constructor is rethrown as IllegalStateException, so no partly built profile is returned.
 */
package com.teldeto.mro.app.system.groupuser.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Per-user profile of authorised apps, menus, queries and site filters, built from a UserServer;
 * the constructor reads it all from the user's security groups.
 */
public class UserProfile implements Serializable {

    /** The application of the user's own profile, which every user may open. */
    public static final String MYPROFILE = "MYPROFILE";

    /**
     * Kept so that getDefaultQuery can match a query's OWNER against it.
     */
    private final String userName;
    /**
     * Group names in GROUPNAME order, each once.
     */
    private final Set<String> groups = new LinkedHashSet<String>();
    /** Application to the options the user's groups grant in it; READ opens it. */
    private final Map<String, Set<String>> appOptions = new HashMap<String, Set<String>>();
    /**
     * True when any of the user's groups has AUTHALLSITES = 1; then the sites set is ignored and
     * getSiteOrgFilter adds no filter.
     */
    private boolean allSites;
    /**
     * Sites granted through SYS_GROUPSITE to any of the user's groups, merged without duplicates.
     */
    private final Set<String> sites = new LinkedHashSet<String>();
    /**
     * Module name to its SYS_MODULE row, in POSITION then MODULE order; this order becomes the
     * order of getAuthNavMenus and getAuthModules.
     */
    private final LinkedHashMap<String, Map<String, String>> modules = new LinkedHashMap<String, Map<String, String>>();
    /** APP.OPTIONNAME to the option's row. */
    private final Map<String, Map<String, String>> sigOptions = new HashMap<String, Map<String, String>>();
    /**
     * Every visible menu row, unfiltered; getAuthAppMenus selects from it by application, entry
     * type and option.
     */
    private final List<Map<String, String>> menus = new ArrayList<Map<String, String>>();
    /**
     * Objects that a restriction row with an empty FIELDNAME covers as a whole; the same object
     * appears again for each such row.
     */
    private final ArrayList<String> specialObjects = new ArrayList<String>();
    /** APP.OBJECTNAME to the where clauses that the groups' data restrictions put on its records there. */
    private final Map<String, List<String>> restrictWheres = new HashMap<String, List<String>>();
    /**
     * Object name to the field restrictions of all the user's groups; several rows for one field
     * are all kept, and getFieldRestriction resolves them.
     */
    private final HashMap<String, ArrayList<FieldData>> specialFields = new HashMap<String, ArrayList<FieldData>>();
    /**
     * Application to clause name to saved query row, sorted by clause name.
     */
    private final HashMap<String, TreeMap<String, Hashtable<String, String>>> queryMaps = new HashMap<String, TreeMap<String, Hashtable<String, String>>>();

    public UserProfile(UserServer us){
        userName = us.getUserInfo().getUserName();
        // The user name is escaped before it is placed inside the quoted SQL literals built below.
        String user = StringUtil.getSafeSqlStr(userName);
        // Subquery matching every group the user belongs to, reused by each group-based read that
        // follows.
        String inGroups = "GROUPNAME in (select GROUPNAME from SYS_GROUPUSER where USERID = '" + user + "')";
        try {
            for (Map<String, String> row : rows("SYS_GROUPUSER", "USERID = '" + user + "'", "GROUPNAME")) {
                groups.add(row.get("GROUPNAME"));
            }
            // Options from all the user's groups are merged per application; the set drops an
            // option granted by more than one group.
            for (Map<String, String> row : rows("SYS_APPAUTH", inGroups, "APP, OPTIONNAME")) {
                if (!appOptions.containsKey(row.get("APP"))) {
                    appOptions.put(row.get("APP"), new LinkedHashSet<String>());
                }
                appOptions.get(row.get("APP")).add(row.get("OPTIONNAME"));
            }
            // Only whether any such group exists matters, not how many.
            allSites = !rows("SYS_GROUP", inGroups + " and AUTHALLSITES = 1", null).isEmpty();
            for (Map<String, String> row : rows("SYS_GROUPSITE", inGroups, "SITEID")) {
                sites.add(row.get("SITEID"));
            }
            // Modules, options and menus are read for everyone, not filtered by the user's groups.
            for (Map<String, String> row : rows("SYS_MODULE", null, "POSITION, MODULE")) {
                modules.put(row.get("MODULE"), row);
            }
            for (Map<String, String> row : rows("SYS_SIGOPTION", null, "APP, OPTIONNAME")) {
                sigOptions.put(row.get("APP") + "." + row.get("OPTIONNAME"), row);
            }
            menus.addAll(rows("SYS_MAXMENU", "VISIBLE = 1", null));
            for (Map<String, String> row : rows("SYS_GROUPRESTRICT", inGroups, "OBJECTNAME, FIELDNAME")) {
                String object = row.get("OBJECTNAME");
                // An empty FIELDNAME means the restriction applies to the object itself rather
                // than to one of its fields.
                if (row.get("FIELDNAME").length() == 0) {
                    specialObjects.add(object);
                    String key = row.get("APP") + "." + object;
                    if (row.get("WHERECLAUSE").length() > 0) {
                        // Where clauses are kept per application and object; when several groups
                        // restrict the same pair, getRestrictWhere joins all of them with and.
                        restrictWheres.computeIfAbsent(key, k -> new ArrayList<String>()).add(row.get("WHERECLAUSE"));
                    }
                } else {
                    if (!specialFields.containsKey(object)) {
                        specialFields.put(object, new ArrayList<FieldData>());
                    }
                    specialFields.get(object).add(new FieldData(row.get("FIELDNAME"), row.get("RESTRICTION")));
                }
            }
            // Reads the user's own and all public queries; within an application a later row with
            // the same clause name replaces the earlier one.
            for (Map<String, String> row : rows("SYS_QUERY", "OWNER = '" + user + "' or ISPUBLIC = 1", "APP, CLAUSENAME")) {
                if (!queryMaps.containsKey(row.get("APP"))) {
                    queryMaps.put(row.get("APP"), new TreeMap<String, Hashtable<String, String>>());
                }
                queryMaps.get(row.get("APP")).put(row.get("CLAUSENAME"), new Hashtable<String, String>(row));
            }
        } catch (MroException e) {
            // A constructor cannot throw the checked MroException here, so the failure travels as
            // an unchecked exception with the original as its cause.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * One field restriction of an object: the field's name and the restriction value from its
     * restriction row.
     */
    public class FieldData {
        public final String fieldName;

        /** READONLY or HIDDEN. */
        public final String restriction;

        FieldData(String fieldName, String restriction) {
            this.fieldName = fieldName;
            this.restriction = restriction;
        }
    }

    /**
     * 获取登录用户快速查询
     */
    public TreeMap<String, Hashtable<String, String>> getQueryMap(String appName) {
        // An application without queries gets a new empty map that is not stored, so entries put
        // into it are lost.
        return queryMaps.containsKey(appName) ? queryMaps.get(appName) : new TreeMap<String, Hashtable<String, String>>();
    }

    /**
     * 获取用户所拥有的特殊对象
     */
    public ArrayList<String> getSpecialObject() throws MroException {
        // Returns the profile's own list, so callers share it and any change they make is seen by
        // later calls.
        return specialObjects;
    }

    /** READONLY or HIDDEN where the user's groups restrict the object's field; null where they do not. */
    public String getFieldRestriction(String objectName, String fieldName) {
        String found = null;
        // Field names match without regard to case, while the object name must match the map key
        // exactly.
        for (FieldData field : specialFields.containsKey(objectName) ? specialFields.get(objectName) : new ArrayList<FieldData>()) {
            // Once HIDDEN is found it is kept; otherwise the last match wins, so READONLY then
            // HIDDEN gives HIDDEN, and HIDDEN then READONLY also gives HIDDEN.
            if (field.fieldName.equalsIgnoreCase(fieldName) && !"HIDDEN".equals(found)) {
                found = field.restriction;
            }
        }
        return found;
    }

    /** The where clause that the groups' data restrictions put on the object's records in the application; empty when none. */
    public String getRestrictWhere(String appName, String objectName) {
        List<String> wheres = restrictWheres.get(appName + "." + objectName);
        // Each clause is wrapped before joining, so clauses A = 1 and B = 2 give (A = 1) and (B =
        // 2), and an or inside one clause cannot loosen the others.
        return wheres == null ? "" : "(" + String.join(") and (", wheres) + ")";
    }

    /**
     * 获取用户所拥有的站点的组织
     */
    public String getSiteOrgFilter(String appName) throws MroException {
        // With access to all sites no organisation filter is added.
        if (allSites) {
            return "";
        }
        // The list starts with an empty literal so it is never empty: a user with no sites gets
        // ORGID in (''), and organisations O1 and O2 give ORGID in ('', 'O1', 'O2').
        StringBuilder orgs = new StringBuilder("''");
        for (String org : getAllOrgSite().keySet()) {
            orgs.append(", '").append(StringUtil.getSafeSqlStr(org)).append('\'');
        }
        return "ORGID in (" + orgs + ")";
    }

    /**
     * 返回当前用户是否拥有所有站点
     */
    public boolean hasAllSite() throws MroException {
        return allSites;
    }

    /**
     * 获取用户所拥有的特殊字段
     */
    public HashMap<String, ArrayList<FieldData>> getSpeicialField() throws MroException {
        // Returns the profile's own map, shared with the caller.
        return specialFields;
    }


    /**
     * 根据用户的权限得到所拥有的应用程序列表
     */
    public LinkedHashMap<String, Map<String, String>> getAuthApps() throws MroException {
        // Applications listed under modules come first, in module order; readable applications
        // whose module is not listed follow, sorted by application name.
        LinkedHashMap<String, Map<String, String>> apps = new LinkedHashMap<String, Map<String, String>>();
        for (LinkedHashMap<String, Map<String, String>> moduleApps : getAuthNavMenus().values()) {
            apps.putAll(moduleApps);
        }
        for (Map<String, String> app : new TreeMap<String, Map<String, String>>(getAllApps()).values()) {
            if (canRead(app.get("APP")) && !apps.containsKey(app.get("APP"))) {
                apps.put(app.get("APP"), app);
            }
        }
        return apps;
    }

    /**
     * 返回指定应用的功能权限
     */
    public Map<String, Map<String, String>> getAuthAppSigOption(String application) throws MroException {
        // Options keep the order in which the groups' rows granted them.
        Map<String, Map<String, String>> options = new LinkedHashMap<String, Map<String, String>>();
        if (appOptions.containsKey(application)) {
            for (String option : appOptions.get(application)) {
                Map<String, String> row = sigOptions.get(application + "." + option);
                // An option without a SYS_SIGOPTION row is given a one-entry map holding just its
                // name, which cannot be modified.
                options.put(option, row == null ? Collections.singletonMap("OPTIONNAME", option) : row);
            }
        }
        return options;
    }

    /**
     * 获取所拥有的模块有权限的菜单
     */
    public TreeMap<String, Map<String, String>> getAuthAppMenus(String appName, String entryName) throws MroException {
        TreeMap<String, Map<String, String>> appMenus = new TreeMap<String, Map<String, String>>();
        // An application the user has no options for gets an empty set, so only its menus without
        // a KEYVALUE pass.
        Set<String> options = appOptions.containsKey(appName) ? appOptions.get(appName) : Collections.<String>emptySet();
        for (Map<String, String> menu : menus) {
            if (menu.get("MENUTYPE").equals(entryName) && menu.get("MODULEAPP").equals(appName)
                && (menu.get("KEYVALUE").length() == 0 || options.contains(menu.get("KEYVALUE")))) {
                // Position and subposition are zero-padded to five digits each so that text order
                // equals numeric order: position 3, subposition 12 gives 0000300012. A non-numeric
                // value throws NumberFormatException, and two menus with the same positions keep
                // only the later one.
                appMenus.put(String.format("%05d%05d", Integer.parseInt(menu.get("POSITION")), Integer.parseInt(menu.get("SUBPOSITION"))), menu);
            }
        }
        return appMenus;
    }

    /**
     * 获取用户所拥有的可全文检索的对象
     */
    public TreeMap<String, Map<String, String>> getAuthSearchMenus(String appName) throws MroException {
        // The full-text search entries of the application, under the same option rules.
        return getAuthAppMenus(appName, "SEARCHMENU");
    }

    /**
     * 获取所拥有的模块有权限的菜单(根据快速查询的显示名)
     */
    public TreeMap<String, Hashtable<String, String>> getAuthQueryMenus(String menuDisplayName) throws MroException {
        TreeMap<String, Hashtable<String, String>> queries = new TreeMap<String, Hashtable<String, String>>();
        // Only readable applications are scanned; results are keyed by application and clause
        // name, so equal clause names in two applications do not collide.
        for (String app : getAuthApps().keySet()) {
            for (Hashtable<String, String> query : getQueryMap(app).values()) {
                if (query.get("DESCRIPTION").equals(menuDisplayName)) {
                    queries.put(app + "." + query.get("CLAUSENAME"), query);
                }
            }
        }
        return queries;
    }

    /**
     * 获取模块入口下对应的权限模块对应的权限
     */
    public LinkedHashMap<String, LinkedHashMap<String, Map<String, String>>> getAuthNavMenus() throws MroException {
        // Every module is seeded first so the result keeps the modules' POSITION order even though
        // applications are added in name order.
        LinkedHashMap<String, LinkedHashMap<String, Map<String, String>>> nav = new LinkedHashMap<String, LinkedHashMap<String, Map<String, String>>>();
        for (String module : modules.keySet()) {
            nav.put(module, new LinkedHashMap<String, Map<String, String>>());
        }
        for (Map<String, String> app : new TreeMap<String, Map<String, String>>(getAllApps()).values()) {
            // An application whose MODULE is not a known module is left out here, though
            // getAuthApps still lists it.
            if (canRead(app.get("APP")) && nav.containsKey(app.get("MODULE"))) {
                nav.get(app.get("MODULE")).put(app.get("APP"), app);
            }
        }
        // Modules with no readable application are removed, so the menu shows no empty modules.
        nav.values().removeIf(Map::isEmpty);
        return nav;
    }

    /**
     * 获取用户拥有的应用模块的权限
     */
    public Map<String, String> getAuthModule(String application) throws MroException {
        // Null when the application is not readable by the user.
        Map<String, String> app = getAppAttribute(application);
        return app == null ? null : modules.get(app.get("MODULE"));
    }

    /**
     * 获取用户所拥有的模块应用的属性
     */
    public Map<String, String> getAppAttribute(String application) throws MroException {
        // Rebuilds the whole authorised application map on every call.
        return getAuthApps().get(application);
    }

    /**
     *获取所有模块
     */
    public LinkedHashMap<String, Map<String, String>> getAllModules() throws MroException {
        // A copy, so callers cannot change the profile's module map.
        return new LinkedHashMap<String, Map<String, String>>(modules);
    }

    /**
     * 获取所有模块应用的属性
     */
    public Map<String, Map<String, String>> getAllApps() throws MroException {
        Map<String, Map<String, String>> apps = new HashMap<String, Map<String, String>>();
        // Built fresh from the server's application cache on every call; a missing attribute
        // becomes an empty string, and the map is keyed by APP.
        for (Map<String, Object> cached : MroServer.getMroServer().getSysAppCache().getCache().values()) {
            Map<String, String> app = new HashMap<String, String>();
            for (String key : new String[] { "APP", "DESCRIPTION", "MAINTBNAME", "MODULE" }) {
                app.put(key, cached.get(key) == null ? "" : cached.get(key).toString());
            }
            apps.put(app.get("APP"), app);
        }
        return apps;
    }

    /**
     * 获取当前部门拥有的应用模块的权限
     */
    public LinkedHashMap<String, Map<String, String>> getAuthModules() throws MroException {
        // Only modules with at least one readable application, in module order.
        LinkedHashMap<String, Map<String, String>> authModules = new LinkedHashMap<String, Map<String, String>>();
        for (String module : getAuthNavMenus().keySet()) {
            authModules.put(module, modules.get(module));
        }
        return authModules;
    }

    /**
     * 获取部门对应程序的权限
     */
    public LinkedHashMap<String, Map<String, String>> getAuthModuleApps(String module) throws MroException {
        LinkedHashMap<String, Map<String, String>> apps = getAuthNavMenus().get(module);
        return apps == null ? new LinkedHashMap<String, Map<String, String>>() : apps;
    }

    /**
     * 获取用户组
     */
    public Set<String> getUserGroup() throws MroException {
        // The profile's own set of group names, shared with the caller.
        return groups;
    }

    /**
     * 获取模块对应的工具栏权限
     */
    public TreeMap<String, Map<String, String>> getAuthAppTools(String appName) throws MroException {
        // The toolbar entries of the application, under the same option rules as its menus.
        return getAuthAppMenus(appName, "APPTOOL");
    }

    /**
     * 根据用户的权限, 获取模块入口下对应的包含的权限模块
     */
    public TreeMap<String, Map<String, String>> getAuthAppTreeMap(String application, String opModeId) throws MroException {
        // The given mode id is used as the menu entry type.
        return getAuthAppMenus(application, opModeId);
    }

    /**
     * The clause of the user's own default query of the application; empty when there is none.
     */
    public String getDefaultQuery(String appName) throws MroException {
        for (Hashtable<String, String> query : getQueryMap(appName).values()) {
            // Only a query that the user owns and that has ISDEFAULT 1 counts, so a public default
            // of another user is skipped; when several match, the first clause name in sorted
            // order wins.
            if ("1".equals(query.get("ISDEFAULT")) && userName.equals(query.get("OWNER"))) {
                return query.get("CLAUSE");
            }
        }
        return "";
    }

    /**
     * Keeps the application's query maps for getQueryMaps and getQueryMap.
     */
    public void setQueryMaps(String appName, TreeMap<String, Hashtable<String, String>> queryMaps) {
        // Replaces the application's whole map, which getQueryMap, getQueryMaps, getAuthQueryMenus
        // and getDefaultQuery then read.
        this.queryMaps.put(appName, queryMaps);
    }

    /**
     * Organisation id to its sites the user may use, read from the server's organisation/site
     * cache: all sites when allSites is set, otherwise only the granted ones, and organisations
     * left with no site are omitted.
     */
    public TreeMap<String, Map<String, Map<String, Object>>> getAllOrgSite() throws MroException {
        TreeMap<String, Map<String, Map<String, Object>>> orgSites = new TreeMap<String, Map<String, Map<String, Object>>>();
        for (Map<String, Object> org : MroServer.getMroServer().getSysOrgSiteCache().getCache().values()) {
            @SuppressWarnings("unchecked")
            Map<String, Map<String, Object>> orgSiteMap = (Map<String, Map<String, Object>>) org.get("SITES");
            Map<String, Map<String, Object>> authSites = new LinkedHashMap<String, Map<String, Object>>();
            for (Map.Entry<String, Map<String, Object>> site : orgSiteMap.entrySet()) {
                if (allSites || sites.contains(site.getKey())) {
                    authSites.put(site.getKey(), site.getValue());
                }
            }
            if (!authSites.isEmpty()) {
                orgSites.put((String) org.get("ORGID"), authSites);
            }
        }
        return orgSites;
    }

    /**
     * The saved queries of each application: the user's own and the public ones.
     */
    public HashMap<String, TreeMap<String, Hashtable<String, String>>> getQueryMaps() {
        // Returns the profile's own map, so a caller's changes show in getQueryMap and the other
        // query getters.
        return queryMaps;
    }

    /** The rows of the object that meet the where clause, as field name to value. */
    private static List<Map<String, String>> rows(String objectName, String where, String orderBy) throws MroException {
        // Reads through a system set and copies every base field as a string, so each row is a
        // plain map independent of the set.
        IJpoSet set = MroServer.getMroServer().getSysJpoSet(objectName);
        set.setUserWhere(where);
        if (orderBy != null) {
            // Without an order the rows come in whatever order the set returns them.
            set.setOrderBy(orderBy);
        }
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        for (int i = 0; set.getJpo(i) != null; i++) {
            Map<String, String> row = new HashMap<String, String>();
            for (String field : set.getBaseFldNams()) {
                row.put(field, set.getJpo(i).getString(field));
            }
            rows.add(row);
        }
        return rows;
    }

    private boolean canRead(String app) {
        // READ is the option that opens an application; other options without it do not make an
        // application readable.
        return appOptions.containsKey(app) && appOptions.get(app).contains("READ");
    }
}
