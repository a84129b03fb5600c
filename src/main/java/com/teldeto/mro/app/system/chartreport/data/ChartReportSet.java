/*
 * Record set of chart reports; getJpoInstance makes each record it creates a ChartReport, so
 * beforeSave and init apply to it.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * [报表设计,ChartReport]业务对象集合
 *
 */
public class ChartReportSet extends JpoSet {

    public ChartReportSet() {
        super();
    }
    /**
    * 返回[报表设计,ChartReport]的业务对象实例。
    *
    * @return ChartReport [报表设计,ChartReport]的业务对象实例
    */
    @Override
    public ChartReport getJpoInstance() {
        return new ChartReport();
    }

}
