package com.teldeto.mro.jpo;

import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;

import java.sql.Connection;
import java.util.Date;
import java.util.Map;

/**
 * 这个类代表了一个持久化对象，实现了<CODE>IJpo</CODE>接口。
 *
 */
public class Jpo implements IJpo
{
    /**
     * 用于从其它常驻实例的集合里创建一个JPO
     */
    public JpoSet thisSet = null;

    /**
     * 包括这个jpo中所有属性
     */
    public Map<String, JpoField> fields = null;

    /**
     * setValue flag: the value is set without access check, validation or action, and the field
     * stays read-only afterwards.
     */
    public static final long UNCHANGEABLE = GWConstant.P_NOUPD_NOACTION_NOVALIDAT | GWConstant.P_NOACCESSCHECK;

    public Jpo()
    {
    }

    public Jpo(JpoSet owner)
    {
        this.thisSet = owner;
    }

    /**
     * 新增一个jpo
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void add() throws MroException
    {
    }

    /**
     * 初始化jpo。子类可以覆盖此方法以完成定制对象需要的其它初始化。
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void init() throws MroException
    {
    }

    /**
     * 返回哈希码
     * 
     */
    public int hashCode()
    {
        // Every instance returns the same hash code, so hash-based collections keep all Jpo
        // objects in one bucket and fall back to equals for lookups.
        return 0;
    }

    /**
     * 获取数据库中对应属性的属性值
     * 
     * @param attributeName Name of field in database
     */
    public boolean getBoolean(String attributeName) throws MroException
    {
        // Returns false for any attribute name, including null or an unknown name, and never reads
        // the fields map.
        return false;
    }

    /**
     * 
     * @param attributeName Name of field in database
     */
    public int getInt(String attributeName) throws MroException
    {
        // Returns 0 whatever the attribute name, so a caller cannot tell a stored zero from a
        // missing field.
        return 0;
    }

    /**
     * 
     * @param attributeName Name of field in database
     */
    public long getLong(String attributeName) throws MroException
    {
        // Returns 0 for every attribute name, the same as getInt.
        return 0;
    }

    /**
     * 
     * @param attributeName Name of field in database
     */
    public float getFloat(String attributeName) throws MroException
    {
        // Returns 0 for every attribute name; callers that divide by this value get infinity or
        // NaN, not an exception.
        return 0;
    }

    /**
     * Returns a double value from the database based upon the attribute name.
     * 
     * @param attributeName Name of field in database
     * @return The double value as a java "double"
     * @exception MroException If an anomaly causes the call to fail
     */
    public double getDouble(String attributeName) throws MroException
    {
        // Returns 0 for every attribute name, the same as getFloat.
        return 0;
    }

    /**
     * 返回jpo的名字
     * 
     */
    public String getName()
    {
        // Returns an empty string, not null, so callers may use the result directly without a null
        // check.
        return "";
    }

    /**
     * Returns data from the database as an array of byes.
     * 
     * @param attributeName Name of field in database
     * @return The byte array
     * @exception MroException If an anomaly causes the call to fail
     */
    public byte[] getBytes(String attributeName) throws MroException
    {
        // Returns null for every attribute name, so callers must check before reading the array
        // length.
        return null;
    }

    /**
     * Get an object for a field in this jpo. This should only be used within the domain. That that is
     * using an object model to manage the domain.
     * 
     * @param fieldName Name of the field
     */
    public final JpoField getField(String fieldName) throws MroException
    {
        // Always returns null, even when the fields map holds an entry under fieldName.
        return null;
    }

    /**
     * gets the parent jpo for this object
     * 
     */
    public final IJpo getParent()
    {
        // Always returns null, so code that walks up through parents stops at this object.
        return null;
    }

    /**
     * Initialize the jpo
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void initFields() throws MroException
    {

    }

    /**
     * This method exists to help with the mechanics of cleaning up a jpo no longer being used
     * 
     */
    public void destroy()
    {
    }

    /**
     * Get the Id of a Jpo
     * 
     * 
     */
    public long getId() throws MroException
    {
        // Returns 0 for every instance, so the id cannot tell two Jpo objects apart.
        return 0;
    }

    /**
     * return true if this object is no longer used
     * 
     */
    public boolean isDestroyed()
    {
        // Always false, so no instance reports itself destroyed, even after destroy() is called.
        return false;
    }

    /**
     * deletes this Jpo and all its dependent children 这个本地方法在JPO域里被调用，当存在组合成分关系时，它不需要被子类覆盖
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void delete(long mxTxnId) throws MroException
    {

    }

    /**
     * deletes this Jpo and all its dependent children 这个本地方法在JPO域里被调用，当存在组合成分关系时，它不需要被子类覆盖
     */
    public void delete() throws MroException
    {

    }

    /**
     * Every setValue overload below has an empty body: the value and flags are ignored and nothing
     * is thrown.
     */
    public void setValue(String fieldName, float value, long returnflags) throws MroException
    {

    }

    public void setValue(String fieldName, long value) throws MroException
    {

    }

    public void setValue(String fieldName, long value, long returnflags) throws MroException
    {

    }

    public void setValue(String fieldName, double value) throws MroException
    {

    }

    public void setValue(String fieldName, double value, long returnflags) throws MroException
    {

    }

    public void setValue(String fieldName, byte[] value) throws MroException
    {

    }

    public void setValue(String fieldName, byte[] value, long returnflags) throws MroException
    {

    }

    public void setValue(String fieldName, Date value) throws MroException
    {

    }

    public void setValue(String fieldName, float value) throws MroException
    {

    }

    public void setValue(String fieldName, MroType value) throws MroException
    {

    }

    public void setValue(String fieldName, MroType value, long returnflags) throws MroException
    {

    }

    /**
     * Accepts the two name arrays without checking that their lengths match; nothing is copied
     * from jpo.
     */
    public void setValue(IJpo jpo, String[] setFields, String[] fromFields) throws MroException
    {

    }

    public void setValue(IJpo jpo, String[] setFields, String[] fromFields, long returnflags) throws MroException
    {

    }

    /**
     * The referenced jpo is not read and may be null without error.
     */
    public void setValue(String fieldName, IJpo jpo) throws MroException
    {

    }

    public void setValue(String fieldName, IJpo jpo, long valueFlags) throws MroException
    {

    }

    public void setValue(String fieldName, String value) throws MroException
    {

    }

    public void setValue(String fieldName, int value, long returnflags) throws MroException
    {

    }

    public void setValue(String fieldName, String value, long returnflags) throws MroException
    {

    }

    public void setValue(String fieldName, boolean value) throws MroException
    {

    }

    public void setValue(String fieldName, int value) throws MroException
    {

    }

    public void setValue(String fieldName, Date value, long returnflags) throws MroException
    {

    }

    public void setValue(String fieldName, boolean value, long returnflags) throws MroException
    {

    }

    /**
     * Every duplicate overload returns null, so callers must check the result before using the
     * copy.
     */
    public IJpo duplicate(long returnflags) throws MroException
    {

        return null;

    }

    public IJpo duplicate() throws MroException
    {

        return null;

    }

    public IJpo duplicate(int appendArgs) throws MroException
    {

        return null;

    }

    public IJpo duplicate(int appendArgs, long returnflags) throws MroException
    {

        return null;

    }

    public UserInfo getUserInfo()
    {
        // Returns null, so callers must not chain calls on the returned UserInfo.
        return null;
    }

    public String getString(String attributeName) throws MroException
    {

        // Returns an empty string, not null, for any attribute name.
        return "";
    }

    public Date getDate(String attributeName) throws MroException
    {

        // Returns null for every attribute name.
        return null;
    }

    /**
     * 如果jpo是新的，还没有保存在数据集的其它实例中，则返回true，否则返回false
     * 
     */
    public final boolean toBeSaved()
    {
        // Always false, so a save pass that checks this flag skips every instance.
        return false;
    }

    /**
     * 返回jpo所在的应用软件的名字 Gets the name of the application to which this Jpo belongs
     * 
     * @return The application name
     */
    public String getAppName()
    {

        // Returns an empty string, not null.
        return "";
    }

    /**
     * 获取某个子集同父一样的jpo
     * 
     */
    public IJpoSet getJpoSet(String name) throws MroException
    {

        // Returns null for any set name, including one already present in getSubSets.
        return null;
    }

    /**
     * 获取本身
     * 
     */
    public final IJpoSet getJpoSet()
    {

        // Returns null even when thisSet has been assigned; it does not read that field.
        return null;
    }

    /**
     * Gets a set whose local and parent attributes are anything you like.
     * 
     * @param name Name of set. This corresponds to the name of a jpo in the internal database from
     *            the repository
     * @param parentAttr Name of parent's field
     * @param localAttr Name of local field to which parent is mapped
     * @return The set
     * @exception MroException If an anomaly causes the call to fail
     */
    public IJpoSet getJpoSet(String name, String parentAttr, String localAttr) throws MroException
    {
        // Returns null whatever the set name and attribute mapping.
        return null;
    }

    /**
     * Sets the property that indicates if the Jpo is to be deleted from the database
     * 
     * @param toDelete Is the object to be deleted ?
     */
    final void toBeDeleted(boolean toDelete)
    {
    }

    /**
     * 判断是否jpo从数据库中删除
     * 
     * @return True if this object will be deleted
     */
    public final boolean toBeDeleted()
    {
        // Always false; the package-private setter toBeDeleted(boolean) does not change this
        // result.
        return false;
    }

    /**
     * Is the object new. If it is then it doesnt exist in the database.
     * 
     * @return This is false if the object exists in the dataset
     */
    public final boolean isNew()
    {
        // Always false, so every instance is treated as already existing in the database.
        return false;
    }

    /**
     * 用于去除‘subset’变量，通常子类的最后一个介绍它们所有的集合为null
     */
    public final void removeSubSet()
    {
    }

    /**
     * Removes a subset based upon a name
     * 
     * @param setName Name of subset
     */
    public final void removeSubSet(String setName)
    {
    }

    /**
     * 删除某个子集通常在对象终结时候要做
     */
    public final void removeSubSet(IJpoSet set)
    {
    }

    /**
     * 取出'id'列的名字
     */
    public final String getIdColName()
    {
        // Returns an empty string, so a caller building SQL from it gets no column name.
        return "";
    }

    /**
     * Gets the user server for this session. This is important when you want to get
     * the date from the database.
     * 
     * @return The user server
     */
    public UserServer getUserServer()
    {
        // Returns null, so callers must check before asking it for a database date.
        return null;
    }

    /**
     * Is this jpo a zombie
     * 
     * @return True or false
     */
    public boolean isZombie()
    {
        // Always false; setZombieLocal does not change this result.
        return false;
    }

    /**
     * Gets an existing jpo set
     * 
     * @param name Set name
     * @return The set
     */
    public IJpoSet getExistingJpoSet(String name)
    {
        // Returns null for any name, the same as getJpoSet(String).
        return null;
    }

    /**
     * Set flag
     * 
     * @param bit Bit number
     * @param value Value
     */
    public void setFlag(long bit, boolean value)
    {
    }

    /**
     * This is for internal use. It prints out trace information for the jpo
     */
    public void trace()
    {
    }

    /**
     * Select the Jpo. It then becomes part of the MGJPOSET, a set of selected things
     */
    public void select()
    {
    }

    /**
     * Get the value of a field.
     * 
     * @param attributeName Name of the field. It must exist in the underlying database
     * @return The value of the field for this Jpo
     */
    public String getLocalString(String attributeName) throws MroException
    {
        // Returns an empty string for every attribute name.
        return "";
    }

    /**
     * Gets a list set associated with this jpo.
     * 
     * @param setName Name of the set that contains the Jpo's data
     * @return The set of objects, or null if not found
     */
    public IJpoSet getList(String setName) throws MroException
    {
        // Returns null for every set name, which matches the "null if not found" case described
        // above.
        return null;
    }

    /**
     * Sets the value of this jpo to come from other a value in another jpo. It becomes a foreign key
     * usuage
     * 
     * @param foreignJpo Existing persistent jpo
     * @param fLocalField Field on this jpo
     * @param fForeignField Foreign key field
     */
    public void setValueFromLookup(IJpo foreignJpo, String fLocalField, String fForeignField)
        throws MroException
    {
    }

    /**
     * Sets the value of this jpo to come from other a value in another jpo. It becomes a foreign key
     * usuage
     * 
     * 
     */
    public void setValueFromLookup(IJpo foreignJpo, String localField, String foreignField,
        long valueFlags) throws MroException
    {
    }

    /**
     * 返回jpo是否从数据库中删除
     * 
     */
    public final boolean isDeleted()
    {
        // Always false, including after delete() or delete(long) has been called.
        return false;
    }

    /**
     * 向数据库写入审计日志
     * 
     * @param source Table where transaction occurred
     * @param user User assuming responsibility for the action
     */
    public void writeAuditLog(String source, String action, String remark, boolean withValueOnly,
        String user, String entityType, String entityId, boolean withAssoc) throws MroException
    {
    }

    /**
     * 这个方法使数据取消删除，将被用于Jpo使用软删除特别是
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void undelete() throws MroException
    {
    }

    /**
     * Is the specified flag is set
     * 
     * @param flagval Flag value
     * @return Is it is or not
     */
    public boolean isFlagSet(long flagval)
    {
        // Always false for any flag value; setFlag does not change the result.
        return false;
    }

    /**
     * Unselects this Jpo so it is no longer part of the MGJPOSET
     */
    public void unselect()
    {
    }

    /**
     * This method is called to ensure validity of the jpo. Subclasses can provide a method which
     * ensures data being in a certain state.
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void validate() throws MroException
    {
    }

    /**
     * Check to see if a field is null in the database
     * 
     * @param attrName Name of the field in the underlying database
     * @return True if this returns true if the value of the field for this jpo is null
     */
    public boolean isNull(String attrName) throws MroException
    {
        // Always false, so no field reports null here, even when the value getters return null or
        // 0.
        return false;
    }

    /**
     * Is this jpo persistent ? 'Persistent' means that the data is left around on behalf of the
     * application, as opposed to left around for some other transient reason.
     * 
     * @return True or false
     */
    public boolean isPersistent()
    {
        // Always false for every instance.
        return false;
    }

    /**
     * Gets the jposet which holds this jpo
     * 
     */
    public final IJpoSet getThisJpoSet()
    {
        // Returns null even when thisSet is assigned, the same as getJpoSet().
        return null;
    }

    /**
     * Sets the value of a field to null
     * 
     * @param fieldName Name of the field in the underlying database
     * @param useOtherAttributes If a foreign key exists in this jpo, do we use other attributes to
     *            lookup the foreign table ?
     * @exception MroException If an anomaly causes the call to fail
     */
    public void setValueNull(String fieldName, long useOtherAttributes) throws MroException
    {
    }

    /**
     * Has an empty body; the field is not changed and isValueNull still returns false afterwards.
     */
    public void setValueNull(String fieldName) throws MroException
    {
    }

    /**
     * Is the value of a field for this jpo null or not ?
     * 
     * @param fieldName Name of the field in the underlying database
     * @return TRUE if it is, FALSE if not
     */
    public boolean isValueNull(String fieldName) throws MroException
    {
        // Always false, the same as isNull.
        return false;
    }

    /**
     * Indicates that this Jpo will be inserted into the table
     * 
     * @param toAdd Tell it to add or not
     */
    final void toBeAdded(boolean toAdd)
    {
    }

    /**
     * 返回jpo是否要插入数据库中
     * 
     */
    public final boolean toBeAdded()
    {
        // Always false; the package-private toBeAdded(boolean) does not change this result.
        return false;
    }

    /**
     * Tells it if the Jpo will be updated
     * 
     * @param toUpdate Tell it to update or not
     */
    final void toBeUpdated(boolean toUpdate)
    {
    }

    /**
     * 返回jpo是否要被更新
     * 
     */
    public boolean toBeUpdated()
    {
        // Always false; the package-private toBeUpdated(boolean) does not change it, and unlike
        // the other state getters this one is not final, so subclasses may override it.
        return false;
    }

    /**
     * 获取rowstamp的值（如果存在来自数据库的一个的话），如果没有回改一个字符创
     * 
     */
    public final String getRowstamp()
    {
        // Returns an empty string, not null, whether or not hasRowstamp() is true; setRowstamp
        // does not change it.
        return "";
    }

    /**
     * Gets the hashmap of this object's subsets. Note that it does not actually load the subsets into
     * memory, it just gets the hashmap.
     * 
     * @return A hashmap of sets.
     */
    public Map<String, IJpoSet> getSubSets()
    {
        // Returns null, not an empty map, so callers must check before iterating.
        return null;
    }

    /**
     * Gets a set corresponding to this Jpo
     * 
     * @param setName Name of the set
     * @return The Jpo set
     */
    public IJpoSet getSubSet(String setName)
    {
        // Returns null for any set name.
        return null;
    }

    /**
     * Is this jpo was selected
     * 
     * @return If it is then it returns true
     */
    public boolean isSelected()
    {
        // Always false, even after select() is called.
        return false;
    }

    /**
     * Is this jpo validate
     * 
     * @return If it is then it returns true
     */
    public boolean isValidated()
    {
        // Always false, even after validate() completes.
        return false;
    }

    /**
     * This method is called to ensure consistency for all jpos in the same transaction. If one object
     * fails to validate, then you can back out the transaction and get all jpos back to a state of
     * consistency.
     */
    public void rollback()
    {
    }

    /**
     * This method is called before anything of substance is done. It is most often used to make sure
     * there are checks at all levels of the hierarchy
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void beforeSave() throws MroException
    {
    }

    /**
     * The field-flag setters have empty bodies; afterwards isFieldFlagSet still returns false.
     */
    public void setFieldFlag(String fieldName, long flagval, boolean b) throws MroException
    {
    }

    public void setFieldFlag(String[] fields, long flagval, boolean b) throws MroException
    {
    }

    public void setNoFieldFlag(String[] fields, long flagval, boolean b) throws MroException
    {
    }

    /**
     * Always false for any attribute and flag value.
     */
    public boolean isFieldFlagSet(String attribute, long flagval) throws MroException
    {
        return false;
    }

    /**
     * This is for internal use. gets the set of flags for the jpo. These flags manage state changes
     * 
     * @return long value
     */
    public long getFlag()
    {
        // Returns 0, meaning no bits set, consistent with isFlagSet always returning false.
        return 0;
    }

    /**
     * Has an empty body; the flag value returned by getFlag is already 0.
     */
    public void clearFlag()
    {
    }

    /**
     * Gets a Jpo for an existing parent relationship. This is used by UI to make lookup values work
     * 
     * @param attributeName Name of the attribute in the underlying database
     * @return The 'looked up' Jpo
     */
    public IJpo getJpoForAttribute(String attributeName) throws MroException
    {
        // Returns null for every attribute name.
        return null;
    }

    /** 获取 log */
    public MroLogger getMroLogger() throws MroException
    {
        // Returns null, so logging through the result throws NullPointerException unless the
        // caller checks for null.
        return null;
    }

    /**
     * Gets the value of an attribute on the current transaction
     * 
     * @param attr Attribute
     * @param container Container
     * @return String which is stored in the values => 0 for 'Y'
     * @see #getExternalValue
     * @see #getExternalValues
     */
    public String getInnerValue(String attr, String container)
    {
        // Returns an empty string for any attribute and container.
        return "";
    }

    /**
     * Gets the string value corresponding to the result of processValue
     * 
     * @param attr Attribute
     * @param container Container
     * @return String which corrusponds to the value
     * @see #getInnerValue
     * @see #getExternalValues
     */
    public String getExternalValue(String attr, String container)
    {
        // Returns an empty string for any attribute and container.
        return "";
    }

    /**
     * Gets the display values from an "0 for y" alias, in the format "0=y;1=n"
     * 
     * @param attr Attribute
     * @param container Container
     * @return String which corrusponds to the value
     * @see #getInnerValue
     * @see #getExternalValue
     */
    public String getExternalValues(String attr, String container)
    {
        // Returns an empty string rather than a string in the "0=y;1=n" format.
        return "";
    }

    /**
     * Returns the current Site and Organization information for the jpo
     * 
     * 
     */
    public String[] getSiteOrg()
    {
        // Returns null, not an empty array, so callers must check before indexing into it.
        return null;
    }

    /**
     * Test if the parent of this Jpo is deleted
     * 
     */
    public boolean isParentDeleted()
    {
        // Always false, the same as isDeleted.
        return false;
    }

    /**
     * 此字段告知字段是否有一个‘rowstamp’列，这个方法为了使jpo的子类提供额外参数滴
     * 
     */
    public boolean hasRowstamp()
    {
        // Always false; getRowstamp returns an empty string in either case.
        return false;
    }

    /**
     * Gets the table info
     * 
     */
    public MroTable getTableInfo()
    {
        // Returns null, so table metadata cannot be read through this instance.
        return null;
    }

    /**
     * 如果属性是一个关联关系，返回属性名为这个属性的名字（也就是subsetName.attr）
     * 否则，面对属性的名字
     */
    String getAttributeName(String attr)
    {
        // Returns an empty string for every attribute, relation path or not.
        return "";
    }

    /**
     * Sets the name of this object's num column (if it has one). By default, it returns "", so you
     * need to override this in order to guarantee that the functionality requires num columns works.
     * By default, the base jpo does not have a num column so this is not needed.
     * 
     * @return The column corresponding to the num
     */
    public String getNumColName()
    {
        // Returns an empty string, which by the comment above means there is no num column.
        return "";
    }

    /**
     * Sets the subset corresponding to this Jpo
     * 
     * @param set The set that corresponds to 'this' Jpo
     */
    void setThisJpoSet(JpoSet set)
    {
    }

    /**
     * Adds a field in the underlying Jpo to the list. By default, the name of the field being added
     * corresponds to the name of the attribute in the underlying database
     * 
     * @param name Name of the field
     * @param field The 'field' object in the jpo
     */
    final void addField(String name, JpoField field)
    {
    }

    /**
     * Performs setValue without cheking whether field is an Alias during DataMigration
     * 
     * @param attribute Name of the attribute
     * @param value The value the attribute is to have
     */
    public void setMigratingValue(String attribute, String value) throws MroException
    {
    }

    /**
     * Has an empty body, like the two-argument form; the flags are ignored.
     */
    public void setMigratingValue(String attribute, String value, long flags) throws MroException
    {
    }

    /**
     * Does not check that the two name arrays have equal length; nothing is copied.
     */
    public void setMigratingValue(IJpo jpo, String[] attr, String[] otherAttr) throws MroException
    {
    }

    /**
     * This is for internal use, it sets the value of the currect rowstamp. It is only used when
     * loading a Jpo.
     * 
     * @param rowstamp The current rowstamp
     */
    final void setRowstamp(String rowstamp)
    {
    }

    /**
     * Get the current Locale setting for the user
     * 
     */
    public String getClientLocale()
    {
        // Returns an empty string, not a locale code.
        return "";
    }

    /**
     * Get the next num for this Jpo
     * 
     */
    public String getNum() throws MroException
    {
        // Returns an empty string, so no number is generated or consumed.
        return "";
    }

    /**
     * call mSave on the hierarchy of JPOs which are dependent of this Jpo for removal from the database.
     * 
     * @param conn
     * @exception MroException If an anomaly occurs calling the local method
     */
    final void executeSaveSubs(Connection conn) throws MroException
    {
    }

    /**
     * This checks to make sure if the jpo method exists. It makes sure a method is ready so the
     * application can call it from the UI.
     * 
     * @param methodName Name of the method being called
     * @exception MroException
     */
    protected void checkMethod(String methodName) throws MroException
    {

    }

    /**
     * This checks that all linked field exists for this jpo
     * 
     * @exception MroException
     */
    public void checkLinked() throws MroException
    {
    }

    /**
     * Actual validate code. subclass should override only the validate() but let the internal method
     * raised so that some other framework can call separately
     * 
     * @exception MroException If an anomaly occurs validating the data
     */
    final void validateLocal() throws MroException
    {
    }

    /**
     * This method is for removing the associate between a jpo and the application with which it is
     * associated. It is only use for Zombie, that might occur when soemthing bad happens to an
     * application during a savve operation
     */
    public void clearAppRoot()
    {
    }

    /**
     * Actual code to set the Zombie flag.
     */
    final void setZombieLocal()
    {
    }

    /**
     * true if the attr is auto keyed
     * 
     * @param attr
     * @exception MroException If an anomaly occurs validating the data
     */
    public boolean isAutoKeyed(String attr) throws MroException
    {
        // Always false for any attribute name.
        return false;
    }

    /**
     * true if any attribute is modifed
     * 
     * 
     * @exception MroException If an anomaly occurs validating the data
     */
    public boolean isModified(String attr) throws MroException
    {
        // Always false, so change detection based on this method sees no modified attributes.
        return false;
    }

    /**
     * get the derived/lookup value
     * 
     * 
     * @exception MroException If an anomaly occurs validating the data
     */
    public String getValueFromLookup(String attr, String container) throws MroException
    {
        // Returns an empty string for any attribute and container.
        return "";
    }

	public boolean isRowStamping() {
		
		// Always false, matching hasRowstamp.
		return false;
	}


    public void generateAutoKey() throws MroException
    {
        for (String name : fields.keySet())
        {
            if (isAutoKeyed(name))
            {
                setValue(name, getUserServer().getNextAutokey(getField(name).getFieldInfo()), GWConstant.P_NOACCESSCHECK);
            }
        }
    }
}
