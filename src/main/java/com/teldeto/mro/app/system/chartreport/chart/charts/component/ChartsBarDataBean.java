/*
 * One named series of string values whose type getter always answers bar; the constructor sets the
 * name and data once.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component;

public class ChartsBarDataBean {
    private String name;
    private String[] data;

    public ChartsBarDataBean(String name, String[] data) {
        this.name = name;
        this.data = data;
    }

    public String getName() { return name; }
    public String getType() { return "bar"; }
    public String[] getData() { return data; }
}
