/*
 * One named series of string values whose type and y-axis index the caller chooses; the
 * constructor sets all four fields once, and only getters follow.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component;

public class ChartsBarSeriesBean {
    private String name;
    private String type;
    private int yAxisIndex;
    private String[] data;

    public ChartsBarSeriesBean(String name, String type, int yAxisIndex, String[] data) {
        this.name = name;
        this.type = type;
        this.yAxisIndex = yAxisIndex;
        this.data = data;
    }

    public String getName() { return name; }
    public String getType() { return type; }
    /**
     * The getter keeps the field's lower-case y directly after get.
     */
    public int getyAxisIndex() { return yAxisIndex; }
    public String[] getData() { return data; }
}
