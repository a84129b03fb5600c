/*
 * One named series of string values, read as a line in the stack named total; the getters fix the
 * type and stack rather than storing them.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component;

public class AreaStackChartsDataBean {
    private String name;
    private String[] data;

    public AreaStackChartsDataBean(String name, String[] data) {
        this.name = name;
        this.data = data;
    }

    public String getName() { return name; }
    public String getType() { return "line"; }
    public String getStack() { return "total"; }
    public String[] getData() { return data; }
}
