package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“索引表字段”-MAXCOLNAME-实际字段
 * 
 */
public class FldIndexColName extends JpoField
{
    /**
     * Returns null, so no list of index columns is offered.
     */
    public IJpoSet getList() throws MroException
    {
        return null;
    }
}
