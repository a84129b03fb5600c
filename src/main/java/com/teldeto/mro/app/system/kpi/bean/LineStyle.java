package com.teldeto.mro.app.system.kpi.bean;

/**
 * Setters discard their input and getters always return an empty string.
 */
public class LineStyle {
    public void setColor(String ecolor) {

    }

    public LineStyle() {

    }

    public String getColor() {
        return "";
    }

    public String getWidth() {
        return "";
    }

    public void setWidth(String ewidth) {

    }
}
