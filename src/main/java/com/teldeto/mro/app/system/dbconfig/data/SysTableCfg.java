package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 数据字典接口定义信息JpoClass
 * 
 */
public class SysTableCfg extends Jpo
{
    /**
     * SysTableCfg declares the same methods as ISysTableCfg but does not implement that interface.
     */
    public void init() throws MroException
    {

    }

    public String getObjectName() throws MroException
    {
        return "";
    }


    public void validate() throws MroException
    {

    }

    public void beforeSave() throws MroException
    {
    }

    public boolean isMigrating()
    {
        return false;
    }

    /**
     * Always returns false for every table configuration.
     */
    public boolean isView() throws MroException
    {
        return false;
    }

    public boolean isCfgPersistent() throws MroException
    {
        return false;
    }

    /**
     * Does nothing, and checkSingleCancelCfgDB below does nothing as well.
     */
    public void cancelConfigDB() throws MroException
    {
    }


    public void checkSingleCancelCfgDB() throws MroException
    {    
    }

    public boolean isTblCfgA() throws MroException
    {
        return false;
    }

    public boolean isTblCfgU() throws MroException
    {
        return false;
    }

    public boolean isTblCfgD() throws MroException
    {
        return false;
    }

    /**
     * Returns an empty string here, and getViewWhere below does too.
     */
    public String getViewFrom() throws MroException
    {
        return "";
    }

    public String getViewWhere() throws MroException
    {
        return "";
    }

}
