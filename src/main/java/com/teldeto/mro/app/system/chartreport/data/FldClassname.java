/*
 * Handles the class name of a chart report. A class that is set must extend BaseChart and have a
 * public constructor taking a Chart, and setting one blanks the table name.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.page.control.Chart;
import com.teldeto.mro.util.GWConstant;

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
        // the class names its own table
        if (!isNull()) {
            // A chart class sets its own table, as MyTestChart does, so the stored table name is
            // blanked.
            getJpo().setValue("TABLENAME", "", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }

    }

    /**
     * 字段值变更时执行validate验证逻辑。
     * @throws MroException
     */
    @Override
    public void validate() throws MroException
    {
        try {
            if (!isNull()) {
                // MyTestChart passes. A class that does not load, does not extend BaseChart or
                // lacks a public Chart constructor fails with badclass, naming the value.
                Class.forName(getValue()).asSubclass(BaseChart.class).getConstructor(Chart.class);
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new MroException("chartreport", "badclass", new String[] { getValue() });
        }

    }
}
