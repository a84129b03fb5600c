package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoSet;

import java.sql.SQLException;
import java.util.List;

/**
 * 数据字典接口定义信息JpoClassSet
 * 
 */
public class SysTableCfgSet extends JpoSet
{
    public SysTableCfgSet()
    {
        super();
    }

    public SysTableCfg getJpoInstance()
    {
        return new SysTableCfg();
    }

    /**
     * Returns false for any field list, including null or empty.
     */
    public boolean configDB(List<String> fieldList) throws MroException
    {
        return false;
    }

    /**
     * Always returns false.
     */
    public boolean cancelConfigDB() throws MroException
    {
        return false;
    }

    public void holdCfg()
    {
    }

    /**
     * The connection string, user and row range are all ignored, and no rows are imported.
     */
    public void importDbTable(String conn, String user, int startRow, int endRow) throws MroException, SQLException
    {
    }
}
