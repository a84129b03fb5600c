/*
 * A page source control shown as a dialog. close asks the page to remove the dialog registered
 * under this control's XML id. Fields record the control that opened it, whether it serves a
 * lookup and that lookup's id, each kept through its setter and getter. The dialog checks report
 * false.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Element;

public class Dialog extends PageSrcControl{
    /**
     * The control that opened the dialog, set by setCreator and null until then.
     */
    private PageControl creator;
    /**
     * Lookup flag, false until setLookup is called.
     */
    private boolean lookup;
    /**
     * Id of the lookup, null until setLookupId is called.
     */
    private String lookupId;


	public Dialog(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}

	public void close(){
		// Removal goes by XML id, so the page must hold the dialog under that same id.
		getPage().removeDialog(getXmlId());
		
	}

	@Override
	public void initCtrlProps(Element xmlNode) {
		// Passes the element to PageSrcControl.initCtrlProps unchanged.
		super.initCtrlProps(xmlNode);
	}
	/**
	 * 校验基础参数
	 * @param param
	 */
	public void checkBaseCtrl(HashMap<String,String> param,PageSrcControl parentSrc){
		
	}
	
	public boolean isDialog(){
		// Always false, as isInDialog and isClosed are.
		return false;
	}
	
	public DataBean getCreatorBean(){
		return null;
	}
	
	public PageControl getCreator(){
        return creator;
    }	
	
	public void loadRelaCtrlData(PageSrcControl srcCtrl) throws java.io.IOException, MroException{
		
	}
	public void loadSelfAndSubs() throws java.io.IOException, MroException{
		
	}
	
	public Dialog getCreatorDialog(){
		return null;		
	}
	/**
     * 触发创建者刷新，调用创建者加载数据的方法
     * 
     * @throws IOException
     * @throws MroException
     */
	public void refreshCreator() throws java.io.IOException, MroException{
		
	}	
	
	public void setupCtrlDataSrc(Map<String, PageControl> ctrls){
		
	}
	
	public boolean isInDialog() {
		
		return false;
	}
	
	public void setCreator(PageControl creator){
        this.creator = creator;
    }
	
	public void removeInnerDataSrcs(){
		
	}
	
	public boolean isClosed(){
		return false;
	}
	
	

	public void loadAndParse() throws MroException, IOException{
		
	}
	
	public void setLookup(boolean isLookup){
        this.lookup = isLookup;
    }
	
	public PageControl getInnerDataSrcCtrl(String recordKey){
		return null;
	}
	
	public void clearupDialog(){
		
	}
	
	public void setLookupId(String id) {
        this.lookupId = id;
    }
	
	public void buildContent() throws MroException, IOException{
		
	}
	
	public boolean isLookup(){
        return lookup;
    }
	
	public String getLookupId(){
        return lookupId;
    }
	
	public Map<String, PageControl> getInnerDataSrcCtrls(){
		return null;
	}
	
	public PageControl getCreatorDataSrcCtrl(){
		return null;
	}
	
	public void resetCreator() throws java.io.IOException, MroException{
		
	}
	
	public String parseContentSubs(){
		return "";
	}
	
	public String getDialogPropJson(){
		return "";
	}	
}
