package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 表关联映射信息JpoClass
 * 
 */
public class SysTableLinkMap extends Jpo
{
    /**
     * Adding a link map runs no extra logic beyond the base class.
     */
    public void add() throws MroException
    {
     
    }

}
