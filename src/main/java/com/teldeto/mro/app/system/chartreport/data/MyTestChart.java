package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.page.control.Chart;

/**
 * 测试用图表
 *
 */

public class MyTestChart extends BaseChart {
    public MyTestChart(Chart paramChart) {
        super();
    }
}
