package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/***
 * <Excel列>字段
 */
public class FldExcelcolnum extends JpoField
{
    /**
     * Empty override, so changing the Excel column triggers no follow-up action.
     */
    @Override
    public void action() throws MroException
    {
    }
}
