package com.teldeto.mro.app.system.chartreport.chart.charts.component.part;

/**
 * 
 * ClassName: ThermometerBaseItemStyle ThermometerItemStyle > ThermometerBaseItemStyle
 */
public class ThermometerBaseItemStyle {
    /** 颜色 */
    private String color;

    /** label样式 */
    private Label label;

    /** 外边框颜色 */
    private String barBorderColor;

    /** barBorderWidth外边框宽度 */
    private int barBorderWidth;

    /**
     * barBorderRadius : 柱条圆角半径，单位px，0为直角
     */
    private int barBorderRadius;

    /**
     * Sets only color and label; the bar border fields keep their defaults of null and 0.
     */
    public ThermometerBaseItemStyle(String color, Label label) {
        super();
        this.color = color;
        this.label = label;
    }

    /**
     * 创建一个新的实例 ThermometerBaseItemStyle.
     * 
     * @param label
     */
    public ThermometerBaseItemStyle(Label label) {
        super();
        this.label = label;
    }

    /**
     * 创建一个新的实例 ThermometerBaseItemStyle.
     * 
     */
    public ThermometerBaseItemStyle() {
        super();
    }

    /**
     * color
     * 
     * @return the color
     */
    public String getColor() {
        return color;
    }

    /**
     * color
     * 
     * @param color the color to set
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * label
     * 
     * @return the label
     */
    public Label getLabel() {
        return label;
    }

    /**
     * label
     * 
     * @param label the label to set
     */
    public void setLabel(Label label) {
        this.label = label;
    }

    /**
     * barBorderColor
     * 
     * @return the barBorderColor
     */
    public String getBarBorderColor() {
        return barBorderColor;
    }

    /**
     * barBorderColor
     * 
     * @param barBorderColor the barBorderColor to set
     */
    public void setBarBorderColor(String barBorderColor) {
        this.barBorderColor = barBorderColor;
    }

    /**
     * barBorderWidth
     * 
     * @return the barBorderWidth
     */
    public int getBarBorderWidth() {
        return barBorderWidth;
    }

    /**
     * barBorderWidth
     * 
     * @param barBorderWidth the barBorderWidth to set
     */
    public void setBarBorderWidth(int barBorderWidth) {
        this.barBorderWidth = barBorderWidth;
    }

    /**
     * barBorderRadius
     * 
     * @return the barBorderRadius
     */
    public int getBarBorderRadius() {
        return barBorderRadius;
    }

    /**
     * barBorderRadius
     * 
     * @param barBorderRadius the barBorderRadius to set
     */
    public void setBarBorderRadius(int barBorderRadius) {
        this.barBorderRadius = barBorderRadius;
    }

}
