package com.teldeto.mro.app.system.chartreport.data;

import com.teldeto.mro.page.control.Chart;

import java.sql.Connection;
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

    public Chart chart;

    public String yUnit;

    /**
     * Separate X and Y limits; default to 0 when not set.
     */
    public int LIMIT_COUNT_X;
    public int LIMIT_COUNT_Y;

    /**
     * Flag that callers set and read through setIsToomuch and getIsToomuch; false by default.
     */
    public boolean isToomuch = false;

/**
 * 创建一个新的实例 BaseChart.
 *
 */
public BaseChart(){

}

    public BaseChart(Chart chart){
        super();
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
     * Subclasses override this to build the chart option from the given database connection.
     */
    public JSONObject getOptions(Connection conn) throws SQLException {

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
