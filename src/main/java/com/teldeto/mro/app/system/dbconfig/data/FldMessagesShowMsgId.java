/*
 * Mirrors the boolean PREFIX column as a 1/0 value. init loads it from PREFIX, action writes it
 * back, validation requires a group and key while it is on, and the list check accepts only 1 or
 * 0.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：“是否显示消息ID”-SHOWMSGID-属性
 * 
 */
public class FldMessagesShowMsgId extends JpoField
{
    public void init() throws MroException
    {
        
        // PREFIX keeps the choice
        setValue(getJpo().getBoolean("PREFIX") ? "1" : "0", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    public void action() throws MroException
    {

        getJpo().setValue("PREFIX", getBooleanValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    public void validate() throws MroException
    {
        // the ID shown is group#key
        if (getBooleanValue() && (getJpo().isNull("MSGGROUP") || getJpo().isNull("MSGKEY")))
        {
            throw new MroException("dbconfig", "msgid");
        }
    }

    /**
     * Replaces the base list check without calling it, and takes an empty value as valid.
     */
    protected void validateList() throws MroException
    {
        // yes or no
        if (!isNull() && !getValue().matches("[01]"))
        {
            throw new MroException("system", "notinlist", new Object[] { getValue(), getFieldInfo().getTitle() });
        }
    }

}
