package com.teldeto.mro.app.system.chartreport.chart.charts.component.part;

/**
 * ThermometerItemStyle > ThermometerBaseItemStyle
 *
 */
public class ThermometerItemStyle
{

    /**
     * Style applied in the normal state; null until set by the constructor or setNormal.
     */
    private ThermometerBaseItemStyle normal;

    /**
     * 创建一个新的实例 ThermometerItemStyle.
     *
     */
    public ThermometerItemStyle()
    {
        super();
    }

    /**
     * 创建一个新的实例 ThermometerItemStyle.
     *
     * @param normal
     */
    public ThermometerItemStyle(ThermometerBaseItemStyle normal)
    {
        super();
        this.normal = normal;
    }

    /**
     * normal
     *
     * @return the normal
     */

    public ThermometerBaseItemStyle getNormal()
    {
        return normal;
    }

    /**
     * normal
     *
     * @param normal the normal to set
     */

    public void setNormal(ThermometerBaseItemStyle normal)
    {
        this.normal = normal;
    }

}
