package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“表字段名”-NAME-实际字段
 * 
 */
public class FldFieldName extends JpoField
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
    * Always returns false whatever name is passed, including null.
    */
   public boolean hasSameFiled(String name) throws MroException
    {
         return false;
    }
}
