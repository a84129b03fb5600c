/*
 * Holder of a line's colour and width as strings; both start as empty strings, not null, until
 * set.
 */
package com.teldeto.mro.app.system.kpi.bean;

/**
 * The colour and width of a line.
 */
public class LineStyle {
    private String color = "";
    private String width = "";

    public void setColor(String ecolor) {
        color = ecolor;
    }

    public LineStyle() {

    }

    public String getColor() {
        return color;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String ewidth) {
        width = ewidth;
    }
}
