package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“消息值”-MESSAGEVALUE-实际字段
 * 
 */
public class FldMessageValue extends JpoField
{
    public void action() throws MroException
    {
    }

    /**
     * 是否包含特殊字符
     * @param str
     * @return
     */
    public boolean hasSpecialChar(String str)
    {

        return false;
    }

    public void validate() throws MroException
    {
    }

    /**
     * 判断是否是数字
     * @param str
     * @return
     */
    public boolean isNum(String str)
    {
		return false;
    }
}
