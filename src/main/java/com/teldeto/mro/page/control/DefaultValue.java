/*
 * Describes a default for a data field. getValue reads the value prop, and fields name the target
 * attribute, a source data source and attribute, and a default type, each kept through a plain
 * setter and getter. The control has no data bean of its own.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.Map;

import org.dom4j.Element;

/**
 * 默认值
 */
public class DefaultValue extends PageControl{
    private String dataAttribute;
    private String fromDataSrc;
    private String fromAttribute;
    /**
     * Kind of default, a string given by setDefaultType.
     */
    private String defaultType;


	public DefaultValue(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}
	
	public String getValue(){
		// Read from the value prop on each call, not from a field.
		return getProp("value");
	}

	public void initialize() {

	}
	
	/**
	 * Overrides PageControl to return null for this control.
	 */
	public DataBean getDataBean(){
		return null;
	}
	
	public String getDataAttribute(){
        return dataAttribute;
    }
	public boolean isFixed() {
		
		return false;
	}
	
	public void initCtrlProps(Element properties) {
		// Passes the element to PageControl.initCtrlProps unchanged.
		super.initCtrlProps(properties);
		
	}
	
	public void setupCtrlDataSrc(Map<String, PageControl> ctrls){
	    
	}
	
	public void setDataAttribute(String attrName) {
        this.dataAttribute = attrName;
    }
	
	public String getFromDataSrc(){
        return fromDataSrc;
    }
	
	public void setFromDataSrc(String dataSrc) {
        this.fromDataSrc = dataSrc;
    }
	
	public String getFromAttribute(){
        return fromAttribute;
    }
	
	public void setFromAttribute(String attrName) {
        this.fromAttribute = attrName;
    }
	
	public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }
	
	public String getDefaultType(){
        return defaultType;
    }
	
	public boolean isSecretControl(String attribute)throws MroException {
		// Always false, whatever the attribute.
		return false;
	}
	
}
