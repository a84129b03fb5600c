/*
 * Unit tests of the static builders of ChartsFactory, each of which returns a JSONObject of chart
 * options with title, axes, legend and series; the tests read the object back by key. No server or
 * database is used. MONTHS gives two category labels for the axis charts, and series(o, i) picks
 * the i-th entry of the series array. Titles and labels are Chinese strings passed as they are.
 */
package com.teldeto.mro.app.system.chartreport.chart.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldeto.mro.app.system.chartreport.chart.charts.component.AreaStackChartsDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsBarDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsBarSeriesBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsLineDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.GridBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.MapDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.PieDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ThermometerBean;

import java.util.Arrays;

import net.sf.json.JSONObject;
import org.junit.Test;

public class ChartsFactoryTest {
    private static final String[] MONTHS = {"1月", "2月"};

    /**
     * Throws the JSON library's exception when there is no series key or i is out of range.
     */
    private static JSONObject series(JSONObject o, int i) {
        return o.getJSONArray("series").getJSONObject(i);
    }

    @Test
    public void barCarriesCategoriesDataAndGrid() {
        // The first GridBean value becomes grid.left, and a null value leaves its key, here
        // bottom, out of grid.
        JSONObject o = ChartsFactory.createBar("工单", "本年", MONTHS, "月份", "数量",
                Arrays.asList(new ChartsBarDataBean("完成", new String[] {"3", "5"})), new GridBean("10%", "5%", null));
        assertEquals("工单", o.getJSONObject("title").getString("text"));
        assertEquals("本年", o.getJSONObject("title").getString("subtext"));
        assertEquals("2月", o.getJSONObject("xAxis").getJSONArray("data").getString(1));
        assertEquals("bar", series(o, 0).getString("type"));
        assertEquals("5", series(o, 0).getJSONArray("data").getString(1));
        assertEquals("完成", o.getJSONObject("legend").getJSONArray("data").getString(0));
        assertEquals("10%", o.getJSONObject("grid").getString("left"));
        assertFalse(o.getJSONObject("grid").has("bottom"));
    }

    @Test
    public void lineHasNoGridWithoutGridBean() {
        // With a null subtitle and a null GridBean, the result has no grid key at all, and the x
        // axis has boundaryGap false.
        JSONObject o = ChartsFactory.createLine("趋势", null, MONTHS, "月份", "数量",
                Arrays.asList(new ChartsLineDataBean("故障", new String[] {"7", "2"})), null);
        assertEquals("line", series(o, 0).getString("type"));
        assertEquals("7", series(o, 0).getJSONArray("data").getString(0));
        assertFalse(o.getJSONObject("xAxis").getBoolean("boundaryGap"));
        assertFalse(o.has("grid"));
    }

    @Test
    public void mashupPutsLinesOnTheSecondAxis() {
        // The int of each ChartsBarSeriesBean is its yAxisIndex, so the line on index 1 goes to
        // the second axis; 100 becomes the max of the first axis, and % makes the second axis's
        // label formatter {value}%.
        JSONObject one = ChartsFactory.createMashupOne("混合", 100, null, MONTHS, null, "数量", "比率", "%",
                Arrays.asList(new ChartsBarSeriesBean("数量", "bar", 0, new String[] {"1", "2"}),
                        new ChartsBarSeriesBean("比率", "line", 1, new String[] {"50", "60"})));
        assertEquals(1, series(one, 1).getInt("yAxisIndex"));
        assertEquals(100, one.getJSONArray("yAxis").getJSONObject(0).getInt("max"));
        assertEquals("{value}%", one.getJSONArray("yAxis").getJSONObject(1).getJSONObject("axisLabel").getString("formatter"));

        // createMashupOne2 takes bars and lines as two lists; bars come first in series, and lines
        // follow on axis 1.
        JSONObject two = ChartsFactory.createMashupOne2("混合", 0, null, MONTHS, null, "数量", "比率", null,
                Arrays.asList(new ChartsBarDataBean("数量", new String[] {"1", "2"})),
                Arrays.asList(new ChartsLineDataBean("比率", new String[] {"50", "60"})));
        assertEquals("bar", series(two, 0).getString("type"));
        assertEquals("line", series(two, 1).getString("type"));
        assertEquals(1, series(two, 1).getInt("yAxisIndex"));
    }

    @Test
    public void pieAndRingDifferInRadiusAndLink() {
        // The third argument becomes linkedApp; the pie's radius is a single 55%, while the ring's
        // is an array starting at 50%.
        JSONObject pie = ChartsFactory.createPie("状态", null, "WORKORDER", "工单",
                Arrays.asList(new PieDataBean("关闭", "4"), new PieDataBean("打开", "6")));
        assertEquals("pie", series(pie, 0).getString("type"));
        assertEquals("55%", series(pie, 0).getString("radius"));
        assertEquals("6", series(pie, 0).getJSONArray("data").getJSONObject(1).getString("value"));
        assertEquals("打开", pie.getJSONObject("legend").getJSONArray("data").getString(1));
        assertEquals("WORKORDER", pie.getString("linkedApp"));

        // createRing also carries the attribute and a where clause, and its fifth argument is the
        // title text.
        JSONObject ring = ChartsFactory.createRing("ASSET", "STATUS", "SITEID='A'", "资产", "资产状态",
                Arrays.asList(new PieDataBean("运行", "9")));
        assertEquals("50%", series(ring, 0).getJSONArray("radius").getString(0));
        assertEquals("STATUS", ring.getString("attribute"));
        assertEquals("资产状态", ring.getJSONObject("title").getString("text"));
    }

    @Test
    public void gaugesTakeMaxAndValues() {
        JSONObject g = ChartsFactory.createGauge("完成率", 100, "87");
        assertEquals("gauge", series(g, 0).getString("type"));
        assertEquals(100, series(g, 0).getInt("max"));
        assertEquals("87", series(g, 0).getJSONArray("data").getJSONObject(0).getString("value"));

        // Two value pairs give two gauges: the second is centred at 75% across, and the first
        // gauge's title sits at a -30% vertical offset.
        JSONObject x = ChartsFactory.createGaugeX("完成率", 100, "比率", new String[][] {{"A", "40"}, {"B", "90"}},
                "SimHei", 400, 200, null, null, true, "top");
        assertEquals(2, x.getJSONArray("series").size());
        assertEquals("75%", series(x, 1).getJSONArray("center").getString(0));
        assertEquals("90", series(x, 1).getJSONArray("data").getJSONObject(0).getString("value"));
        assertEquals("-30%", series(x, 0).getJSONObject("title").getJSONArray("offsetCenter").getString(1));
    }

    @Test
    public void areaStackStacksLinesWithArea() {
        // Both series share one stack and carry areaStyle, so the lines pile up as filled areas;
        // 50 is the y axis max.
        JSONObject o = ChartsFactory.createAreaStack("库存", 50, null, MONTHS, "数量", null,
                Arrays.asList(new AreaStackChartsDataBean("入库", new String[] {"1", "2"}),
                        new AreaStackChartsDataBean("出库", new String[] {"3", "4"})));
        assertEquals("line", series(o, 1).getString("type"));
        assertEquals(series(o, 0).getString("stack"), series(o, 1).getString("stack"));
        assertTrue(series(o, 1).has("areaStyle"));
        assertEquals(50, o.getJSONObject("yAxis").getInt("max"));
    }

    @Test
    public void thermometerFillsFirstSeriesOnly() {
        // The first series is the filled part, in tomato with labels inside its top; the second
        // stacks on it as a white bar with a tomato border, so for month two 200 + 100 reach the
        // max of 300.
        JSONObject o = ChartsFactory.createTermometer("预算", 300, null, MONTHS, "金额", null,
                Arrays.asList(new ThermometerBean("实际", new String[] {"260", "200"}),
                        new ThermometerBean("剩余", new String[] {"40", "100"})));
        JSONObject filled = series(o, 0).getJSONObject("itemStyle").getJSONObject("normal");
        JSONObject empty = series(o, 1).getJSONObject("itemStyle").getJSONObject("normal");
        assertEquals("bar", series(o, 0).getString("type"));
        assertEquals("sum", series(o, 1).getString("stack"));
        assertEquals("tomato", filled.getString("color"));
        assertEquals("insideTop", filled.getJSONObject("label").getString("position"));
        assertEquals("#fff", empty.getString("color"));
        assertEquals("tomato", empty.getString("barBorderColor"));
        assertEquals("100", series(o, 1).getJSONArray("data").getString(1));
    }

    @Test
    public void funnelRoseAndMapUseMax() {
        // The funnel puts max on its series, while the rose and the map put it on visualMap.
        JSONObject funnel = ChartsFactory.createFunnel("转化", 100, Arrays.asList(new ChartsDataBean("申请", "80")));
        assertEquals("funnel", series(funnel, 0).getString("type"));
        assertEquals(100, series(funnel, 0).getInt("max"));
        assertEquals("申请", series(funnel, 0).getJSONArray("data").getJSONObject(0).getString("name"));

        JSONObject rose = ChartsFactory.createRose("分布", 30, Arrays.asList(new PieDataBean("电气", "12")));
        assertEquals("radius", series(rose, 0).getString("roseType"));
        assertEquals(30, rose.getJSONObject("visualMap").getInt("max"));

        // The map series uses the named map china, and the result has no legend.
        JSONObject map = ChartsFactory.createChinaMap("站点", 20, Arrays.asList(new MapDataBean("北京", "5")));
        assertEquals("map", series(map, 0).getString("type"));
        assertEquals("china", series(map, 0).getString("map"));
        assertEquals("5", series(map, 0).getJSONArray("data").getJSONObject(0).getString("value"));
        assertEquals(20, map.getJSONObject("visualMap").getInt("max"));
        assertFalse(map.has("legend"));
    }
}
