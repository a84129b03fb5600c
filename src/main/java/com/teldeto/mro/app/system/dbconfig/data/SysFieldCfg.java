package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * 数据库字段表信息JpoClass
 * 
 */
public class SysFieldCfg extends Jpo
{
    public void init() throws MroException
    {
    }
    
    public void delete(long l) throws MroException
    {       
    }


    /**
     * Returns an empty string, never null, so callers can compare it without a null check.
     */
    public String getObjectName() throws MroException
    {
        return "";
    }

    public String getFieldType() throws MroException
    {
        return "";
    }


    public void beforeSave() throws MroException
    {
    }

    public boolean isMigrating()
    {
        return false;
    }

    public boolean isRequired() throws MroException
    {
        return false;
    }

    public String getFieldName() throws MroException
    {
        return "";
    }

    /**
     * Returns 0, and getScale below also returns 0, for every record.
     */
    public int getLength() throws MroException
    {
        return 0;
    }

    public int getScale() throws MroException
    {
         return 0;
    }

    public boolean isPositive() throws MroException
    {
        return false;
    }

    public boolean isCfgPersistent() throws MroException
    {
        return false;
    }

    public String getSequenceName() throws MroException
    {
        return "";
    }

    public String getSameasField() throws MroException
    {
        return "";
    }

    public String getSameasTable() throws MroException
    {
        return "";
    }

    public String getAliasFrom() throws MroException
    {
        return "";
    }

    /**
     * Returns null, so callers must handle a missing linked field.
     */
    public IJpo getSysField() throws MroException
    {
        return null;
    }

    /**
     * Always returns false, so no type change is ever reported.
     */
    public boolean isTypeChanged() throws MroException
    {
        return false;
    }
}
