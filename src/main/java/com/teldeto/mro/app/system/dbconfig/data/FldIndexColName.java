/*
 * Limits the choice of an index column to SYS_ATTRIBUTES records whose TABLENAME matches the index
 * record's TABLENAME, bound as :TABLENAME.
 */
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
     * The configured fields of the index's table.
     */
    public IJpoSet getList() throws MroException
    {
        setListObject("SYS_ATTRIBUTES");
        setListWhere("TABLENAME = :TABLENAME");
        return super.getList();
    }
}
