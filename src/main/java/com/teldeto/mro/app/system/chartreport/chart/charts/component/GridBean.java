/*
 * The left, right and bottom settings of a grid as strings, set once by the constructor, with no
 * setters and no top.
 */
package com.teldeto.mro.app.system.chartreport.chart.charts.component;

public class GridBean {
    private String left;
    private String right;
    private String bottom;

    public GridBean(String left, String right, String bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public String getLeft() { return left; }
    public String getRight() { return right; }
    public String getBottom() { return bottom; }
}
