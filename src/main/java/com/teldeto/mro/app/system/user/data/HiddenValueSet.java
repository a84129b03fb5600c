package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

import java.io.Serializable;
import java.util.HashMap;
import com.teldeto.mro.util.GWConstant;

/**
 *
 * HiddenValueSet.java<br>
 * 方法用途: JPO2中的HiddenValueSet类<br>
 *
 */
 public class HiddenValueSet implements Serializable
 {

    /**
     * These fields are public; the constructor sets them, values to a hidden value of each attribute
     * it hides.
     */
    public Jpo ownerJpo;
    public HashMap<String, HiddenValue> values;
    public boolean passwordAttrExists;

    public HiddenValueSet(Jpo jpo, String[] attributeNames) throws MroException
    {
        ownerJpo = jpo;
        values = new HashMap<String, HiddenValue>();
        for (String name : attributeNames)
        {
            HiddenValue hidden = new HiddenValue(jpo.getField(name).getFieldInfo(), jpo.getField(name).getMroType());
            hidden.setOwnerJpo(jpo);
            values.put(name.toUpperCase(), hidden);
            passwordAttrExists |= name.toUpperCase().contains("PASSWORD");
        }
    }

    public void setValue(String attributeName, String value) throws MroException
    {
        getHiddenValue(attributeName).setValue(value);
        setValueOnBaseMV(attributeName, false, value);
    }

    public void setValueNull(String attributeName) throws MroException
    {
        getHiddenValue(attributeName).setValueNull();
        setValueOnBaseMV(attributeName, true, null);
    }

    public HiddenValue getHiddenValue(String attributeName)
    {
        // Null for an attribute the set does not hide.
        return attributeName == null ? null : values.get(attributeName.toUpperCase());
    }

    /**
     * Package-private, so only classes in this package can call it; the field itself shows only
     * a mask of the value.
     */
    void setValueOnBaseMV(String attributeName, boolean setNull, String value)
        throws MroException
    {
        // the field shows a mask of the value, not the value
        ownerJpo.setValue(attributeName, setNull ? null : value.replaceAll(".", "*"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
 }
