/*
 * A show flag and a position string, both set once by the constructor and read through isShow and
 * getPosition.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component.part;

public class Label {
    private boolean show;
    private String position;

    public Label(boolean show, String position) {
        this.show = show;
        this.position = position;
    }

    public boolean isShow() { return show; }
    public String getPosition() { return position; }
}
