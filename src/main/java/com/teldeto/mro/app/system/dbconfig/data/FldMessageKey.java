package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“消息键值”-MESSAGEKEY-实际字段
 * 
 */
public class FldMessageKey extends JpoField
{
    public void validate() throws MroException
    {

    }
}
