/*
 * Handles the name of a field configuration. The id field gets its type, length, scale, required
 * and persistent flags locked. An empty title takes the name. Validation requires a legal name
 * that no other live record of the same set uses.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：“表字段名”-NAME-实际字段
 * 
 */
public class FldFieldName extends JpoField
{
    public void init() throws MroException
    {
        // the id field keeps what the table is made with
        if (((SysFieldCfg) getJpo()).isIdField())
        {
            getJpo().setFieldFlag(new String[] { "FIELDTYPE", "LENGTH", "SCALE", "ISREQUIRED", "ISPERSISTENT" }, GWConstant.S_READONLY, true);
        }
    }

    public void action() throws MroException
    {
        if (getJpo().isNull("TITLE"))
        {
            // Only an empty title is filled, so a title the user typed is kept.
            getJpo().setValue("TITLE", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public void validate() throws MroException
    {
        FldObjectName.checkName(getValue());
        if (hasSameFiled(getValue()))
        {
            throw new MroException("dbconfig", "fieldexists", new Object[] { getValue(), getJpo().getString("OBJECTNAME") });
        }
    }


   /**
    * Whether another field of the table's configuration has the name.
    */
   public boolean hasSameFiled(String name) throws MroException
    {
         IJpoSet fields = getJpo().getThisJpoSet();
         for (int i = 0; fields.getJpo(i) != null; i++)
         {
             IJpo other = fields.getJpo(i);
             // The record itself and records marked for deletion do not count, so the name of a
             // deleted field can be reused before saving.
             if (other != getJpo() && !other.toBeDeleted() && other.getString("FIELDNAME").equals(name))
             {
                 return true;
             }
         }
         return false;
    }
}
