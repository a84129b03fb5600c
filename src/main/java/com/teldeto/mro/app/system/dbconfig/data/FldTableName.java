package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“表名”-NAME-实际字段
 * 
 */
public class FldTableName extends JpoField
{
    public void init() throws MroException
    {
        // the relation from the index gives it
        setReadonly(true);
    }

	
}
