package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“字段自动获取”-“关联表字段”时-ISAUTONUM-实际字段
 * 
 */
public class FldIsAutonum extends JpoField
{
    public void action() throws MroException
    {
    }

}
