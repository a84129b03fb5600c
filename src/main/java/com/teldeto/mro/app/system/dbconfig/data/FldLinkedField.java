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
        // a field of the linked table, in name order
        setListObject("SYS_ATTRIBUTES");
        setListWhere("TABLENAME = :LINKEDTABLE");
        setListOrderBy("FIELDNAME");
    }

    /**
     * The configured fields of the linked table.
     */
    public IJpoSet getList() throws MroException
    {
        return super.getList();
    }

}
