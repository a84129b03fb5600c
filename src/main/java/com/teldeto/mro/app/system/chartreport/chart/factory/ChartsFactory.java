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

import java.util.List;

import net.sf.json.JSONObject;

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
        return null;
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
        return null;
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
        return null;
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
        return null;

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
        return null;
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
        return null;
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
        return null;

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
        return null;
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
        return null;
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
        return null;
    }


    /**
     * Funnel, rose and China map builders take a title, an int max and their own data bean lists.
     */
    public static JSONObject createFunnel(String title,int max ,List<ChartsDataBean> data){
      return  null;
    }

    public static JSONObject createRose(String title,int max ,List<PieDataBean> data){
       return null;
    }

    public static JSONObject createChinaMap(String title, int max, List<MapDataBean> data){
        return null;
    }

}
