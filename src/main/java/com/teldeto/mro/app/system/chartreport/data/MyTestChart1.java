package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.page.control.Chart;

/**
 * 测试用图表
 *
 */

public class MyTestChart1 extends BaseChart {
    public MyTestChart1(Chart control) {
        super();
        // an example chart made by a class: its own table, field and kind
        chart = control;
        title = "Users per status";
        tablename = "SYS_USER";
        attribute = "STATUS";
        chartType = "pie";
        linkedApp = control.getLinkedApp();
    }
}
