package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“关联表字段”-名称-实际字段
 * 
 */
public class FldLinkedField extends JpoField
{
    public void init() throws MroException
    {
    }

    /**
     * Returns null, so no list of linked fields is offered.
     */
    public IJpoSet getList() throws MroException
    {
        return null;
    }

}
