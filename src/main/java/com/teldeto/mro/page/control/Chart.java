/*
 * Draws a chart from a chart report record. loadData finds the report by crnum, or takes the chart
 * report application's current record when crnum is empty, and copies its fields in through
 * loadChartProp. getOptions then builds a BaseChart, the class named by CLASSNAME or BaseChart
 * itself, and asks it for an option JSON over a database connection. generateFtlParams passes that
 * JSON on and also turns its first series into bars sized against the largest value. clickchart
 * opens the linked application filtered on the clicked category.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsBarDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.ChartsLineDataBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.GridBean;
import com.teldeto.mro.app.system.chartreport.chart.charts.component.PieDataBean;
import com.teldeto.mro.app.system.chartreport.chart.factory.ChartsFactory;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.DBManager;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.MroClientPageMgr;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.util.StringUtil;

import com.teldeto.mro.app.system.chartreport.data.BaseChart;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.dom4j.Element;

/**
 * 图形
 */
public class Chart extends PageControl{
    /**
     * The field the chart groups by; clickchart filters the linked application on it.
     */
    private String attribute;
    private int width;
    private String title;
    private String chartType;
    private String linkedApp;
    private String queryClause;
    private String xdescription;
    private String ydescription;
    private String attribute2;
    private String gridleft;
    private String gridright;
    private String gridbottom;
    private boolean showtitle;
    private String yUnit;
    private String tableName;
    /**
     * Fully qualified name of a BaseChart subclass, from the report's CLASSNAME; empty means
     * BaseChart itself.
     */
    private String className;
    /**
     * Number of the chart report to read; when empty, loadData can take the chart report
     * application's current record instead.
     */
    private String crnum;
    private int height;

	/** The chart of the chart report that crnum names. */
	public Chart(ClientPage owner, Element xmlNode){
		super(owner, xmlNode);
		
	}

	public String getClassName() {
        return className;
    }
	
	public void initialize(boolean isModel){
	}
	
	public void initialize(){
		
	}
	
	public String getAttribute(){
        return attribute;
    }
	
	public void setAttribute(String attr) {
        this.attribute = attr;
    }
	
	public String getLabel(){
		return "";
	}
	
	/** Reads the chart report that crnum names. */
	public void loadData() throws IOException, MroException{
		// in the chart report application: the chart of the current record, as it stands
		if (isStrEmpty(crnum) && getPage().getAppBean() != null && getPage().getAppBean().getJpo() instanceof com.teldeto.mro.app.system.chartreport.data.ChartReport) {
			// The current record is used directly, so no CHARTREPORT query runs.
			loadChartProp((com.teldeto.mro.app.system.chartreport.data.ChartReport) getPage().getAppBean().getJpo());
			return;
		}
		IJpoSet reports = getPage().getMroSession().getUserServer().getJpoSet("CHARTREPORT");
		// crnum goes through getSafeSqlStr before it is placed inside the quoted where clause.
		reports.setUserWhere("CRNUM = '" + StringUtil.getSafeSqlStr(crnum) + "'");
		// No matching report raises startcenter/nochart with the number, which getOptions and
		// clickchart pass on to their callers.
		if (reports.getJpo(0) == null) {
			throw new MroException("startcenter", "nochart", new Object[] { crnum });
		}
		loadChartProp((com.teldeto.mro.app.system.chartreport.data.ChartReport) reports.getJpo(0));
	
	}

	public String getEvent(){
		return "";
	}
	
	/** The option JSON, and a bar per category for the page itself: its name, count and share of the largest. */
	protected void generateFtlParams() {
        
        List<Map<String, Object>> bars = new ArrayList<Map<String, Object>>();
        // Clears an error left by an earlier render so that only this render's failure shows.
        ftlParams.remove("error");
        try {
            JSONObject option = getOptions();
            ftlParams.put("option", option.toString());
            // a bar per category (xAxis) or per pie item: its name, count and share of the largest
            JSONArray data = option.getJSONArray("series").getJSONObject(0).getJSONArray("data");
            // Starting at 1 keeps the divisor positive, so all-zero data gives 0 percent instead
            // of dividing by zero; values 3 and 6 give 50 and 100.
            double max = 1;
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                Map<String, Object> bar = new HashMap<String, Object>();
                bar.put("name", item instanceof JSONObject ? ((JSONObject) item).getString("name") : option.getJSONObject("xAxis").getJSONArray("data").getString(i));
                // Values are stored as strings, so they are parsed back into doubles for the
                // maximum and the percentages.
                bar.put("value", item instanceof JSONObject ? ((JSONObject) item).getString("value") : String.valueOf(item));
                max = Math.max(max, Double.parseDouble((String) bar.get("value")));
                bars.add(bar);
            }
            for (Map<String, Object> bar : bars) {
                // Value over the largest, times 100, rounded to an int; 2 against a largest of 3
                // gives 67.
                bar.put("percent", (int) Math.round(100 * Double.parseDouble((String) bar.get("value")) / max));
            }
        } catch (MroException e) {
            ftlParams.put("error", e.getMessage());
        }
        ftlParams.put("bars", bars);
    }

	/** Its BaseChart: the class the chart report names (constructed with this chart), else BaseChart over the report's fields. */
	private BaseChart baseChart() throws MroException {
		// An empty CLASSNAME uses BaseChart itself.
		if (isStrEmpty(className)) {
			return new BaseChart(this);
		}
		try {
			// The named class must extend BaseChart and have a public constructor taking a Chart;
			// it is handed this control.
			return (BaseChart) Class.forName(className).getConstructor(Chart.class).newInstance(this);
		} catch (ReflectiveOperationException | ClassCastException e) {
			// A missing class, a missing constructor or a class that is not a BaseChart all become
			// chartreport/badclass with the class name; the cause is not kept.
			throw new MroException("chartreport", "badclass", new String[] { className });
		}
	}

	/** Event of a click on a category (the event's value): opens the linked application on the records of that value. */
	public int clickchart() throws IOException, MroException {
		// Reloads the report so that linkedApp and attribute are current before they are used.
		loadData();
		String value = getCurEvent().getValue();
		MroClientPageMgr mgr = getPage().getMroSession().getMroClientPageMgr();
		// Returns 0 and filters nothing when there is no linked application or handleGotoAppEvent
		// returns 0.
		if (isStrEmpty(linkedApp) || mgr.handleGotoAppEvent(linkedApp, getCurEvent()) == 0) {
			return 0;
		}
		// The filter of attribute equal to the clicked value goes to the app bean of the session's
		// current page, read after handleGotoAppEvent has run.
		getPage().getMroSession().getCurrentPage().getAppBean().filterChartCondition(attribute, value);
		return 1;
	}

	@Override
	public void loadDataForINSERT() throws java.io.IOException, MroException{
		
	}
	
	public void loadBaseCtrlData() throws java.io.IOException, MroException{
		
	}

	public String getTitle() {
        return title;
    }

	public int getWidth() {
        return width;
    }

	public void setWidth(int width) {
        this.width = width;
    }

	public void setTitle(String title) {
        this.title = title;
    }
	
	public String getChartType() {
        return chartType;
    }
	
	public String getXdescription()
	{
        return xdescription;
    }
	
	public String getYdescription() {
        return ydescription;
    }
	
	public String getYUnit() {
        return yUnit;
    }
	
	public String getTableName() {
        return tableName;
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
	
	public String getGridleft(){
        return gridleft;
    }
	
	public String getGridright(){
        return gridright;
    }
	
	public String getGridbottom(){
        return gridbottom;
    }
	
	public boolean getShowtitle(){
        return showtitle;
    }
	
	/**
	 * Both limit counts are 0.
	 */
	public int getLimitCountX(){
		return 0;
	}
	
	public int getLimitCountY(){
		return 0;
	}
	
	public void setChartType(String type) {
        this.chartType = type;
    }
	
	public void setLinkedApp(String app) {
        this.linkedApp = app;
    }
	
	public void setQueryClause(String clause) {
        this.queryClause = clause;
    }
	
	public void setXdescription(String xdes) {
        this.xdescription = xdes;
    }
	
	public void setYdescription(String ydes) {
        this.ydescription = ydes;
    }
	
	public void setAttribute2(String attr2) {
        this.attribute2 = attr2;
    }
	
	/**
	 * The ECharts option of the chart report's counts from ChartsFactory; the portal name does not matter.
	 */
	public JSONObject getOptions(String portalName) throws com.teldeto.mro.exception.MroException{
		return getOptions();
	}
	
	public JSONObject getOptions() throws com.teldeto.mro.exception.MroException{
		// The connection is opened before loadData and closed by try-with-resources on every
		// outcome, so a failing report still releases it.
		try (Connection conn = DBManager.getDBManager().getConnection()) {
			loadData();
			JSONObject option = baseChart().getOptions(conn);
			// A BaseChart that builds no option is reported like a missing report, as
			// startcenter/nochart.
			if (option == null) {
				throw new MroException("startcenter", "nochart", new Object[] { crnum });
			}
			return option;
		} catch (IOException | SQLException e) {
			// IO and SQL errors become chartreport/badchart carrying their message.
			throw new MroException("chartreport", "badchart", new String[] { e.getMessage() });
		}
	}
	
	public void setGridleft(String left){
        this.gridleft = left;
    }
	
	public void setGridright(String right){
        this.gridright = right;
    }
	
	public void setGridbottom(String bottom) {
        this.gridbottom = bottom;
    }
	
	public void setShowtitle(boolean show) {
        this.showtitle = show;
    }
	
	public void showTip() {
		
	}

	public boolean checkRequire(com.teldeto.mro.app.system.chartreport.data.ChartReport chartBean) throws MroException {
		return false;
	}

	/**
	 * Copies the report's fields into this control; width, height, crnum, the grid margins and
	 * showtitle are left as they are.
	 */
	public void loadChartProp(com.teldeto.mro.app.system.chartreport.data.ChartReport chartReport) throws MroException {
		setTitle(chartReport.getString("TITLE"));
		setChartType(chartReport.getString("CHARTTYPE"));
		setTableName(chartReport.getString("TABLENAME"));
		setAttribute(chartReport.getString("ATTRIBUTE"));
		setAttribute2(chartReport.getString("ATTRIBUTE2"));
		setQueryClause(chartReport.getString("QUERYCLAUSE"));
		setXdescription(chartReport.getString("XDESCRIPTION"));
		setYdescription(chartReport.getString("YDESCRIPTION"));
		setYUnit(chartReport.getString("YUNIT"));
		setLinkedApp(chartReport.getString("LINKEDAPP"));
		setClassName(chartReport.getString("CLASSNAME"));
		
	}
	
	public void getIsLimit() throws MroException{
		
	}
	
	public void setYUnit(String unit){
        this.yUnit = unit;
    }
	public void setTableName(String name){
        this.tableName = name;
    }
	
	public void setClassName(String className){
        this.className = className;
    }
	
	/**
	 * Always false, whatever the showtitle field that getShowtitle returns.
	 */
	public boolean isShowtitle(){
		return false;
	}
	
	public void setCrnum(String num) {
        this.crnum = num;
    }
	
	public String getCrnum(){
        return crnum;
    }

	public void setHeight(int height) {
        this.height = height;
    }

	public int getHeight() {
        return height;
    }

	public String getIsPortlet() {
		return "";
	}

	public boolean getIsFromKpi() {
		return false;
	}

	public int deleteportlet(){
		return 0;
	}
	
	public int sureDeletePortlet(){
		return 0;
	}
}
