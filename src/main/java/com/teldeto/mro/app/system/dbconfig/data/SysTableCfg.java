package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.sql.Connection;
import java.sql.SQLException;


/**
 * 数据字典接口定义信息JpoClass
 * 
 */
public class SysTableCfg extends Jpo
{
    /**
     * SysTableCfg declares the same methods as ISysTableCfg but does not implement that interface.
     */
    public void init() throws MroException
    {

        // a table keeps its name, and one the database has stays a table or a view
        if (!isNew())
        {
            setFieldFlag("OBJECTNAME", GWConstant.S_READONLY, true);
        }
    }

    public String getObjectName() throws MroException
    {
        return getString("OBJECTNAME");
    }


    public void validate() throws MroException
    {

        if (isView() && getViewFrom().length() == 0)
        {
            throw new MroException("dbconfig", "viewfrom", new Object[] { getObjectName() });
        }
    }

    public void beforeSave() throws MroException
    {
        if (isMigrating())
        {
            return;
        }
        // what applying has to do: create a new table, alter one whose record, fields or indexes changed
        if (isNew())
        {
            setValue("CHANGED", "A", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        else if (!isTblCfgA() && (toBeUpdated() || changed("FIELDS") || changed("INDEXES")))
        {
            setValue("CHANGED", "U", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public boolean isMigrating()
    {
        return getThisJpoSet().isMigrating();
    }

    /**
     * Whether the configuration describes a view.
     */
    public boolean isView() throws MroException
    {
        return getBoolean("ISVIEW");
    }

    public boolean isCfgPersistent() throws MroException
    {
        return getBoolean("ISPERSISTENT");
    }

    /**
     * Puts back the metadata's configuration, and forgets a table never created; checkSingleCancelCfgDB first.
     */
    public void cancelConfigDB() throws MroException
    {
        checkSingleCancelCfgDB();
        IJpoSet fields = getJpoSet("FIELDS");
        IJpoSet indexes = getJpoSet("INDEXES");
        for (int i = 0; indexes.getJpo(i) != null; i++)
        {
            // the indexes are read anew from the database below
            indexes.getJpo(i).getJpoSet("COLUMNS");
            indexes.getJpo(i).delete(0L);
        }
        if (isTblCfgA())
        {
            for (int i = 0; fields.getJpo(i) != null; i++)
            {
                ((SysFieldCfg) fields.getJpo(i)).remove(0L);
            }
            delete(0L);
            return;
        }
        IJpo table = SysTableCfgSet.rows(this, "SYS_TABLE", "OBJECTNAME", getObjectName()).getJpo(0);
        SysTableCfgSet.copy(table, this);
        for (int i = 0; fields.getJpo(i) != null; i++)
        {
            SysFieldCfg field = (SysFieldCfg) fields.getJpo(i);
            IJpo applied = field.getSysField();
            if (applied == null)
            {
                field.remove(0L);
            }
            else
            {
                SysTableCfgSet.copy(applied, field);
                field.setValueNull("CHANGED", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
        try (Connection conn = DBManager.getDBManager().getConnection())
        {
            SysTableCfgSet.addIndexes(conn, this);
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
        setValueNull("CHANGED", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }


    /**
     * Refuses a table that has no change waiting to be applied.
     */
    public void checkSingleCancelCfgDB() throws MroException
    {    
        if (getString("CHANGED").length() == 0)
        {
            throw new MroException("dbconfig", "nochange");
        }
    }

    public boolean isTblCfgA() throws MroException
    {
        return "A".equals(getString("CHANGED"));
    }

    public boolean isTblCfgU() throws MroException
    {
        return "U".equals(getString("CHANGED"));
    }

    public boolean isTblCfgD() throws MroException
    {
        return "D".equals(getString("CHANGED"));
    }

    /**
     * The tables a view selects from; getViewWhere gives its where clause.
     */
    public String getViewFrom() throws MroException
    {
        return getString("VIEWFROM");
    }

    public String getViewWhere() throws MroException
    {
        return getString("VIEWWHERE");
    }

    /** Whether the records of that relation, already read, have changes. */
    private boolean changed(String relation)
    {
        return getSubSet(relation) != null && getSubSet(relation).toBeSaved();
    }
}
