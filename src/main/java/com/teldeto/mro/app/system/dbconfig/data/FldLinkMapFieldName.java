package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“表字段名称”-字段名称-实际字段类别
 * 
 */
public class FldLinkMapFieldName extends JpoField
{
    public void init() throws MroException
    {

        // a field of the table the link map belongs to
        setListObject("SYS_ATTRIBUTES");
        setListWhere("TABLENAME = :OBJECTNAME");
    }
}
