/*
 * An immutable pair of a name and a value, both strings, set by the constructor and only read
 * afterwards.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component;

public class ChartsDataBean {
    private String name;
    private String value;

    public ChartsDataBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
}
