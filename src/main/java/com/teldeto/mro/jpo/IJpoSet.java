/*
 * Declares what a set of persistent records offers: counts and numeric aggregates over a field, a
 * current index moved by moveTo, moveNext and movePrev, adding, duplicating, deleting and
 * selecting records, the where conditions, filters and order it keeps, and saving its changes with
 * or without a caller's connection. Shown code relies on a few of these: HierarchicalJpo asks
 * toBeSaved of a child set before dropping it, AggregateJpoSet reads getName, getIdColName and
 * getOrderBy to build its group query, and HierarchicalJpoSet overrides reset and getJpoInstance.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;

import java.io.Serializable;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

/**
 * @Title IJpoSet
 * @Description 持久数据对象集合
 */
public interface IJpoSet extends Serializable {

    /**
     * @param fieldName
     * @return
     * @throws MroException
     * @Description 返回字段的最小值
     */
    public double min(String fieldName) throws MroException;

    /**
     * @param fieldName
     * @return
     * @throws MroException
     * @Description 返回字段的最大值
     */
    public double max(String fieldName) throws MroException;

    /**
     * @return
     * @Description 返回Set的名称
     */
    public String getName();

    /**
     * @param flag
     * @return
     * @throws MroException
     * @Description 返回资源标志定义的JPO数量
     */
    public int count(long flag) throws MroException;

    /**
     * @return
     * @throws MroException
     * @Description 返回Jpos的数量
     */
    public int count() throws MroException;

    /**
     * @return
     * @Description 确定JPO集合是否为空
     */
    public boolean isEmpty()
            throws MroException;

    /**
     * @return
     * @Description 返回父JPO实现的句柄
     */
    public IJpo getParent();

    /**
     * @param jpo
     * @throws MroException
     * @Description 删除指定的JPO
     */
    public void remove(IJpo jpo)
            throws MroException;

    /**
     * @Description 销毁JPO集合
     */
    public void destroy();

    /**
     * @throws MroException
     * @Description 将修改保存到数据库
     */
    public void save()
            throws MroException;

    /**
     * @param conn
     * @throws MroException
     * @Description 将修改保存到数据库
     */
    public void save(Connection conn)
            throws MroException;

    /**
     * @param index
     * @return
     * @throws MroException
     * @Description 从集合中删除指定的JPO，并返回JPO的引用
     */
    public IJpo delete(int index)
            throws MroException;

    /**
     * Returns a set; HierarchicalJpoSet's override clears its cached parent keys before
     * delegating, so hasChildren reads them from the database again after a reset.
     */
    public IJpoSet reset()
            throws MroException;

    /**
     * The duplicate overloads differ in the source they take (one record or a whole set), an
     * optional index, optional sourceFields and targetFields lists, and optional flags; those
     * taking a record return an IJpo, and those taking a set return nothing.
     */
    public void duplicate(IJpoSet sourceSet, int index, long flags)
            throws MroException;

    public void duplicate(IJpoSet sourceSet)
            throws MroException;

    public IJpo duplicate(IJpo source, int index, String[] sourceFields, String[] targetFields, long flags)
            throws MroException;

    public void duplicate(IJpoSet sourceSet, String[] sourceFields, String[] targetFields)
            throws MroException;

    public void duplicate(IJpoSet sourceSet, int index)
            throws MroException;

    public IJpo duplicate(IJpo source, int index, String[] sourceFields, String[] targetFields)
            throws MroException;

    public IJpo duplicate(IJpo source, String[] sourceFields, String[] targetFields, long flags)
            throws MroException;

    public IJpo duplicate(IJpo source, String[] sourceFields, String[] targetFields)
            throws MroException;

    public IJpo duplicate(IJpo source)
            throws MroException;

    public void duplicate(IJpoSet sourceSet, int index, String[] sourceFields, String[] targetFields, long flags)
            throws MroException;

    public void duplicate(IJpoSet sourceSet, String[] sourceFields, String[] targetFields, long flags)
            throws MroException;

    public void duplicate(IJpoSet sourceSet, long flags)
            throws MroException;

    public IJpo duplicate(IJpo source, int index, long flags)
            throws MroException;

    public IJpo duplicate(IJpo source, int index)
            throws MroException;

    public IJpo duplicate(IJpo source, long flags)
            throws MroException;

    public void duplicate(IJpoSet sourceSet, int index, String[] sourceFields, String[] targetFields)
            throws MroException;

    /**
     * @Description 获取当前UserServer的UserInfo
     */
    public UserInfo getUserInfo();

    /**
     * @return
     * @throws MroException
     * @Description 返回当前键的JPO实现
     */
    public IJpo getJpo()
            throws MroException;

    /**
     * @param index
     * @return
     * @throws MroException
     * @Description 返回指定索引的JPO实现
     */
    public IJpo getJpo(int index)
            throws MroException;

    /**
     * HierarchicalJpo calls this on its CHILDREN set and keeps the set when the result is true, so
     * pending changes there are not discarded when children are read anew.
     */
    public boolean toBeSaved();

    /**
     * @param where
     * @Description 设置UserWhere条件
     */
    public void setUserWhere(String where);

    /**
     * @return
     * @Description 获取应用名称
     */
    public String getAppName();

    /**
     * @param appName
     * @Description 设置应用名称
     */
    public void setAppName(String appName);

    /**
     * The four overloads add a record from a map of default values, with an optional index and
     * optional flags.
     */
    public IJpo addJpoWithDefaultValue(Map<String, String> defaultValues, long flags)
            throws MroException;

    public IJpo addJpoWithDefaultValue(int index, Map<String, String> defaultValues)
            throws MroException;

    public IJpo addJpoWithDefaultValue(int index, Map<String, String> defaultValues, long flags)
            throws MroException;

    public IJpo addJpoWithDefaultValue(Map<String, String> defaultValues)
            throws MroException;

    /**
     * @return
     * @Description 获取当前索引
     */
    public int getCurrIndex();

    /**
     * @param index
     * @return
     * @throws MroException
     * @Description 移动到这个索引
     */
    public IJpo moveTo(int index)
            throws MroException;

    /**
     * AggregateJpoSet joins this name with a record id into a where condition, so an id column X
     * and id 42 give X = 42, which selects that one record's group.
     */
    public String getIdColName();

    public void setQueryWhere(String where);

    /**
     * HierarchicalJpoSet passes this to DBManager.executeQuery when it reads the parent keys.
     */
    public UserServer getUserServer();

    public void deleteAll(long flags)
            throws MroException;

    public void deleteAll()
            throws MroException;

    public void setRowsPerPage(int rowsPerPage);

    public int getRowsPerPage();

    public void setDefaultOrderBy(String orderBy);

    public String getDefaultOrderBy();

    /**
     * FldSecretLevelDescription passes a single column name, SEQNO, to order its list of domain
     * values.
     */
    public void setOrderBy(String orderBy);

    public String getUserWhere();

    /**
     * AggregateJpoSet calls length on the result and appends it after order by, so it expects
     * non-null clause text without the keywords; an empty value makes that set order by its group
     * columns.
     */
    public String getOrderBy();

    public void setStoneWhere(String where);

    public String getStoneWhere();

    public Map<String, String> getAppFilters();

    public String getOriginalRelationWhere();

    public boolean isParentZombie();

    public void setFlag(long flag, boolean state);

    public void addAppFilter(String name, String value);

    public String getFieldTitle(String fieldName);

    public abstract String getFieldDescription(String fieldName);

    public abstract IJpo select(int index)
            throws MroException;

    public abstract int getFieldType(String fieldName);

    public abstract IJpo getZombie()
            throws MroException;

    public abstract boolean isFieldPersistent(String fieldName);

    public abstract int getFieldLength(String fieldName);

    public abstract int getFieldScale(String fieldName);

    public abstract IJpoSet getList(String fieldName)
            throws MroException;

    public abstract IJpoSet getList(int index, String fieldName)
            throws MroException;

    public abstract void cleanAppFilter();

    public abstract void cleanAppFilter(String name);

    public abstract boolean hasField(String fieldName);

    public abstract void setFixedDefaultValue(String fieldName, String value);

    public abstract IJpo undelete(int index)
            throws MroException;

    public abstract boolean isFlagSet(long flag);

    public abstract IJpo unselect(int index)
            throws MroException;

    public abstract void selectAll()
            throws MroException;

    public abstract void unselectAll()
            throws MroException;

    public abstract boolean isAllSelected();

    public abstract void validate()
            throws MroException;

    public abstract String getQueryWhere()
            throws MroException;

    public abstract IJpo moveNext()
            throws MroException;

    public abstract boolean isPersistent();

    public abstract void clearFlag();

    public abstract MroLogger getMroLogger()
            throws MroException;

    public abstract MroTable getTableInfo();

    public abstract IJpo addJpo()
            throws MroException;

    public abstract IJpo addJpo(long flags)
            throws MroException;

    /**
     * Gives a new record object of this set's class; HierarchicalJpoSet returns a new
     * HierarchicalJpo on each call, so a subclass picks the class of its records here.
     */
    public abstract Jpo getJpoInstance();

    public abstract Class getCacheJpoClass();

    public abstract IJpo getJpoByValue(String fieldName, String value)
            throws MroException;

    public abstract IJpo getJpoByValue(String fieldName, MroType value)
            throws MroException;

    public abstract IJpo getJpoById(long id)
            throws MroException;

    public abstract String getCacheId();

    public abstract void setUserServer(UserServer userServer);

    public abstract void setTableInfo(MroTable tableInfo);

    public abstract String getRelationWhere();

    /**
     * Pairs with getOriginalRelationWhere, which reads back the value set here.
     */
    public abstract void setOriginalRelationWhere(String where);

    public abstract IJpo addJpoAt(int index, long flags)
            throws MroException;

    public abstract IJpo addJpoAt(int index)
            throws MroException;

    public abstract void updateAll(String[] fieldNames, String[] values, long flags)
            throws MroException;

    /**
     * Same as the flags overload, without flags.
     */
    public abstract void updateAll(String[] fieldNames, String[] values)
            throws MroException;

    public abstract Map<String, String> getUserFilters();

    public abstract String getUserFilter(String name);

    public abstract void addUserFilter(String name, String value);

    public abstract List<IJpo> getSelections()
            throws MroException;

    public abstract void undeleteAll()
            throws MroException;

    public abstract double sum(String fieldName)
            throws MroException;

    public abstract void addFieldMap(String key, String value);

    public abstract Map<String, String> getFieldsMap();

    public abstract IJpo movePrev()
            throws MroException;

    public abstract String[] getAllFldNams();

    public abstract String[] getBaseFldNams();

    public abstract MroField getFieldInfo(String fieldName);

    public abstract UserProfile getUserProfile();

    public abstract String getParentRelationship();

    public abstract boolean isDestroy();

    public abstract boolean isMigrating();

    public abstract void setMigrating(boolean migrating);

    public abstract void clearMigrating();

    public abstract boolean hasSelected();

    /**
     * This set cut to the records shown to the user, as spec ("lookup@group[where] [where]") says:
     * where the set has an ORGID, those of no organisation, of the user's, or of the bracketed
     * filters, ?orgid in them standing for the user's organisation.
     */
    public IJpoSet mustBeForDisplay(String spec) throws MroException;
}
