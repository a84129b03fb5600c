package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;
import java.util.HashMap;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * 设计器，画布
 */

public class DesignerCanvas extends PageSrcControl {
    private Document xmlDoc;


	public DesignerCanvas(ClientPage owner, Element xmlNode){
		// All setup is passed to the parent source control.
		super(owner, xmlNode);
	}
	
	/**
	 * 校验基础参数
	 * 
	 * @param param
	 */
	public void checkBaseCtrl(HashMap<String,String> param){

	}
	
	public void checkBaseCtrl(HashMap<String, String > param, PageSrcControl parentSrc){

	}
	
	public void loadData() throws java.io.IOException, MroException{
		
	}
	
	/**
	 * The lookups below return null for every name or id.
	 */
	public PageSrcControl findAppSrcCtrl(String ctrlName){
		return null;
	}
	public PageControl getAppRootCtrl(){
		return null;
	}
	public PageControl getAppCtrl(String ctrlName){
		return null;
	}
	public Document getXmlDoc(){
        return xmlDoc;
    }
	public PreviewContainer getPreviewContainer(){
		return null;
	}
	public void setXmlDoc(Document doc){
        this.xmlDoc = doc;
    }
	
	public void loadApp() throws MroException{

	}
	
	/**
	 * All three refresh checks return false for every event, including null.
	 */
	public boolean needRefreshApp(String event){		
		return false;
	}
	
	public PageControl getAppCtrlByXmlId(String xmlId){
		return null;
	}
	
	public boolean needRefreshTable(String event){
		
		return false;
	}
	
	public boolean needRefreshTree(String event){
		
		return false;
	}
	
	public boolean isCtrlCannotBeDeled(String ctrlName){
		
		return false;
	}
	
	public void loadXml2Ctrl(PageControl ctrl, Element ctrlNode){
		
	}
	
	public void initSrcCtrlBean(PageSrcControl srcCtrl){
		
	}
	public void removeAppSrcCtrl(PageControl ctrl){
		
	}
	
	protected void setCtrlModel(PageControl ctrl){
		
	}
	protected int getCtrlModel(){
		return 0;
	}
	
	public void initAppSrcCtrlsBean() throws MroException{
		
	}
	
	public void push2AppSrcCtrls(PageControl ctrl){
		
	}
	public String getAsnycCtrls(){
		return "";
	}
	/**
	 * Returns null rather than an empty array.
	 */
	public String[] getAsnycCtrlArr(){
		return null;
	}

}
