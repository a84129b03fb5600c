package com.teldeto.mro.app.system.groupuser.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.UserServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Per-user profile of authorised apps, menus, queries and site filters, built from a UserServer;
 * the constructor keeps no state from it.
 */
public class UserProfile implements Serializable {

    public UserProfile(UserServer us){

    }

    /**
     * Holds one special field; the list values from getSpeicialField are of this type.
     */
    public class FieldData {

    }

    /**
     * 获取登录用户快速查询
     */
    public TreeMap<String, Hashtable<String, String>> getQueryMap(String appName) {

        // Always null for any appName, so callers must handle a null query map.
        return null;
    }

    /**
     * 获取用户所拥有的特殊对象
     */
    public ArrayList<String> getSpecialObject() throws MroException {

        return null;
    }

    /**
     * 获取用户所拥有的站点的组织
     */
    public String getSiteOrgFilter(String appName) throws MroException {

        // Empty string, so no site or org filter is added.
        return "";
    }

    /**
     * 返回当前用户是否拥有所有站点
     */
    public boolean hasAllSite() throws MroException {

        // Always false, so the user is never treated as holding every site.
        return false;
    }

    /**
     * 获取用户所拥有的特殊字段
     */
    public HashMap<String, ArrayList<FieldData>> getSpeicialField() throws MroException {

        return null;
    }


    /**
     * 根据用户的权限得到所拥有的应用程序列表
     */
    public LinkedHashMap<String, Map<String, String>> getAuthApps() throws MroException {

        // Always null; callers must handle null rather than an empty map.
        return null;
    }

    /**
     * 返回指定应用的功能权限
     */
    public Map<String, Map<String, String>> getAuthAppSigOption(String application) throws MroException {

        return null;
    }

    /**
     * 获取所拥有的模块有权限的菜单
     */
    public TreeMap<String, Map<String, String>> getAuthAppMenus(String appName, String entryName) throws MroException {

        return null;
    }

    /**
     * 获取用户所拥有的可全文检索的对象
     */
    public TreeMap<String, Map<String, String>> getAuthSearchMenus(String appName) throws MroException {

        return null;
    }

    /**
     * 获取所拥有的模块有权限的菜单(根据快速查询的显示名)
     */
    public TreeMap<String, Hashtable<String, String>> getAuthQueryMenus(String menuDisplayName) throws MroException {

        return null;
    }

    /**
     * 获取模块入口下对应的权限模块对应的权限
     */
    public LinkedHashMap<String, LinkedHashMap<String, Map<String, String>>> getAuthNavMenus() throws MroException {

        return null;
    }

    /**
     * 获取用户拥有的应用模块的权限
     */
    public Map<String, String> getAuthModule(String application) throws MroException {

        return null;
    }

    /**
     * 获取用户所拥有的模块应用的属性
     */
    public Map<String, String> getAppAttribute(String application) throws MroException {

        return null;
    }

    /**
     *获取所有模块
     */
    public LinkedHashMap<String, Map<String, String>> getAllModules() throws MroException {

        return null;
    }

    /**
     * 获取所有模块应用的属性
     */
    public Map<String, Map<String, String>> getAllApps() throws MroException {

        return null;
    }

    /**
     * 获取当前部门拥有的应用模块的权限
     */
    public LinkedHashMap<String, Map<String, String>> getAuthModules() throws MroException {

        return null;
    }

    /**
     * 获取部门对应程序的权限
     */
    public LinkedHashMap<String, Map<String, String>> getAuthModuleApps(String module) throws MroException {
        // Always null for any module.
        return null;
    }

    /**
     * 获取用户组
     */
    public Set<String> getUserGroup() throws MroException {

        // Always null; callers must handle null rather than an empty group set.
        return null;
    }

    /**
     * 获取模块对应的工具栏权限
     */
    public TreeMap<String, Map<String, String>> getAuthAppTools(String appName) throws MroException {

        return null;
    }

    /**
     * 根据用户的权限, 获取模块入口下对应的包含的权限模块
     */
    public TreeMap<String, Map<String, String>> getAuthAppTreeMap(String application, String opModeId) throws MroException {

        return null;
    }

    /**
     * Empty string for any appName, so no default query is applied.
     */
    public String getDefaultQuery(String appName) throws MroException {

        return "";
    }

    /**
     * The maps passed in are not stored, so a later getQueryMaps or getQueryMap does not return
     * them.
     */
    public void setQueryMaps(String appName, TreeMap<String, Hashtable<String, String>> queryMaps) {


    }

    public TreeMap<String, Map<String, Map<String, Object>>> getAllOrgSite() throws MroException {

        return null;
    }

    /**
     * Always null, so saved query maps cannot be read back here.
     */
    public HashMap<String, TreeMap<String, Hashtable<String, String>>> getQueryMaps() {

        return null;
    }

}
