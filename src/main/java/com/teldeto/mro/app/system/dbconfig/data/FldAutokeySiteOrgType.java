package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“站点/组织类型”-ORGTYPE
 * 
 */
public class FldAutokeySiteOrgType extends JpoField
{
    public void init() throws MroException
    {
    }

    public void action() throws MroException
    {
    }

    /**
     * Always returns false for this field.
     */
    public boolean isMigrating()
    {
        return false;
    }

    /**
     * Returns null, so no value list is offered.
     */
    public IJpoSet getList() throws MroException
    {
        return null;
    }
}
