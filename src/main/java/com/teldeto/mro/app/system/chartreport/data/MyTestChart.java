package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.page.control.Chart;

/**
 * 测试用图表
 *
 */

public class MyTestChart extends BaseChart {
    public MyTestChart(Chart control) {
        super();
        // an example chart made by a class: its own table, field and kind
        chart = control;
        title = "Values per domain";
        tablename = "SYS_DOMAINVALUE";
        attribute = "DOMAINID";
        chartType = "bar";
        linkedApp = control.getLinkedApp();
    }
}
