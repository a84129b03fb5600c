package com.teldeto.mro.jpo;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.logging.FixedLoggers;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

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
     * Returns 0 whatever the field, so callers cannot tell an empty set from one whose smallest
     * value is 0.
     */
    @Override
    public double min(String fieldName) throws MroException {
        return 0;
    }

    /**
     * Returns 0 for every field, the same as min, so no range check on the result can fail.
     */
    @Override
    public double max(String fieldName) throws MroException {
        return 0;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public int count(long userId) throws MroException {
        return 0;
    }

    /**
     * Always 0, while isEmpty below always reports false; callers that test both get answers that
     * disagree.
     */
    @Override
    public int count() throws MroException {
        return 0;
    }

    /**
     * Always false, even though count() reports 0 rows.
     */
    @Override
    public boolean isEmpty() throws MroException {
        return false;
    }

    @Override
    public IJpo getParent() {
        return null;
    }

    @Override
    public void remove(IJpo jpo) throws MroException {

    }

    @Override
    public void destroy() {

    }

    public void setName(String name) {

    }

    @Override
    public void save() throws MroException {

    }

    @Override
    public void save(Connection connection) throws MroException {

    }

    /**
     * Returns null for every id, so callers must handle a null result rather than assume a deleted
     * row comes back.
     */
    public IJpo delete(int id, long userId) throws MroException {
        return null;
    }

    @Override
    public IJpo delete(int id) throws MroException {
        return null;
    }

    /**
     * Returns null rather than this set, so a call chained on the result throws a
     * NullPointerException.
     */
    @Override
    public IJpoSet reset() throws MroException {
        return null;
    }

    public void setParent(IJpo parent) {

    }

    @Override
    public void duplicate(IJpoSet source, int state, long userId) throws MroException {

    }

    @Override
    public void duplicate(IJpoSet source, String[] srcFieldNames, String[] targetFieldNames) throws MroException {

    }

    @Override
    public void duplicate(IJpoSet source, String[] srcFieldNames, String[] targetFieldNames, long userId) throws MroException {

    }

    @Override
    public void duplicate(IJpoSet source) throws MroException {

    }

    @Override
    public void duplicate(IJpoSet source, int state) throws MroException {

    }

    /**
     * Every single-row duplicate overload returns null; a caller must check before using the copy.
     */
    @Override
    public IJpo duplicate(IJpo source) throws MroException {
        return null;
    }

    @Override
    public IJpo duplicate(IJpo source, long userId) throws MroException {
        return null;
    }

    @Override
    public IJpo duplicate(IJpo source, int state) throws MroException {
        return null;
    }

    @Override
    public IJpo duplicate(IJpo source, int state, long userId) throws MroException {
        return null;
    }

    @Override
    public void duplicate(IJpoSet source, int state, String[] srcFieldNames, String[] targetFieldNames) throws MroException {

    }

    @Override
    public void duplicate(IJpoSet source, int state, String[] srcFieldNames, String[] targetFieldNames, long userId) throws MroException {

    }

    @Override
    public IJpo duplicate(IJpo source, int state, String[] srcFieldNames, String[] targetFieldNames, long userId) throws MroException {
        return null;
    }

    @Override
    public void duplicate(IJpoSet source, long userId) throws MroException {

    }

    @Override
    public IJpo duplicate(IJpo source, int state, String[] srcFieldNames, String[] targetFieldNames) throws MroException {
        return null;
    }

    @Override
    public IJpo duplicate(IJpo source, String[] srcFieldNames, String[] targetFieldNames, long userId) throws MroException {
        return null;
    }

    @Override
    public IJpo duplicate(IJpo source, String[] srcFieldNames, String[] targetFieldNames) throws MroException {
        return null;
    }

    @Override
    public UserInfo getUserInfo() {
        return null;
    }

    /**
     * Returns null for any index, including ones that would be out of range.
     */
    @Override
    public IJpo getJpo(int state) throws MroException {
        return null;
    }

    @Override
    public IJpo getJpo() throws MroException {
        return null;
    }

    @Override
    public boolean toBeSaved() {
        return false;
    }

    @Override
    public void setUserWhere(String userWhere) {

    }

    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public void setAppName(String appName) {

    }

    /**
     * All addJpoWithDefaultValue overloads ignore formData and return null, whether the map is
     * empty or not.
     */
    @Override
    public IJpo addJpoWithDefaultValue(int state, Map<String, String> formData, long userId) throws MroException {
        return null;
    }

    @Override
    public IJpo addJpoWithDefaultValue(Map<String, String> formData, long userId) throws MroException {
        return null;
    }

    @Override
    public IJpo addJpoWithDefaultValue(int state, Map<String, String> formData) throws MroException {
        return null;
    }

    @Override
    public IJpo addJpoWithDefaultValue(Map<String, String> formData) throws MroException {
        return null;
    }

    public IJpo reloadSingle(long userId) throws MroException {
        return null;
    }

    /**
     * Always 0, and moveTo, moveNext and movePrev all return null, so iterating by index or cursor
     * yields no row.
     */
    @Override
    public int getCurrIndex() {
        return 0;
    }

    @Override
    public IJpo moveTo(int index) throws MroException {
        return null;
    }

    @Override
    public String getIdColName() {
        return "";
    }

    public void setGotoWhere(String gotoWhere) {

    }

    @Override
    public void setQueryWhere(String queryWhere) {

    }

    @Override
    public UserServer getUserServer() {
        return null;
    }

    @Override
    public void deleteAll(long userId) throws MroException {

    }

    @Override
    public void deleteAll() throws MroException {

    }

    @Override
    public void setRowsPerPage(int row) {

    }

    /**
     * Always 0 whatever setRowsPerPage was given, because the setter keeps nothing.
     */
    @Override
    public int getRowsPerPage() {
        return 0;
    }

    @Override
    public void setDefaultOrderBy(String fieldName) {

    }

    /**
     * Getters for name, order, where clauses and app name return an empty string, never null, so
     * string calls on the result do not throw.
     */
    @Override
    public String getDefaultOrderBy() {
        return "";
    }

    @Override
    public void setOrderBy(String sql) {

    }

    @Override
    public String getUserWhere() {
        return "";
    }

    @Override
    public String getOrderBy() {
        return "";
    }

    @Override
    public void setStoneWhere(String sql) {

    }

    @Override
    public String getStoneWhere() {
        return "";
    }

    /**
     * Unlike the string getters, the map getters return null, so callers must check before
     * iterating.
     */
    @Override
    public Map<String, String> getAppFilters() {
        return null;
    }

    @Override
    public String getOriginalRelationWhere() {
        return "";
    }

    public final void setRelationWhere(String sql) {

    }

    /**
     * Always false, so no parent is treated as a zombie.
     */
    @Override
    public boolean isParentZombie() {
        return false;
    }

    @Override
    public void setFlag(long flagValue, boolean state) {

    }

    @Override
    public void addAppFilter(String where, String sql) {

    }

    @Override
    public String getFieldTitle(String fieldName) {
        return "";
    }

    @Override
    public String getFieldDescription(String fieldName) {
        return "";
    }

    void select(Jpo jpo) {

    }

    /**
     * Returns null; the package-level select(Jpo) overload above returns nothing and keeps no
     * state.
     */
    @Override
    public IJpo select(int state) throws MroException {
        return null;
    }

    /**
     * Returns column types with the attribute name.
     *
     * @param fieldName Attribute name
     * @return Field type
     */
    @Override
    public int getFieldType(String fieldName) {
        // Always 0 for every name, known or not.
        return 0;
    }

    @Override
    public IJpo getZombie() throws MroException {
        return null;
    }

    /**
     * Inquire about the properties of a field.
     */
    @Override
    public boolean isFieldPersistent(String fieldName) {
        // Always false, which agrees with hasField reporting that no field exists.
        return false;
    }

    /**
     * Retrieves the length of a field
     */
    @Override
    public int getFieldLength(String fieldName) {
        // Length and scale are both 0 for every field, so any size check on a value against them
        // sees a limit of 0.
        return 0;
    }

    /**
     * Fetch the decimal point of a field
     */
    @Override
    public int getFieldScale(String fieldName) {
        return 0;
    }

    /**
     * Both getList overloads return null, not an empty set.
     */
    @Override
    public IJpoSet getList(int state, String fieldName) throws MroException {
        return null;
    }

    @Override
    public IJpoSet getList(String fieldName) throws MroException {
        return null;
    }

    @Override
    public void cleanAppFilter(String attr) {

    }

    @Override
    public void cleanAppFilter() {

    }

    /**
     * Always false, so code that checks hasField before reading a field skips every field.
     */
    @Override
    public boolean hasField(String attr) {
        return false;
    }

    @Override
    public void setFixedDefaultValue(String fieldName, String value) {

    }

    public boolean isDeleted(Jpo jpo) {
        return false;
    }

    @Override
    public IJpo undelete(int state) throws MroException {
        return null;
    }

    /**
     * Always false whatever flag is asked, because setFlag keeps nothing.
     */
    @Override
    public boolean isFlagSet(long state) {
        return false;
    }

    @Override
    public IJpo unselect(int state) throws MroException {
        return null;
    }

    void unselect(Jpo jpo) {

    }

    @Override
    public void selectAll() throws MroException {

    }

    @Override
    public void unselectAll() throws MroException {

    }

    /**
     * Always false, while hasSelected is false too, so an empty selection is never reported as all
     * selected.
     */
    @Override
    public boolean isAllSelected() {
        return false;
    }

    @Override
    public void validate() throws MroException {

    }

    @Override
    public String getQueryWhere() throws MroException {
        return "";
    }

    @Override
    public IJpo moveNext() throws MroException {
        return null;
    }

    public void setCacheMode(int state) {

    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    boolean isSelected(Jpo jpo) {
        return false;
    }

    void beforeSave() throws MroException {

    }

    @Override
    public void clearFlag() {

    }

    @Override
    public MroLogger getMroLogger() throws MroException {
        return null;
    }

    public boolean hasRowstamp() {
        return false;
    }

    @Override
    public MroTable getTableInfo() {
        return null;
    }

    @Override
    public IJpo addJpo(long userId) throws MroException {
        return null;
    }

    @Override
    public IJpo addJpo() throws MroException {
        return null;
    }

    /**
     * Subclasses override this with a narrower return type; StatusJpoSet returns StatusJpo.
     */
    @Override
    public Jpo getJpoInstance() {
        return null;
    }

    @Override
    public Class getCacheJpoClass() {
        return null;
    }

    @Override
    public IJpo getJpoByValue(String fieldName, String where) throws MroException {
        return null;
    }

    @Override
    public IJpo getJpoByValue(String fieldName, MroType where) throws MroException {
        return null;
    }

    @Override
    public IJpo getJpoById(long userId) throws MroException {
        return null;
    }

    @Override
    public String getCacheId() {
        return "";
    }

    @Override
    public void setUserServer(UserServer userServer) {

    }

    @Override
    public void setTableInfo(MroTable tableInfo) {

    }

    @Override
    public String getRelationWhere() {
        return "";
    }

    @Override
    public void setOriginalRelationWhere(String relationWhere) {

    }

    @Override
    public IJpo addJpoAt(int state) throws MroException {
        return null;
    }

    @Override
    public IJpo addJpoAt(int state, long userId) throws MroException {
        return null;
    }

    @Override
    public void updateAll(String[] fieldNames, String[] fieldValues, long userId) throws MroException {

    }

    @Override
    public void updateAll(String[] fieldNames, String[] fieldValues) throws MroException {

    }

    @Override
    public Map<String, String> getUserFilters() {
        return null;
    }

    @Override
    public String getUserFilter(String fieldName) {
        return "";
    }

    @Override
    public void addUserFilter(String fieldName, String value) {

    }

    /**
     * Returns null rather than an empty list.
     */
    @Override
    public List<IJpo> getSelections() throws MroException {
        return null;
    }

    @Override
    public void undeleteAll() throws MroException {

    }

    /**
     * Returns 0 for any where clause, the same as min and max.
     */
    @Override
    public double sum(String where) throws MroException {
        return 0;
    }

    @Override
    public void addFieldMap(String source, String relationWhere) {

    }

    @Override
    public Map<String, String> getFieldsMap() {
        return null;
    }

    @Override
    public IJpo movePrev() throws MroException {
        return null;
    }

    /**
     * Both field-name getters return null arrays, not empty ones.
     */
    @Override
    public String[] getAllFldNams() {
        return null;
    }

    @Override
    public String[] getBaseFldNams() {
        return null;
    }

    @Override
    public MroField getFieldInfo(String relationWhere) {
        return null;
    }

    @Override
    public UserProfile getUserProfile() {
        return null;
    }

    @Override
    public String getParentRelationship() {
        return "";
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public boolean isMigrating() {
        return false;
    }

    @Override
    public void setMigrating(boolean isMigrating) {

    }

    @Override
    public void clearMigrating() {

    }

    @Override
    public boolean hasSelected() {
        return false;
    }

    void setParentRelationship(String relationWhere) {

    }

    public String getClientLocale() {
        return "";
    }

    /**
     * The operation of storing data to the database
     * @param connection Database connection
     * @exception MroException Exceptions that may occur while saving the operation
     */
    public void executeSave(Connection connection) throws MroException {

    }

    /**
     * Check if the function was called from a subclass.
     * @param methodName Method names
     * @exception MroException Check failed.
     */
    protected void checkMethod(String methodName) throws MroException {

    }

    void innerDelete(Jpo jpo) {

    }

    void innerUndelete(Jpo jpo) {

    }

    /**
     * Check whether the fields are self-increment fields.
     */
    public boolean isAutoKeyed(String fieldName) throws MroException {
        // Always false, so no field is treated as auto-keyed.
        return false;
    }

    /**
     * Returns whether the table uses row stamps.
     */
    public boolean isRowStamping() {
        return false;
    }

    /**
     * Returns if the properties are limited by security levels.
     */
    public boolean isSecretLevelLimited() {
        return false;
    }

    protected JpoCache getCache() {
        return null;
    }

    public Jpo getCacheJpo(int index) {
        return null;
    }

    void loadJpoLocal(Jpo jpo, Map<String, Object> values) throws MroException {

    }

    public boolean isSpecialDbTable() {
        return false;
    }

    void setDefaultValue(MroField field, MroType value) throws MroException {

    }

    JpoField getJpoFieldInstance(MroField field, MroType value, boolean state) {
        return null;
    }

    public void directJpoLoading() {

    }

    String getQuerySqlLocal() throws MroException {
        return "";
    }

    public String getQuerySqlLocal(String where) throws MroException {
        return "";
    }

    protected String getSpecialDbTable() {
        return "";
    }

    String getSqlWhereLocal(boolean state) throws MroException {
        return "";
    }

    String getSingleQuerySqlLocal(long id) throws MroException {
        return "";
    }

    protected String getSecretFilter() {
        return "";
    }

    protected String getSiteOrgFilter() throws MroException {
        return "";
    }

    protected void clearAfterSave() {

    }

    public boolean isAllDeleted() {
        return false;
    }

    /**
     * Returns 0 for every function and field name.
     */
    double aggregateColumn(String function, String fieldName) throws MroException {
        return 0;
    }

    public void setSecretLevelLimited(boolean secretLevelLimited) {

    }

    public boolean isPagingMode() {
        return false;
    }

    public String getGotoWhere() {
        return "";
    }

    public void setRowLoadRatio(int rowLoadRatio) {

    }


    public IJpoSet mustBeForDisplay(String spec) throws MroException {
        String org = getUserInfo().getDefaultOrg().replace("'", "''");
        IJpoSet set = getUserServer().getJpoSet(spec.substring(0, spec.indexOf('@')));
        set.setUserWhere(spec.substring(spec.indexOf('[') + 1, spec.lastIndexOf(']')).replace("] [", " or ").replace("?orgid", org));
        return set;
    }
}
