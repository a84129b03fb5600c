package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“是否显示消息ID”-SHOWMSGID-属性
 * 
 */
public class FldMessagesShowMsgId extends JpoField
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

    protected void validateList() throws MroException
    {
    }

}
