package com.teldeto.mro.jpo;

import com.teldeto.mro.app.system.groupuser.data.UserProfile;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroRelation;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;
import com.teldeto.mro.util.StringUtil;

import java.lang.reflect.Method;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    public Map<String, JpoField> fields = new LinkedHashMap<String, JpoField>();

    private long flag;
    private boolean toBeAdded;
    private boolean toBeUpdated;
    private boolean toBeDeleted;
    private boolean zombie;
    private boolean destroyed;
    private boolean validated;
    private String rowstamp;
    private final Map<String, IJpoSet> subSets = new LinkedHashMap<String, IJpoSet>();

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
        return super.hashCode();
    }

    /**
     * 获取数据库中对应属性的属性值
     * 
     * @param attributeName Name of field in database
     */
    public boolean getBoolean(String attributeName) throws MroException
    {
        return getField(attributeName).getBooleanValue();
    }

    /**
     * 
     * @param attributeName Name of field in database
     */
    public int getInt(String attributeName) throws MroException
    {
        return getField(attributeName).getIntValue();
    }

    /**
     * 
     * @param attributeName Name of field in database
     */
    public long getLong(String attributeName) throws MroException
    {
        return getField(attributeName).getLongValue();
    }

    /**
     * 
     * @param attributeName Name of field in database
     */
    public float getFloat(String attributeName) throws MroException
    {
        return getField(attributeName).getFloatValue();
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
        return getField(attributeName).getDoubleValue();
    }

    /**
     * 返回jpo的名字
     * 
     */
    public String getName()
    {
        return thisSet.getName();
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
        return getField(attributeName).getBytesValue();
    }

    /**
     * Get an object for a field in this jpo. This should only be used within the domain. That that is
     * using an object model to manage the domain.
     * 
     * @param fieldName Name of the field
     */
    public final JpoField getField(String fieldName) throws MroException
    {
        int dot = fieldName.indexOf('.');
        if (dot > 0)
        {
            IJpo related = getJpoSet(fieldName.substring(0, dot)).getJpo(0);
            return related == null ? null : related.getField(fieldName.substring(dot + 1));
        }
        JpoField field = fields.get(fieldName.toUpperCase());
        if (field == null)
        {
            throw new MroException("system", "nofield", new Object[] { fieldName, getName() });
        }
        return field;
    }

    /**
     * gets the parent jpo for this object
     * 
     */
    public final IJpo getParent()
    {
        return thisSet.getParent();
    }

    /**
     * Initialize the jpo
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void initFields() throws MroException
    {
        UserProfile profile = getUserServer() == null ? null : getUserServer().getUserProfile();
        for (JpoField field : fields.values())
        {
            field.init();
            // a field that the user's groups make read-only or hide takes no input
            if (profile != null && profile.getFieldRestriction(getName(), field.getFieldName()) != null)
            {
                field.setReadonly(true);
            }
        }
    }

    /**
     * This method exists to help with the mechanics of cleaning up a jpo no longer being used
     * 
     */
    public void destroy()
    {
        destroyed = true;
        for (IJpoSet set : subSets.values())
        {
            set.destroy();
        }
    }

    /**
     * Get the Id of a Jpo
     * 
     * 
     */
    public long getId() throws MroException
    {
        return getLong(getIdColName());
    }

    /**
     * return true if this object is no longer used
     * 
     */
    public boolean isDestroyed()
    {
        return destroyed;
    }

    /**
     * deletes this Jpo and all its dependent children 这个本地方法在JPO域里被调用，当存在组合成分关系时，它不需要被子类覆盖
     * 
     * @exception MroException If an anomaly causes the call to fail
     */
    public void delete(long flags) throws MroException
    {
        if ((flags & GWConstant.P_NOACCESSCHECK) == 0 && (isFlagSet(GWConstant.S_NODELETE) || thisSet.isFlagSet(GWConstant.S_NODELETE)))
        {
            throw new MroException("system", "nodelete", new Object[] { getName() });
        }
        for (IJpoSet set : subSets.values())
        {
            set.deleteAll(flags);
        }
        thisSet.innerDelete(this);
        toBeDeleted = true;
    }

    /**
     * deletes this Jpo and all its dependent children 这个本地方法在JPO域里被调用，当存在组合成分关系时，它不需要被子类覆盖
     */
    public void delete() throws MroException
    {
        delete(0L);
    }

    public void setValue(String fieldName, float value, long returnflags) throws MroException
    {
        setValue(fieldName, (double) value, returnflags);
    }

    public void setValue(String fieldName, long value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, long value, long returnflags) throws MroException
    {
        setValue(fieldName, String.valueOf(value), returnflags);
    }

    public void setValue(String fieldName, double value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, double value, long returnflags) throws MroException
    {
        JpoField field = getField(fieldName);
        MroType v = field.newValue(null);
        v.setValue(value);
        field.setValue(v, returnflags);
    }

    public void setValue(String fieldName, byte[] value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, byte[] value, long returnflags) throws MroException
    {
        getField(fieldName).setValue(value, returnflags);
    }

    public void setValue(String fieldName, Date value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, float value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, MroType value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, MroType value, long returnflags) throws MroException
    {
        getField(fieldName).setValue(value, returnflags);
    }

    /**
     * Copies each of jpo's fromFields into the setFields of the same position.
     */
    public void setValue(IJpo jpo, String[] setFields, String[] fromFields) throws MroException
    {
        setValue(jpo, setFields, fromFields, 0L);
    }

    public void setValue(IJpo jpo, String[] setFields, String[] fromFields, long returnflags) throws MroException
    {
        for (int i = 0; i < setFields.length; i++)
        {
            setValue(setFields[i], jpo.getString(fromFields[i]), returnflags);
        }
    }

    /**
     * Takes the field of the same name from jpo; a null jpo sets the field null.
     */
    public void setValue(String fieldName, IJpo jpo) throws MroException
    {
        setValue(fieldName, jpo, 0L);
    }

    public void setValue(String fieldName, IJpo jpo, long valueFlags) throws MroException
    {
        if (jpo == null)
        {
            setValueNull(fieldName, valueFlags);
        }
        else
        {
            setValue(fieldName, jpo.getString(fieldName), valueFlags);
        }
    }

    public void setValue(String fieldName, String value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, int value, long returnflags) throws MroException
    {
        setValue(fieldName, (long) value, returnflags);
    }

    public void setValue(String fieldName, String value, long returnflags) throws MroException
    {
        getField(fieldName).setValue(value, returnflags);
    }

    public void setValue(String fieldName, boolean value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, int value) throws MroException
    {
        setValue(fieldName, value, 0L);
    }

    public void setValue(String fieldName, Date value, long returnflags) throws MroException
    {
        JpoField field = getField(fieldName);
        MroType v = field.newValue(null);
        v.setValue(value);
        field.setValue(v, returnflags);
    }

    public void setValue(String fieldName, boolean value, long returnflags) throws MroException
    {
        setValue(fieldName, value ? MroTypeFormat.getStoreYesValue() : MroTypeFormat.getStoreNoValue(), returnflags);
    }

    /**
     * Every duplicate overload adds a record to this record's set with the persistent values of
     * this one, less its id, rowstamp and autokeys.
     */
    public IJpo duplicate(long returnflags) throws MroException
    {
        return copyInto(thisSet.addJpo(returnflags));
    }

    public IJpo duplicate() throws MroException
    {
        return duplicate(0L);
    }

    public IJpo duplicate(int index) throws MroException
    {
        return copyInto(thisSet.addJpoAt(index));
    }

    public IJpo duplicate(int index, long returnflags) throws MroException
    {
        return copyInto(thisSet.addJpoAt(index, returnflags));
    }

    public UserInfo getUserInfo()
    {
        return getUserServer().getUserInfo();
    }

    public String getString(String attributeName) throws MroException
    {
        return getField(attributeName).getValue();
    }

    public Date getDate(String attributeName) throws MroException
    {
        return getField(attributeName).getDateValue();
    }

    /**
     * 如果jpo是新的，还没有保存在数据集的其它实例中，则返回true，否则返回false
     * 
     */
    public final boolean toBeSaved()
    {
        if (toBeAdded || toBeUpdated || toBeDeleted)
        {
            return true;
        }
        for (IJpoSet set : subSets.values())
        {
            if (set.toBeSaved())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回jpo所在的应用软件的名字 Gets the name of the application to which this Jpo belongs
     * 
     * @return The application name
     */
    public String getAppName()
    {
        return thisSet.getAppName();
    }

    /**
     * 获取某个子集同父一样的jpo
     * 
     */
    public IJpoSet getJpoSet(String name) throws MroException
    {
        String key = name.toUpperCase();
        IJpoSet set = subSets.get(key);
        if (set == null)
        {
            MroRelation relation = getTableInfo().getRelation(key);
            if (relation == null)
            {
                throw new MroException("system", "norelation", new Object[] { name, getName() });
            }
            set = childSet(key, relation.getChild(), relation.getWhereclause());
        }
        return set;
    }

    /**
     * 获取本身
     * 
     */
    public final IJpoSet getJpoSet()
    {
        return thisSet;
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
        String key = name.toUpperCase() + "." + localAttr.toUpperCase();
        IJpoSet set = subSets.get(key);
        return set != null ? set : childSet(key, name, localAttr + " = :" + parentAttr);
    }

    /**
     * Sets the property that indicates if the Jpo is to be deleted from the database
     * 
     * @param toDelete Is the object to be deleted ?
     */
    final void toBeDeleted(boolean toDelete)
    {
        toBeDeleted = toDelete;
    }

    /**
     * 判断是否jpo从数据库中删除
     * 
     * @return True if this object will be deleted
     */
    public final boolean toBeDeleted()
    {
        return toBeDeleted;
    }

    /**
     * Is the object new. If it is then it doesnt exist in the database.
     * 
     * @return This is false if the object exists in the dataset
     */
    public final boolean isNew()
    {
        return toBeAdded;
    }

    /**
     * 用于去除‘subset’变量，通常子类的最后一个介绍它们所有的集合为null
     */
    public final void removeSubSet()
    {
        subSets.clear();
    }

    /**
     * Removes a subset based upon a name
     * 
     * @param setName Name of subset
     */
    public final void removeSubSet(String setName)
    {
        subSets.remove(setName.toUpperCase());
    }

    /**
     * 删除某个子集通常在对象终结时候要做
     */
    public final void removeSubSet(IJpoSet set)
    {
        subSets.values().remove(set);
    }

    /**
     * 取出'id'列的名字
     */
    public final String getIdColName()
    {
        return thisSet.getIdColName();
    }

    /**
     * Gets the user server for this session. This is important when you want to get
     * the date from the database.
     * 
     * @return The user server
     */
    public UserServer getUserServer()
    {
        return thisSet.getUserServer();
    }

    /**
     * Is this jpo a zombie
     * 
     * @return True or false
     */
    public boolean isZombie()
    {
        return zombie;
    }

    /**
     * Gets an existing jpo set
     * 
     * @param name Set name
     * @return The set
     */
    public IJpoSet getExistingJpoSet(String name)
    {
        return subSets.get(name.toUpperCase());
    }

    /**
     * Set flag
     * 
     * @param bit Bit number
     * @param value Value
     */
    public void setFlag(long bit, boolean value)
    {
        flag = value ? flag | bit : flag & ~bit;
    }

    /**
     * This is for internal use. It prints out trace information for the jpo
     */
    public void trace()
    {
        for (JpoField field : fields.values())
        {
            field.trace();
        }
    }

    /**
     * Select the Jpo. It then becomes part of the MGJPOSET, a set of selected things
     */
    public void select()
    {
        thisSet.select(this);
    }

    /**
     * Get the value of a field.
     * 
     * @param attributeName Name of the field. It must exist in the underlying database
     * @return The value of the field for this Jpo
     */
    public String getLocalString(String attributeName) throws MroException
    {
        return getField(attributeName).getLocalValue();
    }

    /**
     * Gets a list set associated with this jpo.
     * 
     * @param setName Name of the set that contains the Jpo's data
     * @return The set of objects, or null if not found
     */
    public IJpoSet getList(String setName) throws MroException
    {
        return getField(setName).getList();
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
        setValueFromLookup(foreignJpo, fLocalField, fForeignField, 0L);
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
        setValue(localField, foreignJpo.getString(foreignField), valueFlags);
    }

    /**
     * 返回jpo是否从数据库中删除
     * 
     */
    public final boolean isDeleted()
    {
        return toBeDeleted;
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
        toBeDeleted = false;
        thisSet.innerUndelete(this);
        for (IJpoSet set : subSets.values())
        {
            set.undeleteAll();
        }
    }

    /**
     * Is the specified flag is set
     * 
     * @param flagval Flag value
     * @return Is it is or not
     */
    public boolean isFlagSet(long flagval)
    {
        return (flag & flagval) == flagval;
    }

    /**
     * Unselects this Jpo so it is no longer part of the MGJPOSET
     */
    public void unselect()
    {
        thisSet.unselect(this);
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
        return getField(attrName).isNull();
    }

    /**
     * Is this jpo persistent ? 'Persistent' means that the data is left around on behalf of the
     * application, as opposed to left around for some other transient reason.
     * 
     * @return True or false
     */
    public boolean isPersistent()
    {
        return thisSet.isPersistent();
    }

    /**
     * Gets the jposet which holds this jpo
     * 
     */
    public final IJpoSet getThisJpoSet()
    {
        return thisSet;
    }

    /**
     * Sets the value of a field to null
     * 
     * @param fieldName Name of the field in the underlying database
     * @param flags If a foreign key exists in this jpo, do we use other attributes to
     *            lookup the foreign table ?
     * @exception MroException If an anomaly causes the call to fail
     */
    public void setValueNull(String fieldName, long flags) throws MroException
    {
        getField(fieldName).setValueNull(flags);
    }

    public void setValueNull(String fieldName) throws MroException
    {
        setValueNull(fieldName, 0L);
    }

    /**
     * Is the value of a field for this jpo null or not ?
     * 
     * @param fieldName Name of the field in the underlying database
     * @return TRUE if it is, FALSE if not
     */
    public boolean isValueNull(String fieldName) throws MroException
    {
        return isNull(fieldName);
    }

    /**
     * Indicates that this Jpo will be inserted into the table
     * 
     * @param toAdd Tell it to add or not
     */
    final void toBeAdded(boolean toAdd)
    {
        toBeAdded = toAdd;
    }

    /**
     * 返回jpo是否要插入数据库中
     * 
     */
    public final boolean toBeAdded()
    {
        return toBeAdded;
    }

    /**
     * Tells it if the Jpo will be updated
     * 
     * @param toUpdate Tell it to update or not
     */
    final void toBeUpdated(boolean toUpdate)
    {
        toBeUpdated = toUpdate;
    }

    /**
     * 返回jpo是否要被更新
     * 
     */
    public boolean toBeUpdated()
    {
        return toBeUpdated;
    }

    /**
     * 获取rowstamp的值（如果存在来自数据库的一个的话），如果没有回改一个字符创
     * 
     */
    public final String getRowstamp()
    {
        return rowstamp;
    }

    /**
     * Gets the hashmap of this object's subsets. Note that it does not actually load the subsets into
     * memory, it just gets the hashmap.
     * 
     * @return A hashmap of sets.
     */
    public Map<String, IJpoSet> getSubSets()
    {
        return subSets;
    }

    /**
     * Gets a set corresponding to this Jpo
     * 
     * @param setName Name of the set
     * @return The Jpo set
     */
    public IJpoSet getSubSet(String setName)
    {
        return subSets.get(setName.toUpperCase());
    }

    /**
     * Is this jpo was selected
     * 
     * @return If it is then it returns true
     */
    public boolean isSelected()
    {
        return thisSet.isSelected(this);
    }

    /**
     * Is this jpo validate
     * 
     * @return If it is then it returns true
     */
    public boolean isValidated()
    {
        return validated;
    }

    /**
     * This method is called to ensure consistency for all jpos in the same transaction. If one object
     * fails to validate, then you can back out the transaction and get all jpos back to a state of
     * consistency.
     */
    public void rollback()
    {
        for (JpoField field : fields.values())
        {
            field.rollback();
        }
        toBeUpdated = false;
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

    public void setFieldFlag(String fieldName, long flagval, boolean b) throws MroException
    {
        getField(fieldName).setFlag(flagval, b);
    }

    public void setFieldFlag(String[] fields, long flagval, boolean b) throws MroException
    {
        for (String name : fields)
        {
            setFieldFlag(name, flagval, b);
        }
    }

    public void setNoFieldFlag(String[] fields, long flagval, boolean b) throws MroException
    {
        List<String> except = new ArrayList<String>();
        for (String name : fields)
        {
            except.add(name.toUpperCase());
        }
        for (Map.Entry<String, JpoField> e : this.fields.entrySet())
        {
            if (!except.contains(e.getKey()))
            {
                e.getValue().setFlag(flagval, b);
            }
        }
    }

    public boolean isFieldFlagSet(String attribute, long flagval) throws MroException
    {
        return getField(attribute).isFlagSet(flagval);
    }

    /**
     * This is for internal use. gets the set of flags for the jpo. These flags manage state changes
     * 
     * @return long value
     */
    public long getFlag()
    {
        return flag;
    }

    public void clearFlag()
    {
        flag = 0;
    }

    /**
     * Gets a Jpo for an existing parent relationship. This is used by UI to make lookup values work
     * 
     * @param attributeName Name of the attribute in the underlying database
     * @return The 'looked up' Jpo
     */
    public IJpo getJpoForAttribute(String attributeName) throws MroException
    {
        JpoField field = getField(attributeName);
        IJpoSet list = field.getList();
        return list == null || field.isNull() ? null : list.getJpoByValue(field.getFieldName(), field.getValue());
    }

    /** 获取 log */
    public MroLogger getMroLogger() throws MroException
    {
        return thisSet.getMroLogger();
    }

    /**
     * Gets the value of an attribute on the current transaction
     * 
     * @param attr Attribute
     * @param value Value
     * @return String which is stored in the values => 0 for 'Y'
     * @see #getExternalValue
     * @see #getExternalValues
     */
    public String getInnerValue(String attr, String value)
    {
        return MroServer.getMroServer().getDomain(attr).getInnerValue(value);
    }

    /**
     * Gets the string value corresponding to the result of processValue
     * 
     * @param attr Attribute
     * @param value Value
     * @return String which corrusponds to the value
     * @see #getInnerValue
     * @see #getExternalValues
     */
    public String getExternalValue(String attr, String value)
    {
        return MroServer.getMroServer().getDomain(attr).getExternalValue(null, null, value);
    }

    /**
     * Gets the display values from an "0 for y" alias, in the format "0=y;1=n"
     * 
     * @param attr Attribute
     * @param value Value
     * @return String which corrusponds to the value
     * @see #getInnerValue
     * @see #getExternalValue
     */
    public String getExternalValues(String attr, String value)
    {
        return MroServer.getMroServer().getDomain(attr).getExternalValues(null, null, value);
    }

    /**
     * Returns the current Site and Organization information for the jpo
     * 
     * 
     */
    public String[] getSiteOrg()
    {
        try
        {
            return new String[] { fields.containsKey("SITEID") ? getString("SITEID") : null, fields.containsKey("ORGID") ? getString("ORGID") : null };
        }
        catch (MroException e)
        {
            return new String[2];
        }
    }

    /**
     * Test if the parent of this Jpo is deleted
     * 
     */
    public boolean isParentDeleted()
    {
        return getParent() != null && getParent().toBeDeleted();
    }

    /**
     * 此字段告知字段是否有一个‘rowstamp’列，这个方法为了使jpo的子类提供额外参数滴
     * 
     */
    public boolean hasRowstamp()
    {
        return getTableInfo().isRowStamping();
    }

    /**
     * Gets the table info
     * 
     */
    public MroTable getTableInfo()
    {
        return thisSet.getTableInfo();
    }

    /**
     * 如果属性是一个关联关系，返回属性名为这个属性的名字（也就是subsetName.attr）
     * 否则，面对属性的名字
     */
    String getAttributeName(String attr)
    {
        return attr.toUpperCase();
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
        thisSet = set;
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
        fields.put(name.toUpperCase(), field);
        field.setJpo(this);
    }

    /**
     * Performs setValue without cheking whether field is an Alias during DataMigration
     * 
     * @param attribute Name of the attribute
     * @param value The value the attribute is to have
     */
    public void setMigratingValue(String attribute, String value) throws MroException
    {
        setMigratingValue(attribute, value, 0L);
    }

    public void setMigratingValue(String attribute, String value, long flags) throws MroException
    {
        getField(attribute).setMigratingValue(value, flags);
    }

    public void setMigratingValue(IJpo jpo, String[] attr, String[] otherAttr) throws MroException
    {
        for (int i = 0; i < attr.length; i++)
        {
            setMigratingValue(attr[i], jpo.getString(otherAttr[i]));
        }
    }

    /**
     * This is for internal use, it sets the value of the currect rowstamp. It is only used when
     * loading a Jpo.
     * 
     * @param rowstamp The current rowstamp
     */
    final void setRowstamp(String rowstamp)
    {
        this.rowstamp = rowstamp;
    }

    /**
     * Get the current Locale setting for the user
     * 
     */
    public String getClientLocale()
    {
        return getUserServer().getLocale().toString();
    }

    /**
     * Get the next num for this Jpo
     * 
     */
    public String getNum() throws MroException
    {
        String col = getNumColName();
        return col.length() == 0 ? "" : getUserServer().getNextAutokey(getField(col).getFieldInfo());
    }

    /**
     * call mSave on the hierarchy of JPOs which are dependent of this Jpo for removal from the database.
     * 
     * @param conn
     * @exception MroException If an anomaly occurs calling the local method
     */
    final void executeSaveSubs(Connection conn) throws MroException
    {
        for (IJpoSet set : subSets.values())
        {
            set.save(conn);
        }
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
        for (Method method : getClass().getMethods())
        {
            if (method.getName().equals(methodName))
            {
                return;
            }
        }
        throw new MroException("system", "nomethod", new Object[] { methodName, getName() });
    }

    /**
     * This checks that all linked field exists for this jpo
     * 
     * @exception MroException
     */
    public void checkLinked() throws MroException
    {
        for (JpoField field : fields.values())
        {
            field.validateList();
        }
    }

    /**
     * Actual validate code. subclass should override only the validate() but let the internal method
     * raised so that some other framework can call separately
     * 
     * @exception MroException If an anomaly occurs validating the data
     */
    final void validateLocal() throws MroException
    {
        for (JpoField field : fields.values())
        {
            if (field.isRequired() && field.isNull() && field.isPersistent()
                && !field.getFieldName().equalsIgnoreCase(getIdColName()) && !"ROWSTAMP".equals(field.getFieldName()))
            {
                throw new MroException("system", "required", new Object[] { field.getFieldInfo().getTitle() });
            }
        }
        validate();
        validated = true;
    }

    /**
     * This method is for removing the associate between a jpo and the application with which it is
     * associated. It is only use for Zombie, that might occur when soemthing bad happens to an
     * application during a savve operation
     */
    public void clearAppRoot()
    {
        setZombieLocal();
    }

    /**
     * Actual code to set the Zombie flag.
     */
    final void setZombieLocal()
    {
        zombie = true;
    }

    /**
     * true if the attr is auto keyed
     * 
     * @param attr
     * @exception MroException If an anomaly occurs validating the data
     */
    public boolean isAutoKeyed(String attr) throws MroException
    {
        return getField(attr).getFieldInfo().isAutokey();
    }

    /**
     * true if any attribute is modifed
     * 
     * 
     * @exception MroException If an anomaly occurs validating the data
     */
    public boolean isModified(String attr) throws MroException
    {
        return getField(attr).isValueChanged();
    }

    /**
     * get the derived/lookup value
     * 
     * 
     * @exception MroException If an anomaly occurs validating the data
     */
    public String getValueFromLookup(String attr, String container) throws MroException
    {
        String value = getString(attr);
        String text = getField(attr).getLookupMap().get(value);
        return text == null ? value : text;
    }

	public boolean isRowStamping() {
	    return thisSet.isRowStamping();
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

    /** Replaces each :FIELD of the where clause by this record's value of it, as a quoted literal. */
    String bindWhere(String where) throws MroException
    {
        Matcher m = Pattern.compile(":(\\w+)").matcher(where);
        StringBuffer sb = new StringBuffer();
        while (m.find())
        {
            JpoField field = fields.get(m.group(1).toUpperCase());
            String value = field == null ? m.group() : field.isNull() ? "null" : "'" + StringUtil.getSafeSqlStr(field.getValue()) + "'";
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private IJpoSet childSet(String key, String object, String relationWhere) throws MroException
    {
        JpoSet set = (JpoSet) getUserServer().getJpoSet(object);
        set.setParent(this);
        set.setParentRelationship(key);
        set.setOriginalRelationWhere(relationWhere);
        set.setRelationWhere(bindWhere(relationWhere));
        set.setAppName(getAppName());
        subSets.put(key, set);
        return set;
    }

    private IJpo copyInto(IJpo copy) throws MroException
    {
        for (JpoField field : fields.values())
        {
            String name = field.getFieldName();
            if (field.isPersistent() && !name.equalsIgnoreCase(getIdColName()) && !"ROWSTAMP".equals(name)
                && !field.getFieldInfo().isAutokey())
            {
                copy.setValue(name, field.getMroType(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
        return copy;
    }
}
