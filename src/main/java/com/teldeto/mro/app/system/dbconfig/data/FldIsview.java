package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.MroServer;

/**
 * 字段：“数据库表”-ISVIEW-实际字段类别
 * 
 */
public class FldIsview extends JpoField
{
    public void init() throws MroException
    {
        // a table or view the database has stays what it is; only a view selects from tables
        setReadonly(!getJpo().isNew() && MroServer.getMroServer().getTableInfo(getJpo().getString("OBJECTNAME")) != null);
        getField("VIEWFROM").setReadonly(!getBooleanValue());
        getField("VIEWWHERE").setReadonly(!getBooleanValue());
    }

    public void action() throws MroException
    {
        getField("VIEWFROM").setReadonly(!getBooleanValue());
        getField("VIEWWHERE").setReadonly(!getBooleanValue());
        getField("VIEWFROM").setRequired(getBooleanValue());
    }

    /**
     * Always returns false for this field.
     */
    public boolean isMigrating()
    {
        return false;
    }
}
