package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldClassname定义字段要执行的动作。
 */
public class FldClassname extends JpoField
{
    /**
     * 字段值变更时执行action逻辑。
     * @throws MroException
     */
    @Override
    public void action() throws MroException {

    }

    /**
     * 字段值变更时执行validate验证逻辑。
     * @throws MroException
     */
    @Override
    public void validate() throws MroException
    {

    }
}
