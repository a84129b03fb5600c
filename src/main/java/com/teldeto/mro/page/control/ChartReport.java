package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;

import java.util.Map;

import org.dom4j.Element;

public class ChartReport extends MroPortlet{
	
	
	
	public ChartReport(ClientPage owner, Element xmlNode) {
		// Setup is passed to the portlet base class.
		super(owner, xmlNode);
	}
	
	public void initialize() {
		
	}

	@Override
	public String getProp(String key) {
		return "";
	}

	public String getEvent() {
		return "";
	}
	
	protected void generateFtlParams() {
        
    }
	
	public void initStructure() {
	    
	}

	public String getIsPortlet() {
		return "";
	}

	public void setAllowDecimals(boolean d){
		
	}

	/**
	 * Returns null rather than an empty map; setChartProps does not change this.
	 */
	public Map<String, Object> getChartProps() {
		return null;
	}
	
	public void setChartProps(Map<String, Object> map){
		
	}
	public String getColorCondition(){
		return "";
	}

	public String getQueryApp() {
		return "";
	}
	
	public void setQueryApp(String app) {
		
	}
	
	public void setIsPortlet(String value){
		
	}

	/**
	 * Returns false whatever setAllowDecimals was given.
	 */
	public boolean isAllowDecimals() {
		return false;
	}

	public String getQueryName() {
		return "";
	}
	public String getClickColorName(){
		return "";
	}
	
	public void setClickColorName(String v){
		
	}
}
