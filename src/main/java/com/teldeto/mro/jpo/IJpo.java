package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.table.MroTable;
import com.teldeto.mro.jpo.type.MroType;
import com.teldeto.mro.logging.MroLogger;
import com.teldeto.mro.system.UserInfo;
import com.teldeto.mro.system.UserServer;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * @Title IJpo
 * @Description 持久化数据对象接口类
 */
public interface IJpo extends Serializable {
    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 返回属性布尔值
     */
    public boolean getBoolean(String attributeName) throws MroException;

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 返回Int类型的属性值
     */
    public int getInt(String attributeName) throws MroException;

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 返回Long类型的属性值
     */
    public long getLong(String attributeName) throws MroException;

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 返回Float类型的属性值
     */
    public float getFloat(String attributeName) throws MroException;

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 返回Double类型的属性值
     */
    public double getDouble(String attributeName) throws MroException;

    /**
     * @return
     * @Description 获的实体名称
     */
    public String getName();

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 获的字节数组
     */
    public byte[] getBytes(String attributeName) throws MroException;

    /**
     * @param fieldName
     * @return
     * @throws MroException
     * @Description 返回实体字段
     */
    public JpoField getField(String fieldName) throws MroException;

    /**
     * @return
     * @Description 返回父实体
     */
    public IJpo getParent();

    /**
     * @Description 销毁实体对象
     */
    public void destroy();

    /**
     * @return
     * @throws MroException
     * @Description 返回ID
     */
    public long getId() throws MroException;

    /**
     * @return
     * @Description 返回Destroyed
     */
    public boolean isDestroyed();

    /**
     * @throws MroException
     * @Description 删除当前实体对象
     */
    public void delete() throws MroException;

    /**
     * @param flags
     * @throws MroException
     * @Description 删除当前实体对象
     */
    public void delete(long flags) throws MroException;

    /**
     * The flags overloads take a bit mask; overloads without flags are the same as passing no
     * flags.
     */
    public void setValue(String attributeName, long value, long flags) throws MroException;

    /**
     * @param attributeName
     * @param value
     * @throws MroException
     * @Description, 设置属性值
     */
    public void setValue(String attributeName, double value) throws MroException;

    public void setValue(String attributeName, double value, long flags) throws MroException;

    public void setValue(String attributeName, byte[] value) throws MroException;

    public void setValue(String attributeName, byte[] value, long flags) throws MroException;

    /**
     * @param attributeName
     * @param value
     * @throws MroException
     * @Description, 设置属性值
     */
    public void setValue(String attributeName, Date value) throws MroException;

    public void setValue(String attributeName, Date value, long flags) throws MroException;

    public void setValue(String attributeName, long value) throws MroException;

    /**
     * MroType overload for values already wrapped in the framework type.
     */
    public void setValue(String attributeName, MroType value, long flags) throws MroException;

    /**
     * The source and target arrays are paired by position, so both must have the same length.
     */
    public void setValue(IJpo source, String[] sourceAttributes, String[] targetAttributes) throws MroException;

    public void setValue(String attributeName, boolean value, long flags) throws MroException;

    public void setValue(String attributeName, String value, long flags) throws MroException;

    public void setValue(IJpo source, String[] sourceAttributes, String[] targetAttributes, long flags) throws MroException;

    public void setValue(String attributeName, IJpo value) throws MroException;

    public void setValue(String attributeName, IJpo value, long flags) throws MroException;

    /**
     * @param attributeName
     * @param value
     * @throws MroException
     * @Description, 设置字符串属性值
     */
    public void setValue(String attributeName, String value) throws MroException;

    public void setValue(String attributeName, float value, long flags) throws MroException;

    public void setValue(String attributeName, float value) throws MroException;

    public void setValue(String attributeName, int value, long flags) throws MroException;

    public void setValue(String attributeName, int value) throws MroException;

    public void setValue(String attributeName, MroType value) throws MroException;

    public void setValue(String attributeName, boolean value) throws MroException;

    /**
     * The index overloads give where the copy goes in the owning set.
     */
    public IJpo duplicate(long flags) throws MroException;

    public IJpo duplicate(int index) throws MroException;

    public IJpo duplicate(int index, long flags) throws MroException;

    /**
     * @return
     * @throws MroException
     * @Description 复制该JPO实体并返回副本
     */
    public IJpo duplicate() throws MroException;

    /**
     * @return
     * @Description 返回用户信息
     */
    public UserInfo getUserInfo();

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description, 读取字符串
     */
    public String getString(String attributeName) throws MroException;

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description, 读取日期
     */
    public Date getDate(String attributeName) throws MroException;

    /**
     * @return
     * @Description 是否需要保存
     */
    public boolean toBeSaved();

    /**
     * @return
     * @Description 返回实体appName
     */
    public String getAppName();

    /**
     * @return
     * @Description 返回所属的JpoSet
     */
    public IJpoSet getJpoSet();

    /**
     * @param relationName
     * @param jpoName
     * @param where
     * @return
     * @throws MroException
     * @Description 获取关联IJpoSet
     */
    public IJpoSet getJpoSet(String relationName, String jpoName, String where) throws MroException;

    /**
     * Looks up a related set by relation name alone; the three-argument form also gives the Jpo
     * name and where clause.
     */
    public IJpoSet getJpoSet(String relationName) throws MroException;

    /**
     * @return
     * @Description 返回toBeDeleted状态
     */
    public boolean toBeDeleted();

    /**
     * @return
     * @Description 是否新建
     */
    public boolean isNew();

    /**
     * @return
     * @Description 返回idColumnName
     */
    public String getIdColName();

    /**
     * @return
     * @Description 返回UserServer
     */
    public UserServer getUserServer();

    /**
     * @return
     * @Description zombie状态
     */
    public boolean isZombie();

    /**
     * @param relationName
     * @return
     * @Description 返回现有的Jposet
     */
    public IJpoSet getExistingJpoSet(String relationName);

    /**
     * @param flag
     * @param state
     * @Description 设置标志
     */
    public void setFlag(long flag, boolean state);

    /**
     * @Description 跟踪
     */
    public void trace();

    /**
     * @Description 选择
     */
    public void select();

    /**
     * @param key
     * @return
     * @throws MroException
     * @Description 返回本地String
     */
    public String getLocalString(String key) throws MroException;

    /**
     * Gives the value list for one attribute, as the field's own getList does.
     */
    public IJpoSet getList(String attributeName) throws MroException;

    /**
     * Copies one attribute of the lookup record into a target attribute of this record; flags work
     * as in setValue.
     */
    public void setValueFromLookup(IJpo lookupJpo, String sourceAttribute, String targetAttribute) throws MroException;

    public void setValueFromLookup(IJpo lookupJpo, String sourceAttribute, String targetAttribute, long flags) throws MroException;

    /**
     * @return
     * @Description 是否删除
     */
    public boolean isDeleted();

    /**
     * @throws MroException
     * @Description 撤销删除
     */
    public void undelete() throws MroException;

    /**
     * @param flag
     * @return
     * @Description 标志位
     */
    public boolean isFlagSet(long flag);

    /**
     * @Description 未选择
     */
    public void unselect();

    /**
     * @throws MroException
     * @Description 校验
     */
    public void validate() throws MroException;

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 空值
     */
    public boolean isNull(String attributeName) throws MroException;

    /**
     * @return
     * @Description 持久化
     */
    public boolean isPersistent();

    /**
     * @return
     * @Description 返回当前此对象
     */
    public IJpoSet getThisJpoSet();

    /**
     * @param attributeName
     * @param flags
     * @throws MroException
     * @Description 设置空值
     */
    public void setValueNull(String attributeName, long flags) throws MroException;

    /**
     * @param attributeName
     * @throws MroException
     * @Description 设置空值
     */
    public void setValueNull(String attributeName) throws MroException;

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 判断值是否为空
     */
    public boolean isValueNull(String attributeName) throws MroException;

    /**
     * @return
     * @Description 是否新增
     */
    public boolean toBeAdded();

    /**
     * @return
     * @Description 是否修改
     */
    public boolean toBeUpdated();

    /**
     * @return
     * @Description rowstamp
     */
    public String getRowstamp();

    /**
     * @return
     * @Description 获取子集
     */
    public Map<String, IJpoSet> getSubSets();

    /**
     * @param name
     * @return
     * @Description 获取子集
     */
    public IJpoSet getSubSet(String name);

    /**
     * @return
     * @Description 是否选择
     */
    public boolean isSelected();

    /**
     * @return
     * @Description 确认
     */
    public boolean isValidated();

    /**
     * @Description 回滚
     */
    public void rollback();

    /**
     * @throws MroException
     * @Description 保存之前
     */
    void beforeSave() throws MroException;

    /**
     * @param attributeNames
     * @param flag
     * @param state
     * @throws MroException
     * @Description 设置字段标识
     */
    public void setFieldFlag(String[] attributeNames, long flag, boolean state) throws MroException;

    /**
     * @param attributeName
     * @param flag
     * @param state
     * @throws MroException
     * @Description 设置字段标识
     */
    public void setFieldFlag(String attributeName, long flag, boolean state) throws MroException;

    /**
     * @param attributeNames
     * @param flag
     * @param state
     * @throws MroException
     * @Description 设置字段标识
     */
    public void setNoFieldFlag(String[] attributeNames, long flag, boolean state) throws MroException;

    /**
     * @param attributeName
     * @param flag
     * @return
     * @throws MroException
     * @Description 字段是否有标识
     */
    public boolean isFieldFlagSet(String attributeName, long flag) throws MroException;

    /**
     * @return
     * @Description 获取Flag
     */
    public long getFlag();

    /**
     * @Description 清空
     */
    public void clearFlag();

    /**
     * @param attributeName
     * @return
     * @throws MroException
     * @Description 返回实例
     */
    public IJpo getJpoForAttribute(String attributeName) throws MroException;

    /**
     * @return
     * @throws MroException
     * @Description 获取MroLogger
     */
    public MroLogger getMroLogger() throws MroException;

    /**
     * @param listName
     * @param value
     * @return
     * @Description 返回内部字符串
     */
    public String getInnerValue(String listName, String value);

    /**
     * @param listName
     * @param value
     * @return
     * @Description 返回外部字符串
     */
    public String getExternalValue(String listName, String value);

    /**
     * @param listName
     * @param values
     * @return
     * @Description 返回外部字符串
     */
    public String getExternalValues(String listName, String values);

    /**
     * @return
     * @Description 返回站点组织
     */
    public String[] getSiteOrg();

    /**
     * @return
     * @Description 判断parent是否删除
     */
    public boolean isParentDeleted();

    /**
     * @return
     * @Description 是否有RowStamp
     */
    public boolean hasRowstamp();

    /**
     * @return
     * @Description 返回table信息
     */
    public MroTable getTableInfo();


    /**
     * Gives each autokey field of this record its next key.
     */
    public void generateAutoKey() throws MroException;
}
