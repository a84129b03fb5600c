/*
 * Declares a table configuration's name, its view flag with FROM and WHERE text, its persistence
 * flag and three tests of its A/U/D change mark, all of which SysTableCfg also provides.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

/**
 * 数据字典接口定义信息JpoInterface
 * 
 */
public interface ISysTableCfg extends IJpo
{

    public String getObjectName() throws MroException;

    public boolean isView() throws MroException;

    public boolean isCfgPersistent() throws MroException;

    public boolean isTblCfgA() throws MroException;

    public boolean isTblCfgU() throws MroException;

    public boolean isTblCfgD() throws MroException;

    public String getViewFrom() throws MroException;

    public String getViewWhere() throws MroException;

}
