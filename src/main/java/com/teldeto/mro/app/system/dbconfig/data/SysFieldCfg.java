package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

/**
 * 数据库字段表信息JpoClass
 * 
 */
public class SysFieldCfg extends Jpo
{
    public void init() throws MroException
    {
        // a field keeps its name once saved; the table is repeated for the pickers and IndexesBean
        setValue("TABLENAME", getObjectName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        setValue("ISAUTONUM", !isNull("AUTOKEYNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        if (!isNew())
        {
            setFieldFlag("FIELDNAME", GWConstant.S_READONLY, true);
        }
    }
    
    /**
     * A field never applied goes; one the database has is marked D, to be dropped when the
     * configuration is applied, and deleting it again takes the mark back. The id field stays.
     */
    public void delete(long flags) throws MroException
    {       
        if (isIdField())
        {
            throw new MroException("dbconfig", "idfield", new Object[] { getFieldName() });
        }
        if (isNew() || "A".equals(getString("CHANGED")))
        {
            super.delete(flags);
        }
        else
        {
            setValue("CHANGED", "D".equals(getString("CHANGED")) ? "U" : "D", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }


    /**
     * Returns an empty string, never null, so callers can compare it without a null check.
     */
    public String getObjectName() throws MroException
    {
        return getString("OBJECTNAME");
    }

    public String getFieldType() throws MroException
    {
        return getString("FIELDTYPE");
    }


    public void beforeSave() throws MroException
    {
        // what applying has to do: add a field the metadata lacks, alter a changed one
        if (isMigrating() || "D".equals(getString("CHANGED")))
        {
            return;
        }
        if (isNew() && MroServer.getMroServer().getFieldInfo(getObjectName(), getFieldName()) == null)
        {
            setValue("CHANGED", "A", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        else if (toBeUpdated() && !"A".equals(getString("CHANGED")))
        {
            setValue("CHANGED", "U", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * True while the set, or the set of the table configuration over it, carries records without the rules.
     */
    public boolean isMigrating()
    {
        return getThisJpoSet().isMigrating() || getParent() != null && getParent().getThisJpoSet().isMigrating();
    }

    public boolean isRequired() throws MroException
    {
        return getBoolean("ISREQUIRED");
    }

    public String getFieldName() throws MroException
    {
        return getString("FIELDNAME");
    }

    /**
     * The length, and getScale below the scale, the column is given.
     */
    public int getLength() throws MroException
    {
        return getInt("LENGTH");
    }

    public int getScale() throws MroException
    {
         return getInt("SCALE");
    }

    public boolean isPositive() throws MroException
    {
        return false;
    }

    /**
     * Whether the field is a column of its table, and stays one.
     */
    public boolean isCfgPersistent() throws MroException
    {
        return getBoolean("ISPERSISTENT") && !"D".equals(getString("CHANGED"));
    }

    public String getSequenceName() throws MroException
    {
        return getString("SEQNAME");
    }

    public String getSameasField() throws MroException
    {
        return getString("SAMEASFIELD");
    }

    public String getSameasTable() throws MroException
    {
        return getString("SAMEASTABLE");
    }

    public String getAliasFrom() throws MroException
    {
        return "";
    }

    /**
     * Null when the metadata lacks the field, so callers must handle a missing linked field.
     */
    public IJpo getSysField() throws MroException
    {
        return SysTableCfgSet.rows(this, "SYS_FIELD", "OBJECTNAME", getObjectName(), "FIELDNAME", getFieldName()).getJpo(0);
    }

    /**
     * Whether the column needs altering: its type, length, scale or requiredness differs from the
     * metadata's, or the metadata lacks the field.
     */
    public boolean isTypeChanged() throws MroException
    {
        IJpo applied = getSysField();
        return applied == null || !getFieldType().equals(applied.getString("FIELDTYPE")) || getLength() != applied.getInt("LENGTH")
            || getScale() != applied.getInt("SCALE") || isRequired() != applied.getBoolean("ISREQUIRED");
    }

    /** Whether the field holds the ids of its table's records. */
    boolean isIdField() throws MroException
    {
        String id = MroServer.getMroServer().getTableInfo(getObjectName()) == null ? getObjectName() + "ID"
            : MroServer.getMroServer().getTableInfo(getObjectName()).getPrimaryKeyColName();
        return getFieldName().equals(id);
    }

    /** Deletes the configuration itself, as applying and cancelling do. */
    void remove(long flags) throws MroException
    {
        super.delete(flags);
    }
}
