package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

import java.io.Serializable;
import java.util.HashMap;

/**
 *
 * HiddenValueSet.java<br>
 * 方法用途: JPO2中的HiddenValueSet类<br>
 *
 */
 public class HiddenValueSet implements Serializable
 {

    /**
     * These fields are public and the constructor leaves them unset, so values is null until
     * someone assigns it.
     */
    public Jpo ownerJpo;
    public HashMap<String, HiddenValue> values;
    public boolean passwordAttrExists;

    public HiddenValueSet(Jpo jpo, String[] attributeNames) throws MroException
    {
    }

    public void setValue(String attributeName, String value) throws MroException
    {
    }

    public void setValueNull(String attributeName) throws MroException
    {
    }

    public HiddenValue getHiddenValue(String attributeName)
    {
        // Always null for any attribute name, so callers must check for null before use.
        return null;
    }

    /**
     * Package-private, so only classes in this package can call it; it has an empty body and
     * changes nothing.
     */
    void setValueOnBaseMV(String attributeName, boolean setNull, String value)
        throws MroException
    {
    }
 }
