package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 系统消息信息JpoClass
 * 
 */
public class SysMessages extends Jpo
{
    /**
     * Adding a message runs no extra logic beyond the base class.
     */
    public void add() throws MroException
    {

    }

    public void init() throws MroException
    {
    }

    public void beforeSave() throws MroException
    {

    }
}
