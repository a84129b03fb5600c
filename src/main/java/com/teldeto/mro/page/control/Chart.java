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
	public Chart(ClientPage owner, Element xmlNode){
		
	}

	public String getClassName() {
		return "";
	}
	
	public void initialize(boolean isModel){
	}
	
	public void initialize(){
		
	}
	
	public String getAttribute(){
		return "";
	}
	
	public void setAttribute(String attr) {
	   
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
		return "";
	}

	public int getWidth() {
		return 0;
	}

	public void setWidth(int width) {
		
	}

	public void setTitle(String title) {
		
	}
	
	public String getChartType() {
		return "";
	}
	
	public String getXdescription()
	{
		return "";
	}
	
	public String getYdescription() {
		return "";
	}
	
	public String getYUnit() {
		return "";
	}
	
	public String getTableName() {
		return "";
	}
	
	public String getAttribute2() {
		return "";
	}
	
	public String getQueryClause() {
		return "";
	}
	
	public String getLinkedApp() {
		return "";
	}
	
	public String getGridleft(){
		return "";
	}
	
	public String getGridright(){
		return "";
	}
	
	public String getGridbottom(){
		return "";
	}
	
	public boolean getShowtitle(){
		return false;
	}
	
	public int getLimitCountX(){
		return 0;
	}
	
	public int getLimitCountY(){
		return 0;
	}
	
	public void setChartType(String type) {
		
	}
	
	public void setLinkedApp(String app) {
		
	}
	
	public void setQueryClause(String clause) {
		
	}
	
	public void setXdescription(String xdes) {
		
	}
	
	public void setYdescription(String ydes) {
		
	}
	
	public void setAttribute2(String attr2) {
		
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
		
	}
	
	public void setGridright(String right){
		
	}
	
	public void setGridbottom(String bottom) {
		
	}
	
	public void setShowtitle(boolean show) {
		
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
		
	}
	public void setTableName(String name){
		
	}
	
	public void setClassName(String className){
		
	}
	
	public boolean isShowtitle(){
		return false;
	}
	
	public void setCrnum(String num) {
		
	}
	
	public String getCrnum(){
		return "";
	}

	public void setHeight(int height) {
		
	}

	public int getHeight() {
		return 0;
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
