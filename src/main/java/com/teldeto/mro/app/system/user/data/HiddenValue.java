package com.teldeto.mro.app.system.user.data;

import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.jpo.type.MroType;

import java.io.Serializable;

/**
 *
 * HiddenValue.java<br>
 * 方法用途: JPO2中的HiddenValue类<br>
 *
 */
 public class HiddenValue implements Serializable
 {
    /** The value kept out of its field; null when there is none. */
    private String value;
    private Jpo ownerJpo;

    public HiddenValue()
    {
    }

    public HiddenValue(MroField field, MroType type)
    {
    }

    public String getValue()
    {
       // The value setValue kept; an empty string when there is none.
       return value == null ? "" : value;
    }

    /**
     * Final, so subclasses cannot change it; it keeps the value it is given.
     */
    public final void setValue(String value)
    {
        this.value = value;
    }

    public boolean isNull()
    {
       // True while there is no value, after setValueNull too.
       return value == null;
    }

    public boolean isPersistent()
    {
       // Always false, so callers always see this value as not saved.
       return false;
    }

    public void setValueNull()
    {
        value = null;
    }

    public void setOwnerJpo(Jpo jpo)
    {
        ownerJpo = jpo;
    }

    public Jpo getOwnerJpo()
    {
       // The owner given to setOwnerJpo.
       return ownerJpo;
    }

 }
