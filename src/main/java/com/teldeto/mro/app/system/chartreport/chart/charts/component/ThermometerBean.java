/*
 * One named series of string values whose getters fix it as a bar in the stack named sum, with an
 * optional item style.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component;

import com.teldeto.mro.app.system.chartreport.chart.charts.component.part.ThermometerItemStyle;


public class ThermometerBean {
    private String name;
    /**
     * The constructor leaves this null; setItemStyle is the only way to set it, and it is the one
     * field that can change.
     */
    private ThermometerItemStyle itemStyle;
    private String[] data;

    public ThermometerBean(String name, String[] data) {
        this.name = name;
        this.data = data;
    }

    public String getName() { return name; }
    public String getType() { return "bar"; }
    public String getStack() { return "sum"; }
    public ThermometerItemStyle getItemStyle() { return itemStyle; }
    public void setItemStyle(ThermometerItemStyle itemStyle) { this.itemStyle = itemStyle; }
    public String[] getData() { return data; }
}
