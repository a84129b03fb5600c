/*
 * Holds the settings of one chart report and turns them into an ECharts option. The Chart
 * constructor copies the settings from the page control, while subclasses set their own fields.
 * getOptions counts the rows of tablename per value of attribute over a caller's connection. It
 * then hands the counts to ChartsFactory as a pie, line or bar chart. The other members are plain
 * accessors, apart from the grid ones, which store nothing.
 */
package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.page.control.Chart;

import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsBarDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsLineDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.PieDataBean;
import com.teldeto.mro.app.system.chartreport.chart.factory.ChartsFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.sql.SQLException;

import net.sf.json.JSONObject;

/**
 * 描述 图表基类
 *
 */
public class BaseChart {

    public String title;

    public String chartType;//图表类型

    public String linkedApp;

    public String queryClause; //查询条件

    public String xdescription;

    public String ydescription; //纵坐标值

    public String attribute;//纵坐标值属性

    public String attribute2;//隐藏纵坐标属性

    public String tablename;

    /**
     * The page control this chart was built from; it stays null after the no-argument constructor.
     */
    public Chart chart;

    public String yUnit;

    public int LIMIT_COUNT_X;
    public int LIMIT_COUNT_Y;

    public boolean isToomuch = false;

/**
 * 创建一个新的实例 BaseChart.
 *
 */
public BaseChart(){

}

    public BaseChart(Chart chart){
        super();
        // the chart report's fields, as the chart control read them
        this.chart = chart;
        title = chart.getTitle();
        chartType = chart.getChartType();
        tablename = chart.getTableName();
        attribute = chart.getAttribute();
        attribute2 = chart.getAttribute2();
        queryClause = chart.getQueryClause();
        xdescription = chart.getXdescription();
        ydescription = chart.getYdescription();
        linkedApp = chart.getLinkedApp();
        yUnit = chart.getYUnit();
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChartType() {
        return chartType;
    }

    public String getXdescription() {
        return xdescription;
    }

    public String getYdescription() {
        return ydescription;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public String getQueryClause() {

        return queryClause;
    }

    public String getLinkedApp() {

        return linkedApp;
    }

    /**
     * Grid margins are not kept: each grid getter returns an empty string, and the grid setters
     * further down discard their argument.
     */
    public String getGridleft() {
        return "";
    }

    public String getGridright() {
        return "";
    }

    public String getGridbottom() {
        return "";
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public void setLinkedApp(String linkedApp) {
        this.linkedApp = linkedApp;
    }

    public void setQueryClause(String queryClause) {
        this.queryClause = queryClause;
    }

    public void setXdescription(String xdescription) {
        this.xdescription = xdescription;
    }

    public void setYdescription(String ydescription) {
        this.ydescription = ydescription;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getTablename() {
        return tablename;
    }

    public void setAttribute2(String attribute2) {
        this.attribute2 = attribute2;
    }

    public void setyUnit(String yUnit) {
        this.yUnit = yUnit;
    }

    public String getyUnit() {
        return yUnit;
    }

    /**
     * The option of the records of tablename (that meet queryClause) counted per value of attribute: a pie or
     * a line as chartType says, else bars; null without a table and a field.
     */
    public JSONObject getOptions(Connection conn) throws SQLException {
        // Both names must be single words of letters, digits or underscores joined by one dot, as
        // in "SYS_USER.STATUS". A null table or field, or any other shape, returns null without
        // querying.
        if (tablename != null && attribute != null && (tablename + "." + attribute).matches("\\w+\\.\\w+")) {
            // Insertion order keeps the query's order by, so categories and values line up in
            // ascending field order.
            Map<String, String> counts = new LinkedHashMap<String, String>();
            // With table SYS_USER, field STATUS and a blank queryClause, the SQL is: select
            // STATUS, count(*) from SYS_USER group by STATUS order by STATUS. A null or blank
            // clause adds no where.
            String sql = "select " + attribute + ", count(*) from " + tablename + (queryClause == null || queryClause.trim().isEmpty() ? "" : " where " + queryClause)
                + " group by " + attribute + " order by " + attribute;
            // The statement and result set are closed here; the connection stays open and belongs
            // to the caller.
            try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
                while (rs.next()) {
                    // A null group value is stored under the empty string, and counts stay
                    // strings. If an empty-string group also exists, the later row's count
                    // replaces the earlier one.
                    counts.put(rs.getString(1) == null ? "" : rs.getString(1), rs.getString(2));
                }
            }
            // Rows (ACTIVE, 5) and (INACTIVE, 2) give categories [ACTIVE, INACTIVE] and values
            // ["5", "2"]. No rows give empty arrays and still an option, not null.
            String[] categories = counts.keySet().toArray(new String[0]);
            String[] values = counts.values().toArray(new String[0]);
            // chartType is compared ignoring case; null or any other type falls through to bars.
            if ("pie".equalsIgnoreCase(chartType)) {
                List<PieDataBean> data = new ArrayList<PieDataBean>();
                for (Map.Entry<String, String> count : counts.entrySet()) {
                    data.add(new PieDataBean(count.getKey(), count.getValue()));
                }
                return ChartsFactory.createPie(title, null, linkedApp, ydescription, data);
            }
            if ("line".equalsIgnoreCase(chartType)) {
                // A single series named ydescription; xdescription labels the category axis, and
                // no grid is set.
                return ChartsFactory.createLine(title, null, categories, xdescription, ydescription,
                    Collections.singletonList(new ChartsLineDataBean(ydescription, values)), null);
            }
            return ChartsFactory.createBar(title, null, categories, xdescription, ydescription,
                Collections.singletonList(new ChartsBarDataBean(ydescription, values)), null);
        }

        return null;
    }

    // grid 左边距
    public void setGridleft(String gridleft) {
    }
    // grid 右边距
    public void setGridright(String gridright) {
    }
    // grid 底边距
    public void setGridbottom(String gridbottom) {
    }

    public void setIsToomuch(boolean isToomuch){
        this.isToomuch=isToomuch;
    }



    public boolean getIsToomuch(){
        return isToomuch;
    }



}
