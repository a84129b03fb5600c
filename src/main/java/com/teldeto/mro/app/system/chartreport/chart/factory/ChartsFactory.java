/*
 * Builds ECharts option objects as json-lib JSONObjects for gauges, bars, lines, mixed bar-line
 * charts, pies, rings, area charts, thermometer bars, funnels, rose pies and a China map. Each
 * public method shapes its series and hands them to the private helpers. series makes a named,
 * typed series. option adds the title, tooltip and series. single wraps one series with an
 * optional legend. axisChart adds a legend, a category x axis and a value y axis. grid and link
 * add layout and page keys last. Beans become JSON through items, which drops null properties
 * through the shared SKIP_NULLS config, so unset bean fields never reach the chart.
 */
package com.teldeto.mro.app.system.chartreport.chart.factory;

import com.teldeto.mro.app.system.chartreport.chart.charts.component.AreaStackChartsDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsBarDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsBarSeriesBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsLineDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.GridBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.MapDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.PieDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ThermometerBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.part.Label;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.part.ThermometerBaseItemStyle;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.part.ThermometerItemStyle;

import java.util.List;

import net.sf.json.JSONArray;

import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;

/**
 * 创建Echarts实例
 */
public class ChartsFactory {
    /**
     * 创建一个仪表盘
     *
     * @param title
     * @param maxData
     * @param value
     * @return
     */
    public static JSONObject createGauge(String title, int maxData, String value) {
        // The gauge needle takes its value from this one data item, and the title is reused as
        // both the item's name and the series name.
        JSONObject item = new JSONObject().element("name", title).element("value", value);
        // series gets null data, so it adds no data key; the one-item array is set here, and max
        // becomes the top of the gauge's scale.
        JSONObject s = series("gauge", title, null).element("max", maxData).element("data", new JSONArray().element(item));
        // false because a gauge has no legend.
        return single(title, null, s, false);
    }

    /**
     * 创建一个百分比仪表盘
     *
     * @param title     标题
     * @param maxData   满分
     * @param ydesc     图例
     * @param value     数据
     * @param fontType
     * @param width     宽度
     * @param height    高度
     * @param alignClause
     * @param linkedApp
     * @param showLabel  标签是否显现
     * @param labelPosition
     * @return
     */
    public static JSONObject createGaugeX(String title, int maxData, String ydesc, String[][] value,
                                          String fontType, int width, int height, String alignClause, String linkedApp,
                                          boolean showLabel, String labelPosition) {
        // One gauge series is built per row of value, each with its own center and radius so the
        // gauges share the chart's width.
        JSONArray series = new JSONArray();
        // n counts the gauges and is never below 1; an empty value runs the loop zero times and
        // leaves the series array empty.
        int n = Math.max(value.length, 1);
        for (int i = 0; i < value.length; i++) {
            // each row of value is {name, value}; the gauges stand side by side
            JSONObject item = new JSONObject().element("name", value[i][0]).element("value", value[i][1]);
            // The gauge title sits 30% above the centre when labelPosition is "top" and 30% below
            // it for any other value, null included; showLabel shows or hides it.
            JSONObject label = new JSONObject().element("show", showLabel)
                    .element("offsetCenter", new Object[] {0, "top".equals(labelPosition) ? "-30%" : "30%"});
            // Centers are spread evenly by integer arithmetic: with n = 3 the x positions are 50/3
            // = 16%, 150/3 = 50% and 250/3 = 83%. The radius is a pixel count equal to two fifths
            // of the smaller of the per-gauge width and the height. For example, width 600, height
            // 400 and n = 2 give min(300, 400) * 2 / 5 = 120. Each row of value needs at least two
            // entries, or indexing throws.
            series.add(series("gauge", ydesc, null).element("max", maxData)
                    .element("center", new String[] {(2 * i + 1) * 50 / n + "%", "55%"})
                    .element("radius", Math.min(width / n, height) * 2 / 5).element("title", label)
                    .element("detail", new JSONObject().element("formatter", "{value}%"))
                    .element("data", new JSONArray().element(item)));
        }
        // The tooltip triggers per item, and fontType is set as the font of the whole chart's
        // text.
        JSONObject o = option(title, null, "item", series);
        o.put("textStyle", new JSONObject().element("fontFamily", fontType));
        return link(o, linkedApp, null, alignClause);
    }

    /**
     *
     * 创建一个柱状图
     *
     * @param title      主标题
     * @param subtitle   子标题
     * @param categories X轴坐标
     * @param barCaption
     * @param yAxis      Y轴坐标
     * @param data
     * @param gridBean
     * @return
     */
    public static JSONObject createBar(String title, String subtitle, String[] categories,
                                       String barCaption, String yAxis, List<ChartsBarDataBean> data, GridBean gridBean) {
        // boundaryGap true puts each bar in the middle of its category band, and max 0 leaves the
        // y axis range automatic (see valueAxis).
        JSONObject o = axisChart(title, subtitle, categories, barCaption, true, yAxis, 0, items(data));
        return grid(o, gridBean);
    }

    /**
     *
     * 混合图 阶段1
     *
     * @param title
     * @param max
     * @param subtitle
     * @param categories
     * @param barCaption
     * @param yAxis
     * @param ydesc
     * @param lineExt
     * @param data
     * @return
     */
    public static JSONObject createMashupOne(String title, int max, String subtitle, String[] categories, String barCaption, String yAxis,
                                             String ydesc, String lineExt, List<ChartsBarSeriesBean> data) {
        // The series beans are serialized unchanged; unlike createMashupOne2, no series is moved
        // to the right axis here.
        return mashup(title, max, subtitle, categories, barCaption, yAxis, ydesc, lineExt, items(data));

    }

    /**
     *
     * createMashupOne2:混合图2，包含柱状和折线数据
     *
     * @param title
     * @param max
     * @param subtitle
     * @param categories
     * @param barCaption
     * @param yAxis
     * @param ydesc         图例
     * @param lineExt
     * @param barData
     * @param lineData
     * @return JSONObject
     */
    public static JSONObject createMashupOne2(String title, int max, String subtitle, String[] categories, String barCaption, String yAxis,
                                              String ydesc, String lineExt, List<ChartsBarDataBean> barData, List<ChartsLineDataBean> lineData) {
        // Bars come first and keep the default left axis, index 0. Each line series is then given
        // yAxisIndex 1 so it draws against the right axis that mashup adds. The legend therefore
        // lists bar names before line names.
        JSONArray series = items(barData);
        JSONArray lines = items(lineData);
        for (int i = 0; i < lines.size(); i++) {
            series.add(lines.getJSONObject(i).element("yAxisIndex", 1));
        }
        return mashup(title, max, subtitle, categories, barCaption, yAxis, ydesc, lineExt, series);
    }

    /**
     * 创建一个折线图
     *
     * @param title      主标题
     * @param subtitle   子标题
     * @param categories X轴坐标
     * @param lineCaption
     * @param yAxis      Y轴坐标
     * @param data
     * @param gridBean
     * @return
     */
    public static JSONObject createLine(String title, String subtitle, String[] categories, String lineCaption,
                                        String yAxis, List<ChartsLineDataBean> data, GridBean gridBean) {
        // boundaryGap false starts the line at the y axis instead of at the middle of the first
        // category.
        JSONObject o = axisChart(title, subtitle, categories, lineCaption, false, yAxis, 0, items(data));
        return grid(o, gridBean);
    }

    /**
     * 创建一个饼图
     *
     * @param title      主标题
     * @param subtitle   子标题
     * @param linkedApp
     * @param yAxis
     * @param data
     * @return
     */
    public static JSONObject createPie(String title, String subtitle, String linkedApp, String yAxis, List<PieDataBean> data) {
        // The pie's series name is yAxis, and legend true builds the legend from the names of the
        // data items, not of the series.
        JSONObject s = series("pie", yAxis, data).element("radius", "55%");
        return link(single(title, subtitle, s, true), linkedApp, null, null);

    }

    /**
     * 创建一个圆环图
     *
     * @param linkedApp
     * @param attribute
     * @param alignClause
     * @param xdesc
     * @param title
     * @param data
     * @return
     */
    public static JSONObject createRing(String linkedApp, String attribute, String alignClause, String xdesc,
                                        String title, List<PieDataBean> data) {
        // Two radii make a ring: the hole reaches 50% and the outer edge 70%.
        JSONObject s = series("pie", xdesc, data).element("radius", new String[] {"50%", "70%"});
        return link(single(title, null, s, true), linkedApp, attribute, alignClause);
    }

    /**
     * 区域堆积图
     *
     * @param title
     * @param max
     * @param subtitle
     * @param categories
     * @param yAxis
     * @param alignClause
     * @param data
     * @return
     */
    public static JSONObject createAreaStack(String title, int max, String subtitle, String[] categories, String yAxis,
            String alignClause, List<AreaStackChartsDataBean> data) {
        // Each series gets an empty normal areaStyle, which makes ECharts fill the area under its
        // line; any areaStyle the bean carried is replaced.
        JSONArray series = items(data);
        for (int i = 0; i < series.size(); i++) {
            series.getJSONObject(i).put("areaStyle", new JSONObject().element("normal", new JSONObject()));
        }
        // boundaryGap false, and a positive max caps the y axis.
        JSONObject o = axisChart(title, subtitle, categories, null, false, yAxis, max, series);
        return link(o, null, null, alignClause);
    }

    /**
     * 温度计图
     *
     * @param title
     * @param max
     * @param subtitle
     * @param categories
     * @param yAxis
     * @param alignClause
     * @param data
     * @return
     */
    public static JSONObject createTermometer(String title, int max, String subtitle, String[] categories, String yAxis,
                                              String alignClause, List<ThermometerBean> data) {
        // Beans are changed in place: each one without an item style gets a default, so the
        // caller's list keeps those styles after the call. With two unstyled beans, index 0
        // becomes a tomato bar labelled insideTop and index 1 a white bar labelled on top. Both
        // get a tomato border 6 wide. Beans that already had a style are left as they are.
        for (int i = 0; i < data.size(); i++) {
            // the first series is the filled mercury, the ones stacked on it the empty tube
            if (data.get(i).getItemStyle() == null) {
                ThermometerBaseItemStyle normal = new ThermometerBaseItemStyle(i == 0 ? "tomato" : "#fff",
                        new Label(true, i == 0 ? "insideTop" : "top"));
                normal.setBarBorderColor("tomato");
                normal.setBarBorderWidth(6);
                data.get(i).setItemStyle(new ThermometerItemStyle(normal));
            }
        }
        // The thermometer uses a bar-style axis (boundaryGap true), with max capping the y axis
        // when it is positive.
        JSONObject o = axisChart(title, subtitle, categories, null, true, yAxis, max, items(data));
        return link(o, null, null, alignClause);
    }


    /**
     * A funnel scaled from 0 to max, sorted descending so the largest value is at the top; the
     * title names the series and the legend lists the data names.
     */
    public static JSONObject createFunnel(String title,int max ,List<ChartsDataBean> data){
      JSONObject s = series("funnel", title, data).element("min", 0).element("max", max).element("sort", "descending");
      return single(title, null, s, true);
    }

    /**
     * A rose pie whose slice radius follows its value, between 20% and 75%. The hidden visualMap
     * shades the slices from lightness 0.2 at 0 to 1 at max.
     */
    public static JSONObject createRose(String title,int max ,List<PieDataBean> data){
       JSONObject s = series("pie", title, data).element("roseType", "radius")
               .element("radius", new String[] {"20%", "75%"});
       JSONObject o = single(title, null, s, true);
       o.put("visualMap", new JSONObject().element("show", false).element("min", 0).element("max", max)
               .element("inRange", new JSONObject().element("colorLightness", new double[] {0.2, 1})));
       return o;
    }

    /**
     * A China map series coloured by a visible, draggable visualMap from 0 to max in the
     * bottom-left corner, with no legend.
     */
    public static JSONObject createChinaMap(String title, int max, List<MapDataBean> data){
        JSONObject o = single(title, null, series("map", title, data).element("map", "china"), false);
        o.put("visualMap", new JSONObject().element("min", 0).element("max", max).element("left", "left")
                .element("top", "bottom").element("text", new String[] {"高", "低"}).element("calculable", true));
        return o;
    }

    /**
     * Shared by every conversion in this class and configured once in the static block below. Its
     * property filter returns true for null values, so json-lib leaves those properties out.
     */
    private static final JsonConfig SKIP_NULLS = new JsonConfig();

    static {
        SKIP_NULLS.setJsonPropertyFilter((source, name, value) -> value == null);
    }

    /**
     * Turns a list of beans into a JSON array whose objects carry only non-null properties.
     */
    private static JSONArray items(List<?> beans) {
        return JSONArray.fromObject(beans, SKIP_NULLS);
    }

    /**
     * Without data no data key is added, which suits callers that set their own data afterwards.
     */
    private static JSONObject series(String type, String name, List<?> data) {
        JSONObject s = new JSONObject().element("name", name).element("type", type);
        return data == null ? s : s.element("data", items(data));
    }

    private static JSONObject option(String title, String subtitle, String trigger, JSONArray series) {
        JSONObject o = new JSONObject();
        o.put("title", new JSONObject().element("text", title).element("subtext", subtitle));
        o.put("tooltip", new JSONObject().element("trigger", trigger));
        o.put("series", series);
        return o;
    }

    /**
     * Names are read with optString, so an entry without a name gives an empty string and the
     * legend keeps one entry per series or item.
     */
    private static JSONObject legend(JSONArray named) {
        JSONArray names = new JSONArray();
        for (int i = 0; i < named.size(); i++) {
            names.add(named.getJSONObject(i).optString("name"));
        }
        return new JSONObject().element("data", names);
    }

    /**
     * With legend true the series must hold a data array, since getJSONArray throws when the key
     * is missing; the legend then names the data items.
     */
    private static JSONObject single(String title, String subtitle, JSONObject series, boolean legend) {
        JSONObject o = option(title, subtitle, "item", new JSONArray().element(series));
        return legend ? o.element("legend", legend(series.getJSONArray("data"))) : o;
    }

    /**
     * max is set only when positive; 0 or less lets ECharts choose the top of the axis.
     */
    private static JSONObject valueAxis(String name, int max) {
        JSONObject a = new JSONObject().element("type", "value").element("name", name);
        return max > 0 ? a.element("max", max) : a;
    }

    /**
     * The legend lists the series names in series order; xName labels the category axis and yName
     * the value axis.
     */
    private static JSONObject axisChart(String title, String subtitle, String[] categories, String xName,
                                        boolean boundaryGap, String yName, int max, JSONArray series) {
        JSONObject o = option(title, subtitle, "axis", series);
        o.put("legend", legend(series));
        o.put("xAxis", new JSONObject().element("type", "category").element("name", xName)
                .element("boundaryGap", boundaryGap).element("data", categories));
        o.put("yAxis", valueAxis(yName, max));
        return o;
    }

    // bars on the left axis, lines on the right one whose labels carry lineExt
    private static JSONObject mashup(String title, int max, String subtitle, String[] categories, String barCaption,
                                     String yAxis, String ydesc, String lineExt, JSONArray series) {
        JSONObject o = axisChart(title, subtitle, categories, barCaption, true, yAxis, max, series);
        // The right axis never gets a max. With lineExt "%" its labels read "{value}%", so 40
        // shows as 40%; a null lineExt leaves plain numbers.
        JSONObject right = valueAxis(ydesc, 0).element("axisLabel",
                new JSONObject().element("formatter", "{value}" + (lineExt == null ? "" : lineExt)));
        // The single left axis built by axisChart, with yAxis and max, becomes the first of two
        // axes, so index 1 refers to the right one.
        o.put("yAxis", new JSONArray().element(o.getJSONObject("yAxis")).element(right));
        return o;
    }

    private static JSONObject grid(JSONObject o, GridBean gridBean) {
        // A null gridBean leaves the option as it is; otherwise the bean's non-null properties
        // become the grid.
        return gridBean == null ? o : o.element("grid", JSONObject.fromObject(gridBean, SKIP_NULLS));
    }

    // not ECharts keys: the page reads them to open the linked application on a click
    private static JSONObject link(JSONObject o, String linkedApp, String attribute, String alignClause) {
        return o.element("linkedApp", linkedApp).element("attribute", attribute).element("alignClause", alignClause);
    }

}
