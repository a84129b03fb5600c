/*
 * One named series of string values whose type getter always answers line; the constructor sets
 * the name and data once.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component;

public class ChartsLineDataBean {
    private String name;
    private String[] data;

    public ChartsLineDataBean(String name, String[] data) {
        this.name = name;
        this.data = data;
    }

    public String getName() { return name; }
    public String getType() { return "line"; }
    public String[] getData() { return data; }
}
