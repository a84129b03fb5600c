package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：字段JpoField
 * 
 */
public class FldRelationName extends JpoField
{
    public void validate() throws MroException
    {
    }
}
