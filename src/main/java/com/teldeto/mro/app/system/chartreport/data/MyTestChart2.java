package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.page.control.Chart;

/**
 * 测试用图表
 *
 */

public class MyTestChart2 extends BaseChart {
    public MyTestChart2(Chart paramChart) {
        super();
    }

}
