package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：【接口名称】
 */
public class FldInterFaceName extends JpoField
{
    /**
     * Empty override, so the interface name is accepted without any check.
     */
    @Override
    public void validate() throws MroException
    {
    }
}
