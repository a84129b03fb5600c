/*
 * A portlet wrapping one chart. initialize builds a chart sub-control from a fresh chart element
 * carrying this control's crnum prop, so the Chart reads the same chart report. The remaining
 * fields are plain values kept through their setters and getters for callers.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;

import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class ChartReport extends MroPortlet{
    private boolean allowDecimals;
    private Map<String, Object> chartProps;
    private String queryApp;
    /**
     * A string, set by setIsPortlet and returned by getIsPortlet.
     */
    private String isPortlet;
    private String clickColorName;

	
	
	
	public ChartReport(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}
	
	/** Adds the chart of its chart report (crnum). */
	public void initialize() {
		// buildPageControl turns the new element into a control, and addSub attaches it under this
		// portlet; a missing crnum prop passes on as whatever getProp returns.
		addSub(getPage().buildPageControl(DocumentHelper.createElement("chart").addAttribute("crnum", getProp("crnum"))));
		
	}

	@Override
	public String getProp(String key) {
		// Only calls through to PageControl.getProp.
		return super.getProp(key);
	}

	public String getEvent() {
		return "";
	}
	
	protected void generateFtlParams() {
        
    }
	
	public void initStructure() {
	    
	}

	public String getIsPortlet() {
        return isPortlet;
    }

	public void setAllowDecimals(boolean allowDecimals){
        this.allowDecimals = allowDecimals;
    }

	/**
	 * Null until setChartProps gives a map.
	 */
	public Map<String, Object> getChartProps() {
        return chartProps;
    }
	
	public void setChartProps(Map<String, Object> map){
        this.chartProps = map;
    }
	public String getColorCondition(){
		return "";
	}

	public String getQueryApp() {
        return queryApp;
    }
	
	public void setQueryApp(String app) {
        this.queryApp = app;
    }
	
	public void setIsPortlet(String value){
        this.isPortlet = value;
    }

	/**
	 * Returns what setAllowDecimals was given.
	 */
	public boolean isAllowDecimals() {
        return allowDecimals;
    }

	public String getQueryName() {
		return "";
	}
	public String getClickColorName(){
        return clickColorName;
    }
	
	public void setClickColorName(String clickColorName){
        this.clickColorName = clickColorName;
    }
}
