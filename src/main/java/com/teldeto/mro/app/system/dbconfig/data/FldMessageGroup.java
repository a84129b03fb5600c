/*
 * Checks a message group with FldMessageKey.checkName: a letter, then letters, digits or
 * underscores.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“消息组”-MESSAGEGROUP-属性
 * 
 */
public class FldMessageGroup extends JpoField
{
    public void validate() throws MroException
    {

        FldMessageKey.checkName(getValue());
    }
}
