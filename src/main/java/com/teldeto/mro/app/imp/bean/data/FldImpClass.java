package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：导入类
 */
public class FldImpClass extends JpoField
{
    /**
     * Empty override, so setting the import class triggers no follow-up action.
     */
    @Override
    public void action() throws MroException
    {
    }
}
