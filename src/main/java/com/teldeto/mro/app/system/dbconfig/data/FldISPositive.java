package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“是否只能输入正数JpoField”-ISPOSITIVE-实际字段
 * 
 */
public class FldISPositive extends JpoField
{
    public void action() throws MroException
    {
    }

}
