package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“索引表名”-MAXINDEX-实际字段
 * 
 */
public class FldIndexName extends JpoField
{
    public void action() throws MroException
    {

    }

    public void validate() throws MroException
    {

    }
}
