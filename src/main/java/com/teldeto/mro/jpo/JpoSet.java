/*
 * Holds the records of one table as a set, kept in a cache that is created on first use, either a
 * list or a paging cache depending on cacheMode. Queries are built by joining the relation, fixed,
 * user, query and goto where clauses with the app filters, the user filters and the access
 * filters, and fetch turns the rows into records through loadJpoLocal. addJpoAt builds new records
 * with defaults, a database id, autokeys and the parent's join values. Saving runs in order:
 * beforeSave validates, executeSave writes each cached record through the Dialect's prepared
 * statements, and clearAfterSave then resets what is pending. The cache, the flag bits and the
 * where strings are shared by all of these paths.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.dialect.Dialect;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

import java.lang.reflect.Method;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Jpo set implementation class.
 */
public class JpoSet implements IJpoSet, FixedLoggers {

    /** False while the set's SQL is still to be built. */
    protected boolean sqlBeenDone = false;

    /** Whether adding needs the user's create right. */
    protected boolean isValidateWritePriv = false;

    /** Whether editing and deleting need the user's edit right. */
    protected boolean isValidateEditPriv = false;

    /**
     * Stored upper-cased by setName; used as the table name in generated SQL, in error messages,
     * for id allocation and in getCacheId.
     */
    private String name;
    private UserServer userServer;
    private MroTable tableInfo;
    private String appName;
    /**
     * The record this set is related from; addJpoAt copies joined values from it, and
     * isParentZombie reads it.
     */
    private IJpo parent;
    private String parentRelationship;
    /**
     * First of the clauses that getSqlWhereLocal joins; a null or blank value is skipped there.
     */
    private String relationWhere;
    /**
     * Relation text with ":name" binds; addJpoAt reads its "col = :name" pairs to fill new records
     * from the parent.
     */
    private String originalRelationWhere;
    private String userWhere;
    private String queryWhere;
    private String stoneWhere;
    private String gotoWhere;
    private String orderBy;
    private String defaultOrderBy;
    /**
     * Keyed by filter name, so adding under an existing key replaces that filter; the linked map
     * keeps the clauses in the order they were added.
     */
    private final Map<String, String> appFilters = new LinkedHashMap<String, String>();
    /**
     * Keyed by upper-cased field name; each entry becomes a clause through DBManager.whereFILTER
     * when the where is built.
     */
    private final Map<String, String> userFilters = new LinkedHashMap<String, String>();
    private final Map<String, String> fieldsMap = new LinkedHashMap<String, String>();
    /**
     * Upper-cased field name to value; in addJpoAt it takes precedence over the field's own
     * default.
     */
    private final Map<String, String> fixedDefaults = new LinkedHashMap<String, String>();
    /**
     * Bit mask driven by setFlag, isFlagSet and clearFlag; addJpoAt checks S_NOADD in it.
     */
    private long flag;
    /**
     * Read only when getCache creates a paging cache, so changing it later does not reach a cache
     * that already exists.
     */
    private int rowsPerPage = 20;
    private int cacheMode = GWConstant.JPOSET_CACHE_LIST;
    /**
     * Null until getCache builds it; setCacheMode sets it back to null so the next use builds a
     * cache of the new kind.
     */
    private JpoCache cache;
    /**
     * While true, and the table has SECRETLEVEL, every query also filters on the user's secret
     * level.
     */
    private boolean secretLevelLimited = true;
    private boolean migrating;
    private boolean destroyed;

    @Override
    public double min(String fieldName) throws MroException {
        // Aggregates run against the database with the set's where, not against cached records, so
        // unsaved changes are not counted.
        return aggregateColumn("min", fieldName);
    }

    @Override
    public double max(String fieldName) throws MroException {
        return aggregateColumn("max", fieldName);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int count(long flags) throws MroException {
        // count() is the same call with no flags.
        return getCache().count(flags, this);
    }

    @Override
    public int count() throws MroException {
        return getCache().count(0L, this);
    }

    @Override
    public boolean isEmpty() throws MroException {
        return count() == 0;
    }

    @Override
    public IJpo getParent() {
        return parent;
    }

    @Override
    public void remove(IJpo jpo) throws MroException {
        // The cast means only Jpo records can be removed; any other IJpo implementation throws
        // ClassCastException.
        getCache().remove((Jpo) jpo);
    }

    @Override
    public void destroy() {
        // Each cached record is destroyed and the cache emptied, but the cache object itself is
        // kept for later use.
        destroyed = true;
        if (cache != null)
        {
            for (int i = 0; i < cache.cacheSize(); i++)
            {
                cache.getCacheJpo(i).destroy();
            }
            cache.clear();
        }
    }

    public void setName(String name) {
        // Upper-cased so SQL and filter keys use one spelling; a null name throws
        // NullPointerException.
        this.name = name.toUpperCase();
    }

    @Override
    public void save() throws MroException {
        // clearAfterSave runs only when saveJpoSet returns normally, so a failed save keeps the
        // pending adds, updates and deletes.
        getUserServer().saveJpoSet(this);
        clearAfterSave();
    }

    @Override
    public void save(Connection connection) throws MroException {
        // Validation and each record's beforeSave finish before any SQL runs; this path does not
        // call clearAfterSave.
        beforeSave();
        executeSave(connection);
    }

    public IJpo delete(int id, long flags) throws MroException {
        // id is used as a position through getJpo, not matched against record ids; past the end
        // nothing is deleted and null is returned.
        IJpo jpo = getJpo(id);
        if (jpo != null)
        {
            jpo.delete(flags);
        }
        return jpo;
    }

    @Override
    public IJpo delete(int id) throws MroException {
        return delete(id, 0L);
    }

    @Override
    public IJpoSet reset() throws MroException {
        getCache().reset();
        return this;
    }

    public void setParent(IJpo parent) {
        this.parent = parent;
    }

    @Override
    public void duplicate(IJpoSet source, int index, long flags) throws MroException {
        duplicate(source.getJpo(index), flags);
    }

    @Override
    public void duplicate(IJpoSet source, String[] srcFieldNames, String[] targetFieldNames) throws MroException {
        duplicate(source, srcFieldNames, targetFieldNames, 0L);
    }

    @Override
    public void duplicate(IJpoSet source, String[] srcFieldNames, String[] targetFieldNames, long flags) throws MroException {
        // Copies source records in order and stops at the first index where the source gives null.
        for (int i = 0; source.getJpo(i) != null; i++)
        {
            duplicate(source.getJpo(i), srcFieldNames, targetFieldNames, flags);
        }
    }

    @Override
    public void duplicate(IJpoSet source) throws MroException {
        duplicate(source, 0L);
    }

    @Override
    public void duplicate(IJpoSet source, int index) throws MroException {
        duplicate(source, index, 0L);
    }

    /**
     * Every single-row duplicate overload adds a record to this set and copies the source's
     * fields into it: the named ones, or else every persistent field but the id, rowstamp and
     * autokeys. An index places the copy there.
     */
    @Override
    public IJpo duplicate(IJpo source) throws MroException {
        return duplicate(source, 0L);
    }

    @Override
    public IJpo duplicate(IJpo source, long flags) throws MroException {
        return duplicate(source, -1, null, null, flags);
    }

    @Override
    public IJpo duplicate(IJpo source, int index) throws MroException {
        return duplicate(source, index, 0L);
    }

    @Override
    public IJpo duplicate(IJpo source, int index, long flags) throws MroException {
        return duplicate(source, index, null, null, flags);
    }

    @Override
    public void duplicate(IJpoSet source, int index, String[] srcFieldNames, String[] targetFieldNames) throws MroException {
        duplicate(source, index, srcFieldNames, targetFieldNames, 0L);
    }

    @Override
    public void duplicate(IJpoSet source, int index, String[] srcFieldNames, String[] targetFieldNames, long flags) throws MroException {
        duplicate(source.getJpo(index), srcFieldNames, targetFieldNames, flags);
    }

    @Override
    public IJpo duplicate(IJpo source, int index, String[] srcFieldNames, String[] targetFieldNames, long flags) throws MroException {
        // A negative index appends through addJpo, which places the copy after the existing
        // records; otherwise it goes to the given position.
        IJpo copy = index < 0 ? addJpo(flags) : addJpoAt(index, flags);
        if (srcFieldNames != null)
        {
            // Named fields are copied with the caller's flags plus P_NOACCESSCHECK, and the named
            // path ends here.
            copy.setValue(source, srcFieldNames, targetFieldNames, flags | GWConstant.P_NOACCESSCHECK);
            return copy;
        }
        // The id column (compared case-insensitively), ROWSTAMP and autokeys are skipped because
        // addJpoAt already gave the copy its own values, which a copy would overwrite; fields this
        // set lacks are skipped too.
        for (String field : source.getTableInfo().getBaseFldNams())
        {
            if (hasField(field) && !field.equalsIgnoreCase(source.getIdColName()) && !"ROWSTAMP".equals(field) && !source.getField(field).getFieldInfo().isAutokey())
            {
                // The caller's flags do not apply on this path; every value is set with checks,
                // actions and validation off.
                copy.setValue(field, source.getField(field).getMroType(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
        return copy;
    }

    @Override
    public void duplicate(IJpoSet source, long flags) throws MroException {
        duplicate(source, null, null, flags);
    }

    @Override
    public IJpo duplicate(IJpo source, int index, String[] srcFieldNames, String[] targetFieldNames) throws MroException {
        return duplicate(source, index, srcFieldNames, targetFieldNames, 0L);
    }

    @Override
    public IJpo duplicate(IJpo source, String[] srcFieldNames, String[] targetFieldNames, long flags) throws MroException {
        return duplicate(source, -1, srcFieldNames, targetFieldNames, flags);
    }

    @Override
    public IJpo duplicate(IJpo source, String[] srcFieldNames, String[] targetFieldNames) throws MroException {
        return duplicate(source, srcFieldNames, targetFieldNames, 0L);
    }

    @Override
    public UserInfo getUserInfo() {
        // Needs setUserServer to have been called first, else this throws NullPointerException.
        return userServer.getUserInfo();
    }

    /**
     * The record at the index; null past the end.
     */
    @Override
    public IJpo getJpo(int index) throws MroException {
        // The set is passed so the cache can load rows through it when needed.
        return getCache().get(index, this);
    }

    @Override
    public IJpo getJpo() throws MroException {
        return getCache().getCurrJpo(this);
    }

    @Override
    public boolean toBeSaved() {
        // Calling getCache in the loop condition creates the cache if needed, so reading the cache
        // field in the body cannot see null.
        for (int i = 0; i < getCache().cacheSize(); i++)
        {
            if (cache.getCacheJpo(i).toBeSaved())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUserWhere(String userWhere) {
        this.userWhere = userWhere;
    }

    @Override
    public String getAppName() {
        return appName == null ? "" : appName;
    }

    @Override
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * All addJpoWithDefaultValue overloads add a record and set formData's fields on it.
     */
    @Override
    public IJpo addJpoWithDefaultValue(int index, Map<String, String> formData, long flags) throws MroException {
        // The record is first built with defaults, id and autokeys; the form values are then set
        // in map order with the caller's flags and override those defaults.
        IJpo jpo = addJpoAt(index, flags);
        for (Map.Entry<String, String> e : formData.entrySet())
        {
            jpo.setValue(e.getKey(), e.getValue(), flags);
        }
        return jpo;
    }

    @Override
    public IJpo addJpoWithDefaultValue(Map<String, String> formData, long flags) throws MroException {
        // Places the record after the existing ones, like addJpo.
        return addJpoWithDefaultValue(getCache().count(GWConstant.P_COUNT_EXISTING, this), formData, flags);
    }

    @Override
    public IJpo addJpoWithDefaultValue(int index, Map<String, String> formData) throws MroException {
        return addJpoWithDefaultValue(index, formData, 0L);
    }

    @Override
    public IJpo addJpoWithDefaultValue(Map<String, String> formData) throws MroException {
        return addJpoWithDefaultValue(formData, 0L);
    }

    public IJpo reloadSingle(long id) throws MroException {
        return getCache().reloadSingle(id, this);
    }

    /**
     * The current record's index; moveTo, moveNext and movePrev move it and give the record there,
     * or null past either end.
     */
    @Override
    public int getCurrIndex() {
        return getCache().getCurrIndex();
    }

    @Override
    public IJpo moveTo(int index) throws MroException {
        return getCache().moveTo(index, this);
    }

    @Override
    public String getIdColName() {
        // Requires setTableInfo first.
        return tableInfo.getPrimaryKeyColName();
    }

    public void setGotoWhere(String gotoWhere) {
        this.gotoWhere = gotoWhere;
    }

    @Override
    public void setQueryWhere(String queryWhere) {
        this.queryWhere = queryWhere;
    }

    @Override
    public UserServer getUserServer() {
        return userServer;
    }

    @Override
    public void deleteAll(long flags) throws MroException {
        // Records already marked for deletion are skipped so delete is not run twice on them; the
        // cache is told afterwards.
        for (int i = 0; getJpo(i) != null; i++)
        {
            if (!getJpo(i).toBeDeleted())
            {
                getJpo(i).delete(flags);
            }
        }
        getCache().deleteAll(flags);
    }

    @Override
    public void deleteAll() throws MroException {
        deleteAll(0L);
    }

    @Override
    public void setRowsPerPage(int row) {
        rowsPerPage = row;
    }

    @Override
    public int getRowsPerPage() {
        return rowsPerPage;
    }

    @Override
    public void setDefaultOrderBy(String fieldName) {
        defaultOrderBy = fieldName;
    }

    /**
     * Getters for order and where clauses return an empty string, never null, so string calls on
     * the result do not throw.
     */
    @Override
    public String getDefaultOrderBy() {
        return defaultOrderBy == null ? "" : defaultOrderBy;
    }

    @Override
    public void setOrderBy(String sql) {
        orderBy = sql;
    }

    @Override
    public String getUserWhere() {
        return userWhere == null ? "" : userWhere;
    }

    @Override
    public String getOrderBy() {
        return orderBy == null ? "" : orderBy;
    }

    @Override
    public void setStoneWhere(String sql) {
        stoneWhere = sql;
    }

    @Override
    public String getStoneWhere() {
        return stoneWhere == null ? "" : stoneWhere;
    }

    @Override
    public Map<String, String> getAppFilters() {
        return appFilters;
    }

    @Override
    public String getOriginalRelationWhere() {
        return originalRelationWhere == null ? "" : originalRelationWhere;
    }

    public final void setRelationWhere(String sql) {
        relationWhere = sql;
    }

    @Override
    public boolean isParentZombie() {
        return parent != null && parent.isZombie();
    }

    @Override
    public void setFlag(long flagValue, boolean state) {
        // Example: with flag 0101, setFlag(0010, true) gives 0111, and setFlag(0100, false) then
        // gives 0011.
        flag = state ? flag | flagValue : flag & ~flagValue;
    }

    @Override
    public void addAppFilter(String where, String sql) {
        // where is the filter's key and sql its clause.
        appFilters.put(where, sql);
    }

    @Override
    public String getFieldTitle(String fieldName) {
        // getFieldInfo gives null for a name the table lacks, so this throws NullPointerException;
        // the other field-info getters behave the same.
        return getFieldInfo(fieldName).getTitle();
    }

    @Override
    public String getFieldDescription(String fieldName) {
        return getFieldInfo(fieldName).getDescription();
    }

    void select(Jpo jpo) {
        getCache().select(jpo);
    }

    /**
     * Selects the record at the index and gives it.
     */
    @Override
    public IJpo select(int index) throws MroException {
        // Past the end this returns null without selecting anything.
        IJpo jpo = getJpo(index);
        if (jpo != null)
        {
            jpo.select();
        }
        return jpo;
    }

    /**
     * Returns column types with the attribute name.
     *
     * @param fieldName Attribute name
     * @return Field type
     */
    @Override
    public int getFieldType(String fieldName) {
        // Converts the field's type name to the integer type code.
        return MroTypeFormat.getMroTypeAsInt(getFieldInfo(fieldName).getFieldtype());
    }

    @Override
    public IJpo getZombie() throws MroException {
        // The record is tied to this set but is not added to the cache, so getJpo never returns
        // it.
        Jpo zombie = newJpo();
        zombie.setZombieLocal();
        return zombie;
    }

    /**
     * Inquire about the properties of a field.
     */
    @Override
    public boolean isFieldPersistent(String fieldName) {
        return getFieldInfo(fieldName).isPersistent();
    }

    /**
     * Retrieves the length of a field
     */
    @Override
    public int getFieldLength(String fieldName) {
        return getFieldInfo(fieldName).getLength();
    }

    /**
     * Fetch the decimal point of a field
     */
    @Override
    public int getFieldScale(String fieldName) {
        return getFieldInfo(fieldName).getScale();
    }

    /**
     * The value list of a field of the current record, or of the record at the index.
     */
    @Override
    public IJpoSet getList(int index, String fieldName) throws MroException {
        return getJpo(index).getList(fieldName);
    }

    @Override
    public IJpoSet getList(String fieldName) throws MroException {
        return getJpo().getList(fieldName);
    }

    @Override
    public void cleanAppFilter(String attr) {
        appFilters.remove(attr);
    }

    @Override
    public void cleanAppFilter() {
        appFilters.clear();
    }

    @Override
    public boolean hasField(String attr) {
        return tableInfo.getField(attr) != null;
    }

    @Override
    public void setFixedDefaultValue(String fieldName, String value) {
        // Affects only records added after this call.
        fixedDefaults.put(fieldName.toUpperCase(), value);
    }

    public boolean isDeleted(Jpo jpo) {
        return getCache().isDeleted(jpo);
    }

    @Override
    public IJpo undelete(int index) throws MroException {
        IJpo jpo = getJpo(index);
        if (jpo != null)
        {
            jpo.undelete();
        }
        return jpo;
    }

    @Override
    public boolean isFlagSet(long flagValue) {
        // True only if all bits of flagValue are set; with flag 0011, isFlagSet(0110) is false.
        return (flag & flagValue) == flagValue;
    }

    @Override
    public IJpo unselect(int index) throws MroException {
        IJpo jpo = getJpo(index);
        if (jpo != null)
        {
            jpo.unselect();
        }
        return jpo;
    }

    void unselect(Jpo jpo) {
        getCache().unselect(jpo);
    }

    @Override
    public void selectAll() throws MroException {
        getCache().selectAll();
    }

    @Override
    public void unselectAll() throws MroException {
        getCache().unselectAll();
    }

    @Override
    public boolean isAllSelected() {
        return getCache().isAllSelected();
    }

    @Override
    public void validate() throws MroException {
        // Only records that are added or updated and not deleted get validated; unchanged and
        // deleted records are skipped.
        for (int i = 0; i < getCache().cacheSize(); i++)
        {
            Jpo jpo = cache.getCacheJpo(i);
            if ((jpo.toBeAdded() || jpo.toBeUpdated()) && !jpo.toBeDeleted())
            {
                jpo.validateLocal();
            }
        }
    }

    @Override
    public String getQueryWhere() throws MroException {
        return queryWhere == null ? "" : queryWhere;
    }

    @Override
    public IJpo moveNext() throws MroException {
        // The cache gives null past the end.
        return moveTo(getCurrIndex() + 1);
    }

    public void setCacheMode(int mode) {
        cacheMode = mode;
        // Records in the dropped cache go with it, pending changes included.
        cache = null;
    }

    @Override
    public boolean isPersistent() {
        return tableInfo.isPersistent();
    }

    boolean isSelected(Jpo jpo) {
        return getCache().isSelected(jpo);
    }

    void beforeSave() throws MroException {
        // Validation comes first, so a failing record throws before any record's beforeSave has
        // run.
        validate();
        for (int i = 0; i < getCache().cacheSize(); i++)
        {
            Jpo jpo = cache.getCacheJpo(i);
            if (jpo.toBeSaved() && !jpo.toBeDeleted())
            {
                jpo.beforeSave();
            }
        }
    }

    @Override
    public void clearFlag() {
        flag = 0;
    }

    @Override
    public MroLogger getMroLogger() throws MroException {
        return MroServer.getMroServer().getMroLogger();
    }

    public boolean hasRowstamp() {
        return tableInfo.isRowStamping();
    }

    @Override
    public MroTable getTableInfo() {
        return tableInfo;
    }

    @Override
    public IJpo addJpo(long flags) throws MroException {
        // The count of existing records is the first free position, so the new record goes at the
        // end.
        return addJpoAt(getCache().count(GWConstant.P_COUNT_EXISTING, this), flags);
    }

    @Override
    public IJpo addJpo() throws MroException {
        return addJpo(0L);
    }

    /**
     * Subclasses override this with a narrower return type; StatusJpoSet returns StatusJpo. The
     * default is a plain Jpo.
     */
    @Override
    public Jpo getJpoInstance() {
        return new Jpo();
    }

    @Override
    public Class getCacheJpoClass() {
        // VirtualJpoSet.getJpoInstance reads this; null there means a plain VirtualJpo.
        return null;
    }

    @Override
    public IJpo getJpoByValue(String fieldName, String where) throws MroException {
        // A linear scan that returns the first match; the field's string form must equal where
        // exactly, and a null where matches nothing.
        for (int i = 0; getJpo(i) != null; i++)
        {
            if (where != null && where.equals(getJpo(i).getString(fieldName)))
            {
                return getJpo(i);
            }
        }
        return null;
    }

    @Override
    public IJpo getJpoByValue(String fieldName, MroType where) throws MroException {
        return getJpoByValue(fieldName, where == null ? null : where.asString());
    }

    @Override
    public IJpo getJpoById(long id) throws MroException {
        // A linear scan that returns the first record whose id equals the given one, or null.
        for (int i = 0; getJpo(i) != null; i++)
        {
            if (getJpo(i).getId() == id)
            {
                return getJpo(i);
            }
        }
        return null;
    }

    @Override
    public String getCacheId() {
        // The identity hash tells apart two sets that have the same table name.
        return name + "@" + System.identityHashCode(this);
    }

    @Override
    public void setUserServer(UserServer userServer) {
        this.userServer = userServer;
    }

    @Override
    public void setTableInfo(MroTable tableInfo) {
        this.tableInfo = tableInfo;
    }

    @Override
    public String getRelationWhere() {
        return relationWhere == null ? "" : relationWhere;
    }

    @Override
    public void setOriginalRelationWhere(String relationWhere) {
        originalRelationWhere = relationWhere;
    }

    @Override
    public IJpo addJpoAt(int index) throws MroException {
        return addJpoAt(index, 0L);
    }

    @Override
    public IJpo addJpoAt(int index, long flags) throws MroException {
        // S_NOADD blocks adding unless the caller passes P_NOACCESSCHECK.
        if ((flags & GWConstant.P_NOACCESSCHECK) == 0 && isFlagSet(GWConstant.S_NOADD))
        {
            throw new MroException("system", "noadd", new Object[] { name });
        }
        Jpo jpo = newJpo();
        for (MroField field : tableInfo.getFields())
        {
            MroType value = newValue(field);
            // A fixed default wins over the field default; with STATUS fixed to DRAFT and a field
            // default of ACTIVE, the new record gets DRAFT, and an empty default leaves the value
            // unset.
            String dflt = fixedDefaults.containsKey(field.getFieldname()) ? fixedDefaults.get(field.getFieldname()) : field.getDefaultvalue();
            if (dflt != null && dflt.length() > 0)
            {
                value.setValue(dflt);
            }
            jpo.addField(field.getFieldname(), getJpoFieldInstance(field, value, true));
        }
        jpo.toBeAdded(true);
        String idCol = getIdColName();
        // Only persistent tables take an id from DBManager, using their own connection, which is
        // closed afterwards; a SQLException becomes a dberror MroException.
        if (isPersistent())
        {
            try (Connection conn = DBManager.getDBManager().getConnection())
            {
                jpo.setValue(idCol, DBManager.getDBManager().getNextId(conn, name, idCol), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
            catch (SQLException e)
            {
                throw new MroException("system", "dberror", e);
            }
        }
        for (MroField field : tableInfo.getFields())
        {
            // Each autokey field takes the user server's next value, after the id has been set.
            if (field.isAutokey())
            {
                jpo.setValue(field.getFieldname(), userServer.getNextAutokey(field), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
        if (parent != null && originalRelationWhere != null)
        {
            // a record added to a related set takes the parent's values that the relation joins on
            Matcher m = Pattern.compile("(\\w+)\\s*=\\s*:(\\w+)").matcher(originalRelationWhere);
            // With "PARENTID = :ID and SITEID = :SITEID" the new record gets the parent's ID in
            // PARENTID and its SITEID in SITEID; conditions of any other form are ignored.
            while (m.find())
            {
                jpo.setValue(m.group(1), parent.getString(m.group(2)), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
        // The record is initialised only after every field exists and is filled, then inserted at
        // the index and made current, which is why getJpo() returns it right after an add.
        jpo.init();
        jpo.initFields();
        jpo.add();
        getCache().add(index, jpo);
        getCache().moveTo(index, this);
        return jpo;
    }

    @Override
    public void updateAll(String[] fieldNames, String[] fieldValues, long flags) throws MroException {
        // Values pair with names by position; if fieldValues is shorter than fieldNames, this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; getJpo(i) != null; i++)
        {
            for (int j = 0; j < fieldNames.length; j++)
            {
                getJpo(i).setValue(fieldNames[j], fieldValues[j], flags);
            }
        }
    }

    @Override
    public void updateAll(String[] fieldNames, String[] fieldValues) throws MroException {
        updateAll(fieldNames, fieldValues, 0L);
    }

    @Override
    public Map<String, String> getUserFilters() {
        return userFilters;
    }

    @Override
    public String getUserFilter(String fieldName) {
        // Upper-cased to match the keys that addUserFilter stores.
        return userFilters.get(fieldName.toUpperCase());
    }

    @Override
    public void addUserFilter(String fieldName, String value) {
        userFilters.put(fieldName.toUpperCase(), value);
    }

    @Override
    public List<IJpo> getSelections() throws MroException {
        List<IJpo> selections = new ArrayList<IJpo>();
        // Scans in order every record that getJpo reaches.
        for (int i = 0; getJpo(i) != null; i++)
        {
            if (getJpo(i).isSelected())
            {
                selections.add(getJpo(i));
            }
        }
        return selections;
    }

    @Override
    public void undeleteAll() throws MroException {
        for (int i = 0; getJpo(i) != null; i++)
        {
            // Only records marked for deletion are undeleted; the cache is told afterwards.
            if (getJpo(i).toBeDeleted())
            {
                getJpo(i).undelete();
            }
        }
        getCache().undeleteAll();
    }

    /**
     * The sum of a field over the set's rows in the database.
     */
    @Override
    public double sum(String where) throws MroException {
        // The argument is passed on as the column to sum.
        return aggregateColumn("sum", where);
    }

    @Override
    public void addFieldMap(String source, String relationWhere) {
        fieldsMap.put(source, relationWhere);
    }

    @Override
    public Map<String, String> getFieldsMap() {
        return fieldsMap;
    }

    @Override
    public IJpo movePrev() throws MroException {
        // At index 0 or less this returns null and the current record stays where it is.
        return getCurrIndex() <= 0 ? null : moveTo(getCurrIndex() - 1);
    }

    @Override
    public String[] getAllFldNams() {
        return tableInfo.getAllFldNams();
    }

    @Override
    public String[] getBaseFldNams() {
        return tableInfo.getBaseFldNams();
    }

    @Override
    public MroField getFieldInfo(String relationWhere) {
        // The argument is a field name; null comes back for a name the table lacks.
        return tableInfo.getField(relationWhere);
    }

    @Override
    public UserProfile getUserProfile() {
        return userServer.getUserProfile();
    }

    @Override
    public String getParentRelationship() {
        return parentRelationship == null ? "" : parentRelationship;
    }

    @Override
    public boolean isDestroy() {
        return destroyed;
    }

    @Override
    public boolean isMigrating() {
        return migrating;
    }

    @Override
    public void setMigrating(boolean isMigrating) {
        migrating = isMigrating;
    }

    @Override
    public void clearMigrating() {
        migrating = false;
    }

    @Override
    public boolean hasSelected() {
        return getCache().hasSelected();
    }

    void setParentRelationship(String relationWhere) {
        parentRelationship = relationWhere;
    }

    public String getClientLocale() {
        return userServer.getLocale().toString();
    }

    /**
     * The operation of storing data to the database
     * @param connection Database connection
     * @exception MroException Exceptions that may occur while saving the operation
     */
    public void executeSave(Connection connection) throws MroException {
        // Each cached record is handled in turn with at most one statement; any SQLException
        // becomes a dberror MroException.
        Dialect dialect = DBManager.getDBManager().getDialect();
        try
        {
            for (int i = 0; i < getCache().cacheSize(); i++)
            {
                Jpo jpo = cache.getCacheJpo(i);
                PreparedStatement ps = null;
                // A fresh stamp per record; it is written to ROWSTAMP and recorded on the record
                // only when a statement runs.
                String stamp = UUID.randomUUID().toString();
                if (jpo.toBeDeleted())
                {
                    // Sub-sets of a deleted record are saved before its own row is deleted; an
                    // added record that is then deleted never reached the table, so no delete
                    // statement is built for it.
                    jpo.executeSaveSubs(connection);
                    if (!jpo.toBeAdded())
                    {
                        ps = dialect.getJpoSetDeletePrepare(connection, jpo);
                        dialect.setJpoSetDeletePrepare(ps, jpo);
                    }
                }
                else if (jpo.toBeAdded() || jpo.toBeUpdated())
                {
                    if (hasRowstamp())
                    {
                        // The stamp is set before the statement is built, so the insert or update
                        // carries the new value.
                        jpo.setValue("ROWSTAMP", stamp, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                    }
                    ps = jpo.toBeAdded() ? dialect.getJpoSetInsertPrepare(connection, jpo) : dialect.getJpoSetUpdatePrepare(connection, jpo);
                    if (jpo.toBeAdded())
                    {
                        dialect.setJpoSetInsertPrepare(ps, jpo);
                    }
                    else
                    {
                        dialect.setJpoSetUpdatePrepare(ps, jpo);
                    }
                }
                if (ps != null)
                {
                    try
                    {
                        // A statement that touches no row raises rowstampchanged, and the
                        // statement is still closed by the finally block.
                        if (ps.executeUpdate() == 0)
                        {
                            throw new MroException("system", "rowstampchanged", new Object[] { name });
                        }
                    }
                    finally
                    {
                        ps.close();
                    }
                    jpo.setRowstamp(stamp);
                }
                // Sub-sets of a kept record are saved after its own row, so that row is written
                // first.
                if (!jpo.toBeDeleted())
                {
                    jpo.executeSaveSubs(connection);
                }
            }
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
    }

    /**
     * Check if the function was called from a subclass.
     * @param methodName Method names
     * @exception MroException Check failed.
     */
    protected void checkMethod(String methodName) throws MroException {
        // getMethods sees only public methods, inherited ones included; any name match passes,
        // whatever its parameters.
        for (Method method : getClass().getMethods())
        {
            if (method.getName().equals(methodName))
            {
                return;
            }
        }
        throw new MroException("system", "nomethod", new Object[] { methodName, name });
    }

    void innerDelete(Jpo jpo) {
        getCache().delete(jpo);
    }

    void innerUndelete(Jpo jpo) {
        getCache().undelete(jpo);
    }

    /**
     * Check whether the fields are self-increment fields.
     */
    public boolean isAutoKeyed(String fieldName) throws MroException {
        return getFieldInfo(fieldName).isAutokey();
    }

    /**
     * Returns whether the table uses row stamps.
     */
    public boolean isRowStamping() {
        return tableInfo.isRowStamping();
    }

    /**
     * Returns if the properties are limited by security levels.
     */
    public boolean isSecretLevelLimited() {
        return secretLevelLimited;
    }

    protected JpoCache getCache() {
        if (cache == null)
        {
            // The kind of cache is fixed at creation; a page cache also takes rowsPerPage once,
            // here.
            cache = cacheMode == GWConstant.JPOSET_CACHE_PAGING ? JpoCacheFactory.getPageInstance() : JpoCacheFactory.getListInstance();
            if (cache instanceof JpoPageCache)
            {
                ((JpoPageCache) cache).setRowsPerPage(rowsPerPage);
            }
        }
        return cache;
    }

    public Jpo getCacheJpo(int index) {
        return getCache().getCacheJpo(index);
    }

    void loadJpoLocal(Jpo jpo, Map<String, Object> values) throws MroException {
        // Each table field is built from the row under its name; a missing or null value leaves
        // the typed value empty.
        for (MroField field : tableInfo.getFields())
        {
            MroType value = newValue(field);
            Object v = values.get(field.getFieldname());
            if (v instanceof Date)
            {
                value.setValue((Date) v);
            }
            else if (v instanceof byte[])
            {
                value.setValue((byte[]) v);
            }
            else if (v instanceof Boolean)
            {
                value.setValue(((Boolean) v).booleanValue());
            }
            else if (v instanceof Number && MroTypeFormat.isNumberType(field.getFieldtype()))
            {
                value.setValue(((Number) v).doubleValue());
            }
            else if (v != null)
            {
                value.setValue(v.toString());
            }
            jpo.addField(field.getFieldname(), getJpoFieldInstance(field, value, true));
        }
        // The loaded stamp becomes the record's rowstamp for later saves.
        if (values.get("ROWSTAMP") != null)
        {
            jpo.setRowstamp(values.get("ROWSTAMP").toString());
        }
        // init and initFields run only after every field has been added.
        jpo.init();
        jpo.initFields();
    }

    public boolean isSpecialDbTable() {
        return false;
    }

    void setDefaultValue(MroField field, MroType value) throws MroException {

    }

    JpoField getJpoFieldInstance(MroField field, MroType value, boolean waiveValidation) {
        JpoField jpoField;
        try
        {
            // An empty or null class name means a plain JpoField; otherwise the named class is
            // loaded.
            Class<?> cls = field.getClassname() == null || field.getClassname().length() == 0 ? JpoField.class : Class.forName(field.getClassname());
            try
            {
                // A constructor taking a Jpo is tried first, with null passed, and the no-argument
                // constructor is used only if that one does not exist.
                jpoField = (JpoField) cls.getConstructor(Jpo.class).newInstance((Jpo) null);
            }
            catch (NoSuchMethodException e)
            {
                jpoField = (JpoField) cls.newInstance();
            }
        }
        catch (ReflectiveOperationException e)
        {
            // Reflection failures become an unchecked exception, since this method declares none;
            // a class that is not a JpoField throws ClassCastException instead.
            throw new IllegalStateException("field class " + field.getClassname(), e);
        }
        jpoField.loadLocal(field, value, waiveValidation);
        return jpoField;
    }

    public void directJpoLoading() {
        // Asks the cache for the first record so it gets loaded; the result is discarded.
        getCache().get(0, this);
    }

    String getQuerySqlLocal() throws MroException {
        return getQuerySqlLocal(null);
    }

    public String getQuerySqlLocal(String where) throws MroException {
        String sqlWhere = getSqlWhereLocal(true);
        if (where != null && where.length() > 0)
        {
            // The extra where is put in parentheses and added with "and". For WORKORDER with set
            // where "(STATUS = 'OPEN')", extra "SITEID = 'A'" and only a default order of WONUM,
            // the result is "select * from WORKORDER where (STATUS = 'OPEN') and (SITEID = 'A')
            // order by WONUM".
            sqlWhere = sqlWhere.length() == 0 ? where : sqlWhere + " and (" + where + ")";
        }
        // An explicit order by wins; the default order is used only when none is set.
        String order = getOrderBy().length() > 0 ? getOrderBy() : getDefaultOrderBy();
        return "select * from " + (isSpecialDbTable() ? getSpecialDbTable() : name) + (sqlWhere.length() == 0 ? "" : " where " + sqlWhere)
            + (order.length() == 0 ? "" : " order by " + order);
    }

    protected String getSpecialDbTable() {
        return "";
    }

    String getSqlWhereLocal(boolean withAccessFilters) throws MroException {
        List<String> parts = new ArrayList<String>();
        // Fixed order: relation, stone, user, query and goto clauses, then app filters, user
        // filters and, if asked, the site/org, secret and restrict filters.
        for (String where : new String[] { relationWhere, stoneWhere, userWhere, queryWhere, gotoWhere })
        {
            parts.add(where);
        }
        parts.addAll(appFilters.values());
        for (Map.Entry<String, String> e : userFilters.entrySet())
        {
            parts.add(DBManager.getDBManager().whereFILTER(tableInfo, e.getKey(), e.getValue(), userServer));
        }
        if (withAccessFilters)
        {
            parts.add(getSiteOrgFilter());
            parts.add(getSecretFilter());
            parts.add(getRestrictFilter());
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts)
        {
            // Null or blank parts are dropped, and each remaining part is put in parentheses so an
            // "or" inside it stays local: parts "A=1", null and "B=2 or C=3" give "(A=1) and (B=2
            // or C=3)".
            if (part != null && part.trim().length() > 0)
            {
                sb.append(sb.length() == 0 ? "" : " and ").append('(').append(part).append(')');
            }
        }
        return sb.toString();
    }

    String getSingleQuerySqlLocal(long id) throws MroException {
        // Selects by id alone, with no filters and no order.
        return "select * from " + name + " where " + getIdColName() + " = " + id;
    }

    protected String getSecretFilter() {
        // For a user with secret level 2 this gives "SECRETLEVEL <= 2"; it is empty when the set
        // is not limited or the table has no SECRETLEVEL.
        return secretLevelLimited && hasField("SECRETLEVEL") ? "SECRETLEVEL <= " + getUserInfo().getSecretLevel() : "";
    }

    /** The data restrictions that the user's groups put on this object in the set's application. */
    protected String getRestrictFilter() {
        UserProfile profile = userServer.getUserProfile();
        // No restriction for a missing profile or the system user.
        return profile == null || userServer.isSysUser() ? "" : profile.getRestrictWhere(getAppName(), name);
    }

    protected String getSiteOrgFilter() throws MroException {
        String type = tableInfo.getSiteorgtype();
        UserProfile profile = userServer.getUserProfile();
        // No site/org filter when the table has no site/org type, the profile is missing, or the
        // user is the system user.
        if (profile == null || type == null || type.length() == 0 || userServer.isSysUser())
        {
            return "";
        }
        return profile.getSiteOrgFilter(getAppName());
    }

    protected void clearAfterSave() {
        // Walks backwards because deleted records are removed from the cache during the walk;
        // going forward would skip the record after each one removed.
        for (int i = getCache().cacheSize() - 1; i >= 0; i--)
        {
            Jpo jpo = cache.getCacheJpo(i);
            if (jpo.toBeDeleted())
            {
                cache.remove(jpo);
                continue;
            }
            jpo.toBeAdded(false);
            jpo.toBeUpdated(false);
            for (JpoField field : jpo.fields.values())
            {
                // Each field reloads its current value, so the saved state becomes the new
                // unchanged baseline.
                field.loadLocal(field.getFieldInfo(), field.getMroType(), true);
            }
            // Sub-sets are cleared the same way, down the whole tree of records.
            for (IJpoSet set : jpo.getSubSets().values())
            {
                ((JpoSet) set).clearAfterSave();
            }
        }
    }

    public boolean isAllDeleted() {
        return getCache().isAllDeleted();
    }

    /**
     * The aggregate function of a field over the set's rows in the database.
     */
    double aggregateColumn(String function, String fieldName) throws MroException {
        // Uses the same where as queries, access filters included, with no order; the column name
        // goes straight into the SQL.
        String where = getSqlWhereLocal(true);
        String sql = "select " + function + "(" + fieldName + ") from " + name + (where.length() == 0 ? "" : " where " + where);
        try (Connection conn = DBManager.getDBManager().getConnection(); Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql))
        {
            // An aggregate always returns one row; when it is SQL NULL, as for min over no rows,
            // getDouble gives 0.
            rs.next();
            return rs.getDouble(1);
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
    }

    public void setSecretLevelLimited(boolean secretLevelLimited) {
        this.secretLevelLimited = secretLevelLimited;
    }

    public boolean isPagingMode() {
        return cacheMode == GWConstant.JPOSET_CACHE_PAGING;
    }

    public String getGotoWhere() {
        return gotoWhere == null ? "" : gotoWhere;
    }

    public void setRowLoadRatio(int rowLoadRatio) {
        // Creates the cache if it does not exist yet; with a list cache nothing changes.
        if (getCache() instanceof JpoPageCache)
        {
            ((JpoPageCache) cache).setRowLoadRatio(rowLoadRatio);
        }
    }


    public IJpoSet mustBeForDisplay(String spec) throws MroException {
        // Only tables with ORGID are filtered; the filter is stored under MUSTBEFORDISPLAY, so
        // calling again replaces it.
        if (hasField("ORGID"))
        {
            // Single quotes are doubled so the org code stays a valid SQL string literal.
            String org = getUserInfo().getDefaultOrg().replace("'", "''");
            // The text between the first '[' and the last ']' is used, with each "] [" turned into
            // " or " and "?orgid" replaced by the org. For org O1, "[OWNORG = '?orgid'] [PUBLIC =
            // 1]" adds "or OWNORG = 'O1' or PUBLIC = 1"; a spec with no ']' throws
            // StringIndexOutOfBoundsException.
            addAppFilter("MUSTBEFORDISPLAY", "ORGID is null or ORGID = '" + org + "' or "
                + spec.substring(spec.indexOf('[') + 1, spec.lastIndexOf(']')).replace("] [", " or ").replace("?orgid", org));
        }
        return this;
    }

    /** The rows of the set's query from start to end (all of them when start is negative) as records. */
    List<Jpo> fetch(String sql, int start, int end) throws MroException
    {
        // A non-negative start makes the dialect rewrite the SQL to fetch only that range of rows;
        // a negative start runs it as given.
        if (start >= 0)
        {
            sql = DBManager.getDBManager().getDialect().getPageQuerySql(sql, start, end);
        }
        List<Jpo> jpos = new ArrayList<Jpo>();
        try
        {
            for (Map<String, Object> row : DBManager.getDBManager().executeQuery(this, sql))
            {
                // Fetched records are tied to this set but not put in the cache here.
                Jpo jpo = newJpo();
                loadJpoLocal(jpo, row);
                jpos.add(jpo);
            }
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
        return jpos;
    }

    private Jpo newJpo()
    {
        // Every record made by this set, whether added, loaded or zombie, comes from the
        // overridable getJpoInstance and is tied to this set.
        Jpo jpo = getJpoInstance();
        jpo.setThisJpoSet(this);
        return jpo;
    }

    private MroType newValue(MroField field) throws MroException
    {
        // An empty value of the field's type, scale and length, formatted in the user's locale and
        // time zone.
        return MroType.createMroType(userServer.getLocale(), userServer.getTimeZone(),
            MroTypeFormat.getMroTypeAsInt(field.getFieldtype()), field.getScale(), field.getLength());
    }
}
