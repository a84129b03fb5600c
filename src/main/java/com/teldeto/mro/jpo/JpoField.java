package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds one attribute of a Jpo: its current, original and previous value, its flags and its value
 * list.
 */
public class JpoField implements Serializable
{
    private IJpo jpo;
    private MroField fieldInfo;
    private MroType value;
    private MroType originalValue;
    private MroType previousValue;
    private MroType inputValue;
    private MroType errorVal;
    private String errorMsg;
    private long flags;
    private String listObject;
    private String listWhere;
    private String listOrderBy;
    private String userLookup;
    private Map<String, String> lookupMap;

    public JpoField()
    {
    }

    public JpoField(Jpo owner)
    {
        this.jpo = owner;
    }

    /**
     * The value in its stored form; "" when it is null.
     */
    final public String getValue()
    {
        return isNull() ? "" : value.asString();
    }

    /**
     * Return JpoField for sub attribute
     * 
     * @param attribute Name of sub-attribute
     * @return The JpoField object for the attribute
     */
    final public JpoField getField(String attribute) throws MroException
    {
        return jpo.getField(attribute);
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
        return MroTypeFormat.getMroTypeAsInt(fieldInfo.getFieldtype());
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
        if ((returnflags & GWConstant.P_NOACCESSCHECK) == 0 && (isReadonly() || jpo.isFlagSet(GWConstant.S_READONLY)))
        {
            throw new MroException("system", "readonly", new Object[] { fieldInfo.getTitle() });
        }
        previousValue = this.value;
        this.value = value;
        inputValue = value;
        try
        {
            if ((returnflags & GWConstant.P_NOVALIDATION) == 0)
            {
                validate();
                validateList();
            }
            if ((returnflags & GWConstant.P_NOACTION) == 0)
            {
                action();
            }
        }
        catch (MroException e)
        {
            setErrorVal(value);
            this.value = previousValue;
            throw e;
        }
        clearError();
        if ((returnflags & GWConstant.P_NOUPDATE) != 0)
        {
            setReadonly(true);
        }
        if (fieldInfo.isPersistent() && !jpo.isNew())
        {
            ((Jpo) jpo).toBeUpdated(true);
        }
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in an MroType-derived class
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(MroType value) throws MroException
    {
        setValue(value, 0L);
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
        setValue(String.valueOf(value), returnflags);
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in an int
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(int value) throws MroException
    {
        setValue(value, 0L);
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
        setValue(newValue(value), returnflags);
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in a String
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(String value) throws MroException
    {
        setValue(value, 0L);
    }

    /**
     * Sets the value of a field
     * 
     * @param value The value to set the field to in a byte array
     * @exception MroException If absolutely everything goes wrong
     */
    final public void setValue(byte[] value) throws MroException
    {
        setValue(value, 0L);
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
        MroType v = newValue(null);
        v.setValue(value);
        setValue(v, returnflags);
    }

    /**
     * Is the field in an error state
     * 
     * @return True if it is
     */
    final public boolean isError()
    {
        return errorMsg != null || errorVal != null;
    }

    /**
     * Clear error status, internal use
     */
    final public void clearError()
    {
        errorMsg = null;
        errorVal = null;
    }

    /**
     * Not final, so subclasses override it to react to changes.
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
        return jpo;
    }

    /**
     * 获取用户服务器
     * 
     */
    final public UserServer getUserServer()
    {
        return jpo.getUserServer();
    }

    /**
     * Check to see if Jpo is a Zombie
     * 
     * @return True or false
     */
    final public boolean isZombie()
    {
        return jpo.isZombie();
    }

    /**
     * Is the field readonly
     * 
     * @return True if it is readonly, false otherwise
     */
    final public boolean isReadonly()
    {
        return isFlagSet(GWConstant.S_READONLY);
    }

    /**
     * Set the flag, internal use
     * 
     * @param bit Bit value
     * @param value Flag TRUE or FALSE
     */
    final public void setFlag(long bit, boolean value)
    {
        flags = value ? flags | bit : flags & ~bit;
    }

    /**
     * Print out info for flags etc. for internal use
     */
    final public void trace()
    {
        Logger.getLogger(JpoField.class).debug(fieldInfo.getObjectname() + "." + fieldInfo.getFieldname() + "=" + getValue() + " flags=" + flags);
    }

    /**
     * This should be called when you want to get all the field's values with a match from seedfor:
     * the list of getList(String) with the field's list where clause.
     * 
     * @return IJpoSet A list of the values
     * @exception MroException If lookup fails
     */
    public IJpoSet getList() throws MroException
    {
        return getList(listWhere);
    }

    /**
     * The value list of this field with that where clause: the list object that setListObject names,
     * else the values of the field's domain, else the records of its SAMEASTABLE; null when it has
     * none. It does not call getList, so an override of getList may start from it.
     */
    public IJpoSet getList(String listWhere) throws MroException
    {
        setListWhere(listWhere);
        String object = listObject;
        String where = listWhere;
        if (object == null && fieldInfo.getDomainid() != null)
        {
            object = "SYS_DOMAINVALUE";
            where = "DOMAINID = '" + fieldInfo.getDomainid().replace("'", "''") + "'";
        }
        if (object == null && !fieldInfo.getLookupMap().isEmpty())
        {
            // a table link map (SYS_TABLELINKMAP): the values of the linked table's field
            object = fieldInfo.getLookupMap().keySet().iterator().next();
        }
        if (object == null && fieldInfo.getSameastable() != null && fieldInfo.getSameastable().length() > 0)
        {
            object = fieldInfo.getSameastable();
        }
        if (object == null)
        {
            return null;
        }
        IJpoSet list = getUserServer().getJpoSet(object);
        if (where != null && where.length() > 0)
        {
            list.setUserWhere(((Jpo) jpo).bindWhere(where));
        }
        if (listOrderBy != null)
        {
            list.setOrderBy(listOrderBy);
        }
        return list;
    }

    /**
     * The field of the list's records that holds this field's values: VALUE in a domain's list, else
     * the linked field of a table link map, else the SAMEASFIELD of the field's metadata, else the
     * field of this one's name.
     */
    public String getListKey(IJpoSet list)
    {
        if (listObject == null && fieldInfo.getDomainid() != null)
        {
            return "VALUE";
        }
        String linked = fieldInfo.getLookupMap(list.getName());
        String same = fieldInfo.getSameasfield();
        return linked != null ? linked : same != null && same.length() > 0 ? same : list.hasField(getFieldName()) ? getFieldName() : "VALUE";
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
        return lookupMap != null ? lookupMap : fieldInfo.getLookupMap();
    }

    /**
     * Check a bit value, for internal use
     * 
     * @param bit Bit value to look at
     * @return True if set, false if not
     */
    final public boolean isFlagSet(long bit)
    {
        return (flags & bit) == bit;
    }

    /**
     * Gets a 'true' or 'false' value. It expects that maps into "Y" in the database. See BooleaField
     * to find out the full details of the value return.
     * 
     * @return TRUE/FALSE
     */
    final public boolean getBooleanValue() throws MroException
    {
        return !isNull() && value.asBoolean();
    }

    /**
     * Gets a date value
     * 
     * @return The date
     */
    final public Date getDateValue() throws MroException
    {
        return isNull() ? null : value.asDate();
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
        return value == null || value.isNull();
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
        return fieldInfo.isPersistent();
    }

    /**
     * Sets jpo to which field belongs, internal use - for load
     * 
     * @param jpo
     */
    final void setJpo(IJpo jpo)
    {
        this.jpo = jpo;
    }

    /**
     * Sets the value of field to null
     *
     * @exception MroException If something breaks when setting the value
     */
    final public void setValueNull() throws MroException
    {
        setValueNull(0L);
    }

    /**
     * Sets the value of field to null
     * 
     * @param returnflags If you set an attribute which is a foreign key, when it goes to load
     *            the keys it should look them up based upon other attributes in the Jpo ?
     * @exception MroException If something breaks when setting the value
     */
    final public void setValueNull(long returnflags) throws MroException
    {
        setValue(newValue(null), returnflags);
    }

    /**
     * Sets a flag to tell the jpo to update itself in the database
     * 
     * @return True if update is required
     */
    final public boolean toBeUpdated()
    {
        return isValueChanged();
    }

    /**
     * Rollback changes, for internal use
     */
    final public void rollback()
    {
        value = originalValue;
        clearError();
    }

    /**
     * Cleara all field flag variables
     */
    final public void clearFlag()
    {
        flags = 0;
    }

    /**
     * Not final, so subclasses may supply table metadata; the default is the record's table.
     */
    public MroTable getTableInfo()
    {
        return jpo.getTableInfo();
    }

    /**
     * Gets an error message for a field. The message may be translated to the appropriate locale
     * 
     * @return The message
     */
    final public String getErrorMsg()
    {
        return errorMsg == null ? "" : errorMsg;
    }

    /**
     * Gets the name of the field
     * 
     * @return The field name
     */
    final public String getFieldName()
    {
        return fieldInfo.getFieldname();
    }

    /**
     * Gets validation information for field.
     * 
     * @return The MroField object
     */
    final public MroField getFieldInfo()
    {
        return fieldInfo;
    }

    /**
     * 获取MroType类型
     * 
     */
    final public MroType getMroType()
    {
        return value;
    }

    /**
     * 设置migrated时候的数据类型
     */
    final public void setMigratingValue(MroType value) throws MroException
    {
        setMigratingValue(value, 0L);
    }

    final public void setMigratingValue(String value) throws MroException
    {
        setMigratingValue(value, 0L);
    }

    final public void setMigratingValue(String value, long returnflags) throws MroException
    {
        setMigratingValue(newValue(value), returnflags);
    }

    final public void setMigratingValue(MroType value, long returnflags) throws MroException
    {
        setValue(value, returnflags | GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    /**
     * Gets the value of a field
     * 
     * @return The object class which corresponds to the field's value
     */
    final public int getIntValue() throws MroException
    {
        return isNull() ? 0 : value.asInt();
    }

    final public long getLongValue() throws MroException
    {
        return isNull() ? 0 : value.asLong();
    }

    final public float getFloatValue() throws MroException
    {
        return isNull() ? 0 : value.asFloat();
    }


    /**
     * Gets the local corresponding to a field
     * 
     * @return The object class which corresponds to the field's value
     */
    final public String getLocalValue()
    {
        return isNull() ? "" : value.asLocaleString();
    }

    final public double getDoubleValue() throws MroException
    {
        return isNull() ? 0 : value.asDouble();
    }

    final public byte[] getBytesValue() throws MroException
    {
        return isNull() ? null : value.asBytes();
    }

    /**
     * Gets a flag to show if field is required information or not.
     * 
     * @return required TRUE = required, FALSE = not required
     */
    final public boolean isRequired()
    {
        return isFlagSet(GWConstant.S_REQUIRED) || fieldInfo.isRequired();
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
        this.fieldInfo = fieldinfo;
        this.value = mroType;
        this.originalValue = mroType;
    }

    /**
     * 返回原始的数据类型，并不是current
     * 
     */
    final public MroType getOriginalMroType()
    {
        return originalValue;
    }

    /**
     * 返回序列化之前的数据类型
     * 
     */
    final public MroType getPreviousMroType()
    {
        return previousValue;
    }

    /**
     * 确认list里面的值是否正确: a value must be a key of the lookup map, or else a row of the value list
     * 
     * @exception MroException If there is no lookup
     */
    protected void validateList() throws MroException
    {
        if (isNull())
        {
            return;
        }
        Map<String, String> map = lookupMap;
        boolean found;
        if (map != null && !map.isEmpty())
        {
            found = map.containsKey(getValue());
        }
        else
        {
            IJpoSet list = getList();
            if (list == null)
            {
                return;
            }
            found = list.getJpoByValue(getListKey(list), getValue()) != null;
        }
        if (!found)
        {
            throw new MroException("system", "notinlist", new Object[] { getValue(), fieldInfo.getTitle() });
        }
    }

    /**
     * 返回原始的inputMroType
     * 
     */
    final public MroType getInputMroType()
    {
        return inputValue;
    }

    /**
     * 返回当前the string which gives the site for the field
     * 
     * @param tableAlias Name of table to which field belongs
     * @return The string which is required
     */
    public String getSiteOrgWhere(String tableAlias)
    {
        String type = getTableInfo().getSiteorgtype();
        String prefix = tableAlias == null || tableAlias.length() == 0 ? "" : tableAlias + ".";
        String[] siteOrg = jpo.getSiteOrg();
        if ("SITE".equalsIgnoreCase(type) && siteOrg[0] != null)
        {
            return prefix + "SITEID = '" + siteOrg[0].replace("'", "''") + "'";
        }
        return "ORG".equalsIgnoreCase(type) && siteOrg[1] != null ? prefix + "ORGID = '" + siteOrg[1].replace("'", "''") + "'" : "";
    }

    /**
     * @exception MroException If something breaks when setting the value
     */
    final protected void updateInputMroType(String value) throws MroException
    {
        inputValue = newValue(value);
    }

    /**
     * @exception MroException If something breaks when setting the value
     */
    final protected void updateInputMroType(MroType mroType) throws MroException
    {
        inputValue = mroType;
    }

    /**
     * Gets the incorrect value that caused the error
     * 
     * @return The value
     */
    final public String getErrorValue()
    {
        return errorVal == null ? "" : errorVal.asString();
    }

    /**
     * Gets the incorrect value that caused the error for a binary field
     * 
     * @return The value
     */
    final public byte[] getErrorValueBytes() throws MroException
    {
        return errorVal == null ? null : errorVal.asBytes();
    }

    /**
     * Set field to readonly state
     */
    final public void setReadonly()
    {
        setReadonly(true);
    }

    /**
     * 设置这个字段为只读的标识
     */
    final public void setReadonly(boolean readonly)
    {
        setFlag(GWConstant.S_READONLY, readonly);
    }

    final public void setRequired(boolean p_bRequired)
    {
        setFlag(GWConstant.S_REQUIRED, p_bRequired);
    }

    /**
     * Set a value, get rid of it when you don't need it anymore
     */
    final public void setErrorVal(MroType value)
    {
        errorVal = value;
    }

    /**
     * Set an error message for the field
     * 
     * @param errMsgTag The key for reading from the "error.msg" prooperty.
     */
    final public void setErrorMsg(String errMsgTag)
    {
        errorMsg = errMsgTag;
    }

    /**
     * Set field new field value
     * 
     * @exception MroException If a problem occurs
     */
    final public void setFirstValue() throws MroException
    {
        originalValue = value;
    }

    /**
     * Is the value changed
     * 
     * @return True if the value has changed
     */
    final public boolean isValueChanged()
    {
        return isNull() ? originalValue != null && !originalValue.isNull() : !value.equals(originalValue);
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
        listWhere = where;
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
        this.listOrderBy = listOrderBy;
    }

    /**
     * Get the where clause in the shape we need
     */
    public String getListWhere()
    {
        return listWhere == null ? "" : listWhere;
    }

    /**
     * Set the list object you want
     */
    final public void setListObject(String lookupSet)
    {
        listObject = lookupSet;
    }

    /**
     * Setting the mapping internal values to display values
     */
    final public void setLookupMap(Map<String, String> lookupMap)
    {
        this.lookupMap = lookupMap;
    }

    /**
     * Sets the mapping of internal values to display values from parallel arrays of values and
     * display texts.
     */
    final public void setLookupMap(String[] fieldValues, String[] fieldTexts)
    {
        lookupMap = new LinkedHashMap<String, String>();
        for (int i = 0; i < fieldValues.length; i++)
        {
            lookupMap.put(fieldValues[i], fieldTexts[i]);
        }
    }

    /**
     * Do a special lookup
     * 
     * @return The name of the lookup
     */
    final public String getUserLookup()
    {
        return userLookup == null ? "" : userLookup;
    }

    /**
     * Set a special lookup so that it can be used when we get the lookup information for a field.
     * This info can be used by the UI, by the who want to show some list
     * 
     * @param userLookup The lookup that we are going to use
     */
    final public void setUserLookup(String userLookup)
    {
        this.userLookup = userLookup;
    }

    /**
     * if the field value already in the db
     */
    public boolean isInputValueRepeat() throws MroException
    {
        return isValueRepeat(getValue());
    }

    /**
     * if the field's value is repeated
     */
    public boolean isValueRepeat(String value) throws MroException
    {
        String table = getTableInfo().getObjectname().toUpperCase();
        String sql = "select 1 from " + table + " where " + getFieldName() + " = ? and " + jpo.getIdColName() + " <> ?";
        try (Connection conn = DBManager.getDBManager().getConnection(); PreparedStatement ps = conn.prepareStatement(sql))
        {
            ps.setString(1, value);
            ps.setLong(2, jpo.getId());
            return ps.executeQuery().next();
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
    }

    /**
     * if the field is alias or synonym
     */
    public boolean isViewOrVirtual() throws MroException
    {
        return !fieldInfo.isPersistent() || getTableInfo().isView();
    }

    /** A value of this field's type, parsed from its stored form. */
    MroType newValue(String stored) throws MroException
    {
        MroType v = MroType.createMroType(getUserServer().getLocale(), getUserServer().getTimeZone(), getType(),
            fieldInfo.getScale(), fieldInfo.getLength());
        v.setValue(stored);
        return v;
    }
}
