package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.system.UserServer;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Holds one attribute of a Jpo. Getters return fixed defaults, and setters and flag changes are
 * not stored.
 */
public class JpoField implements Serializable
{
    /** The record this field belongs to; set by the constructor or by the record that creates it. */
    Jpo jpo;

    public JpoField()
    {
    }

    public JpoField(Jpo owner)
    {
        this.jpo = owner;
    }

    /**
     * Returns an empty string whatever value was last set.
     */
    final public String getValue()
    {
        return "";
    }

    /**
     * Return JpoField for sub attribute
     * 
     * @param attribute Name of sub-attribute
     * @return The JpoField object for the attribute
     */
    final public JpoField getField(String attribute) throws MroException
    {
        // Returns null for any sub-attribute name.
        return null;
    }

    /**
     * Initialize lookup info, for internal use
     * 
     * @exception MroException If an anomaly occurs loading values
     */
    public void init() throws MroException
    {
    }

    /**
     * Gets the type of the field
     * 
     * @return The type of the field. These correspond to the MxField classes
     */
    final public int getType()
    {
        // Always 0, whatever the field's MroType.
        return 0;
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in an MroType-derived class
     * @param returnflags Return flags
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(MroType value, long returnflags) throws MroException
    {
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in an MroType-derived class
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(MroType value) throws MroException
    {
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in an int
     * @param returnflags Return flags
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(int value, long returnflags) throws MroException
    {
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in an int
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(int value) throws MroException
    {
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in a String
     * @param returnflags Return flags
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(String value, long returnflags) throws MroException
    {
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in a String
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(String value) throws MroException
    {
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in a byte array
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(byte[] value) throws MroException
    {
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in a byte array
     * @param returnflags Return flags
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(byte[] value, long returnflags) throws MroException
    {
    }

    /**
     * Is the field in an error state
     * 
     * @return True if it is
     */
    final public boolean isError()
    {
        // Always false, even after setErrorMsg or setErrorVal.
        return false;
    }

    /**
     * Clear error status, internal use
     */
    final public void clearError()
    {
    }

    /**
     * Has an empty body and is not final, so subclasses override it to react to changes.
     */
    public void action() throws MroException
    {
    }

    /**
     * Gets Jpo to which this field belongs
     * 
     * @return The Jpo object
     */
    final public IJpo getJpo()
    {
        // Returns null, so a field cannot reach its owner through this getter, even after setJpo.
        return null;
    }

    /**
     * 获取用户服务器
     * 
     */
    final public UserServer getUserServer()
    {
        // Returns null, so callers must check before use.
        return null;
    }

    /**
     * Check to see if Jpo is a Zombie
     * 
     * @return True or false
     */
    final public boolean isZombie()
    {
        // Always false, independent of the owning Jpo.
        return false;
    }

    /**
     * Is the field readonly
     * 
     * @return True if it is readonly, false otherwise
     */
    final public boolean isReadonly()
    {
        // Always false, even after setReadonly(true).
        return false;
    }

    /**
     * Set the flag, internal use
     * 
     * @param bit Bit value
     * @param value Flag TRUE or FALSE
     */
    final public void setFlag(long bit, boolean value)
    {
    }

    /**
     * Print out info for flags etc. for internal use
     */
    final public void trace()
    {
    }

    /**
     * This should be called when you want to get all the field's values with a match from seedfor
     * 
     * @return IJpoSet A list of the values
     * @exception MroException If lookup fails
     */
    public IJpoSet getList() throws MroException
    {
        // Returns null, not an empty set.
        return null;
    }

    /**
     * The value list of this field with that where clause.
     */
    public IJpoSet getList(String listWhere) throws MroException
    {
        setListWhere(listWhere);
        return getList();
    }

    /**
     * The current date of the user's server.
     */
    public Date getCCUCurrentDate()
    {
        return getUserServer().getDate();
    }

    /**
     * Gets the lookup map for the field
     */
    final public Map<String, String> getLookupMap()
    {
        // Returns null, even after setLookupMap.
        return null;
    }

    /**
     * Check a bit value, for internal use
     * 
     * @param bit Bit value to look at
     * @return True if set, false if not
     */
    final public boolean isFlagSet(long bit)
    {
        // Always false for any bit; setFlag does not change it.
        return false;
    }

    /**
     * Gets a 'true' or 'false' value. It expects that maps into "Y" in the database. See BooleaField
     * to find out the full details of the value return.
     * 
     * @return TRUE/FALSE
     */
    final public boolean getBooleanValue() throws MroException
    {
        // Always false, whatever is stored.
        return false;
    }

    /**
     * Gets a date value
     * 
     * @return The date
     */
    final public Date getDateValue() throws MroException
    {
        // Returns null.
        return null;
    }

    /**
     * Simply call to validate field;
     */
    public void validate() throws MroException
    {

    }

    /**
     * Check to see if field is null - internal use
     * 
     * @return True if null
     */
    final public boolean isNull()
    {
        // Always false, although several value getters return null or 0.
        return false;
    }

    /**
     * Check to see if field is persistent for debugging purposes 'Persistent' means that the data is
     * left around on behalf of the application, as opposed to left around for some other transient
     * reason.
     * 
     * @return True if it is
     */
    final public boolean isPersistent()
    {
        // Always false.
        return false;
    }

    /**
     * Sets jpo to which field belongs, internal use - for load
     * 
     * @param jpo
     */
    final void setJpo(IJpo jpo)
    {
    }

    /**
     * Sets the value of field to null
     *
     * @exception MroException If something breaks when setting the value
     */
    final public void setValueNull() throws MroException
    {
    }

    /**
     * Sets the value of field to null
     * 
     * @param OtherAttribute If you set an attribute which is a foreign key, when it goes to load
     *            the keys it should look them up based upon other attributes in the Jpo ?
     * @exception MroException If something breaks when setting the value
     */
    final public void setValueNull(long OtherAttribute) throws MroException
    {
    }

    /**
     * Sets a flag to tell the jpo to update itself in the database
     * 
     * @return True if update is required
     */
    final public boolean toBeUpdated()
    {
        // Always false, so setting a value never marks the owner for update through this field.
        return false;
    }

    /**
     * Rollback changes, for internal use
     */
    final public void rollback()
    {
    }

    /**
     * Cleara all field flag variables
     */
    final public void clearFlag()
    {
    }

    /**
     * Not final, so subclasses may supply table metadata; the default returns null.
     */
    public MroTable getTableInfo()
    {
        return null;
    }

    /**
     * Gets an error message for a field. The message may be translated to the appropriate locale
     * 
     * @return The message
     */
    final public String getErrorMsg()
    {
        // Returns an empty string even after setErrorMsg.
        return "";
    }

    /**
     * Gets the name of the field
     * 
     * @return The field name
     */
    final public String getFieldName()
    {
        // Returns an empty string, so the field cannot be found by this name in Jpo.fields.
        return "";
    }

    /**
     * Gets validation information for field.
     * 
     * @return The MroField object
     */
    final public MroField getFieldInfo()
    {
        // Returns null, so validation info is not available from here.
        return null;
    }

    /**
     * 获取MroType类型
     * 
     */
    final public MroType getMroType()
    {
        // Returns null. The original, previous and input type getters below also return null, so
        // no two of them can be compared.
        return null;
    }

    /**
     * 设置migrated时候的数据类型
     */
    final public void setMigratingValue(MroType value) throws MroException
    {

    }

    /**
     * The migrating setters have empty bodies, whatever value and flags are passed.
     */
    final public void setMigratingValue(String value) throws MroException
    {

    }

    final public void setMigratingValue(String value, long returnflags) throws MroException
    {
    }

    final public void setMigratingValue(MroType value, long returnflags) throws MroException
    {
    }

    /**
     * Gets the value of a field
     * 
     * @return The object class which corresponds to the field's value
     */
    final public int getIntValue() throws MroException
    {
        // Returns 0. The long, float and double getters below also return 0.
        return 0;
    }

    final public long getLongValue() throws MroException
    {
        return 0;
    }

    final public float getFloatValue() throws MroException
    {
        return 0;
    }


    /**
     * Gets the local corresponding to a field
     * 
     * @return The object class which corresponds to the field's value
     */
    final public String getLocalValue()
    {
        // Returns an empty string.
        return "";
    }

    final public double getDoubleValue() throws MroException
    {
        return 0;
    }

    /**
     * Returns null, not an empty array.
     */
    final public byte[] getBytesValue() throws MroException
    {
        return null;
    }

    /**
     * Gets a flag to show if field is required information or not.
     * 
     * @return required TRUE = required, FALSE = not required
     */
    final public boolean isRequired()
    {
        // Always false, even after setRequired(true).
        return false;
    }

    /**
     * 设置一个请求标识，这个标识用于内部传递到数据库中去进行读取数据
     * 
     */
    void setToBeLoaded()
    {
    }

    /**
     * This method is use by JpoFields to load dependent attribute data
     * 
     * @param fieldinfo The field info
     * @param mroType The value which needs to be validated and updated if necessary
     */
    void loadLocal(MroField fieldinfo, MroType mroType, boolean waiveValidation)
    {
    }

    /**
     * 返回原始的数据类型，并不是current
     * 
     */
    final public MroType getOriginalMroType()
    {
        // Returns null, so isValueChanged cannot compare against an original value.
        return null;
    }

    /**
     * 返回序列化之前的数据类型
     * 
     */
    final public MroType getPreviousMroType()
    {
        // Returns null.
        return null;
    }

    /**
     * 确认list里面的值是否正确
     * 
     * @exception MroException If there is no lookup
     */
    protected void validateList() throws MroException
    {

    }

    /**
     * 返回原始的inputMroType
     * 
     */
    final public MroType getInputMroType()
    {
        // Returns null, even after updateInputMroType.
        return null;
    }

    /**
     * 返回当前the string which gives the site for the field
     * 
     * @param tableAlias Name of table to which field belongs
     * @return The string which is required
     */
    public String getSiteOrgWhere(String tableAlias)
    {
        // Returns an empty string, so appending it adds no site condition to a WHERE clause.
        return "";
    }

    /**
     * @exception MroException If something breaks when setting the value
     */
    final protected void updateInputMroType(String value) throws MroException
    {
    }

    /**
     * @exception MroException If something breaks when setting the value
     */
    final protected void updateInputMroType(MroType mroType) throws MroException
    {
    }

    /**
     * Gets the incorrect value that caused the error
     * 
     * @return The value
     */
    final public String getErrorValue()
    {
        // Returns an empty string even after setErrorVal.
        return "";
    }

    /**
     * Gets the incorrect value that caused the error for a binary field
     * 
     * @return The value
     */
    final public byte[] getErrorValueBytes() throws MroException
    {
        // Returns null for binary fields.
        return null;
    }

    /**
     * Set field to readonly state
     */
    final public void setReadonly()
    {
    }

    /**
     * 设置这个字段为只读的标识
     */
    final public void setReadonly(boolean readonly)
    {
    }

    /**
     * Has an empty body; isRequired still returns false afterwards.
     */
    final public void setRequired(boolean p_bRequired)
    {
    }

    /**
     * Set a value, get rid of it when you don't need it anymore
     */
    final public void setErrorVal(MroType value)
    {
    }

    /**
     * Set an error message for the field
     * 
     * @param errMsgTag The key for reading from the "error.msg" prooperty.
     */
    final public void setErrorMsg(String errMsgTag)
    {
    }

    /**
     * Set field new field value
     * 
     * @exception MroException If a problem occurs
     */
    final public void setFirstValue() throws MroException
    {
    }

    /**
     * Is the value changed
     * 
     * @return True if the value has changed
     */
    final public boolean isValueChanged()
    {
        // Always false.
        return false;
    }

    /**
     * Sets the WHERE clause used to filter data in a lookup for this field's value. here is an
     * exambple for the SQL be formed.
     * 
     *            SELECT distinct MULTISITE_WORK_ORDER0.WONUM,
     *            MULTISITE_WORK_ORDER0.WORKORDERID,
     *            MULTISITE_WORK_ORDER0.DESCRIPTION FROM
     *            WORK_ORDER MULTISITE_WORK_ORDER0 WHERE
     *            (MULTISITE_WORK_ORDER0.STATUS=:1 AND
     *            WORK_ORDER.SITEID = :P1)
     * 
     * 
     */
    final public void setListWhere(String where)
    {
    }

    /**
     * Setting the order by clause When the table field is an alias, it could have one or more join
     * clauses in order to get the value for display. In cases like that, the jpo doesn't know which
     * 'max(field)' is in use, so it can't push that into the order by clause. Caution|
     * It is hard to predict what the order by clause should be - don't use this method. We expect
     * this method to only be used in unusual circumstances - when the jpo cannot be correctly guided
     * by the database designers. It is best if this method is never called.
     */
    public void setListOrderBy(String listOrderBy)
    {
    }

    /**
     * Get the where clause in the shape we need
     */
    public String getListWhere()
    {
        // Returns an empty string, even after setListWhere.
        return "";
    }

    /**
     * Set the list object you want
     */
    final public void setListObject(String lookupSet)
    {
    }

    /**
     * Setting the mapping internal values to display values
     */
    final public void setLookupMap(Map<String, String> lookupMap)
    {
    }

    /**
     * Sets the mapping of internal values to display values from parallel arrays of values and
     * display texts.
     */
    final public void setLookupMap(String[] fieldValues, String[] fieldTexts)
    {
    }

    /**
     * Do a special lookup
     * 
     * @return The name of the lookup
     */
    final public String getUserLookup()
    {
        // Returns an empty string, even after setUserLookup.
        return "";
    }

    /**
     * Set a special lookup so that it can be used when we get the lookup information for a field.
     * This info can be used by the UI, by the who want to show some list
     * 
     * @param userLookup The lookup that we are going to use
     */
    final public void setUserLookup(String userLookup)
    {
    }

    /**
     * if the field value already in the db
     */
    public boolean isInputValueRepeat() throws MroException
    {
        // Always false, so uniqueness checks that rely on it always pass.
        return false;
    }

    /**
     * if the field's value is repeated
     */
    public boolean isValueRepeat(String value) throws MroException
    {
        // Always false for any value, including null.
        return false;
    }

    /**
     * if the field is alias or synonym
     */
    public boolean isViewOrVirtual() throws MroException
    {
        // Always false.
        return false;
    }
}
