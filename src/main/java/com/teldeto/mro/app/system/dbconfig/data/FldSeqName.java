package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“序列名”-SEQNAME-属性
 * 
 */
public class FldSeqName extends JpoField
{
    public void init() throws MroException
    {
    }

    public void action() throws MroException
    {
    }

    public void validate() throws MroException
    {
    }

       /**
        * Always returns false for this field.
        */
       public boolean isMigrating()
    {
        return false;
    }

}
