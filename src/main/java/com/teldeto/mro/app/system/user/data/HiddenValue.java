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

    public HiddenValue()
    {
    }

    public HiddenValue(MroField field, MroType type)
    {
    }

    public String getValue()
    {
       // Always returns an empty string, whatever was passed to setValue.
       return "";
    }

    /**
     * Final, so subclasses cannot change it; it stores nothing, so the value it is given is
     * dropped.
     */
    public final void setValue(String value)
    {
    }

    public boolean isNull()
    {
       // Always false, even after setValueNull has been called.
       return false;
    }

    public boolean isPersistent()
    {
       // Always false, so callers always see this value as not saved.
       return false;
    }

    public void setValueNull()
    {
    }

    public void setOwnerJpo(Jpo jpo)
    {
    }

    public Jpo getOwnerJpo()
    {
       // Always null; the owner given to setOwnerJpo is not kept.
       return null;
    }

 }
