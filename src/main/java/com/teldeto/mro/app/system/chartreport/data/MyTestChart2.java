package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.page.control.Chart;

/**
 * 测试用图表
 *
 */

public class MyTestChart2 extends BaseChart {
    public MyTestChart2(Chart control) {
        super();
        // an example chart made by a class: its own table, field and kind
        chart = control;
        title = "Applications per module";
        tablename = "SYS_APP";
        attribute = "MODULE";
        chartType = "line";
        linkedApp = control.getLinkedApp();
    }

}
