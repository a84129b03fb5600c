package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import net.sf.json.JSONObject;

import org.dom4j.Element;

/**
 * 图形
 */
public class Chart extends PageControl{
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
    private String className;
    private String crnum;
    private int height;

	public Chart(ClientPage owner, Element xmlNode){
		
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
	
	public void loadData() throws IOException, MroException{
	
	}

	public String getEvent(){
		return "";
	}
	
	protected void generateFtlParams() {
        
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
	 * Both overloads return null, so callers must check for null.
	 */
	public JSONObject getOptions(String ProtalName) throws com.teldeto.mro.exception.MroException{
		return null;
	}
	
	public JSONObject getOptions() throws com.teldeto.mro.exception.MroException{
		return null;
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

	/**
	 * Returns false for every chart report, including null.
	 */
	public boolean checkRequire(com.teldeto.mro.app.system.chartreport.data.ChartReport chartBean) throws MroException {
		return false;
	}

	public void loadChartProp(com.teldeto.mro.app.system.chartreport.data.ChartReport chartReport) throws MroException {
		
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

	/**
	 * Both delete calls return 0.
	 */
	public int deleteportlet(){
		return 0;
	}
	
	public int sureDeletePortlet(){
		return 0;
	}
}
