package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

/**
 * Toolbar action control, built from a menu map, a menu object or a config element. All three
 * constructors ignore their arguments.
 */
public class ToolbarAction extends PageControl {	
	public ToolbarAction(ClientPage page,Map tbMenu) {
		
	}
	
	public ToolbarAction(ClientPage page,IJpo menuJpo)
			throws MroException{
		
	}

	public ToolbarAction(ClientPage page,Element eles){
		
	}
	
	@Override
	public void initialize() {
	}
	
	public void refresh() throws IOException{
	}
	
	public String getUrl() {
		return "";
	}

	@Override
	public String getEvent() {
		return "";
	}

	@Override
	public void beforeCtrlParse() 
			throws com.teldeto.mro.exception.MroException {
	}
	@Override
	protected void generateFtlParams(){
	}

	public String getText() {
		return "";
	}

	public void setText(String text) {
	}

	public boolean isListTab() {
		return false;
	}

	public String getCurrentTabType() {
		return "";
	}

	public boolean isOption() {
		return false;
	}

	public String getTabDisplay() {
		return "";
	}

	public String getElementType() {
		return "";
	}

	public String getImage() {
		return "";
	}

	public void setImage(String image) {
	}

	public boolean isDisabled() {
		return false;
	}

	public void resetStatus() {
	}

	public TreeMap<String, Map<String, String>> getMenus() {
		// Returns null, not an empty map.
		return null;
	}

	public void setMenus(TreeMap<String, Map<String, String>> menus) {
	}

	public int createMoreOpttionMenu(TreeMap<String, Map<String, String>> menus) {
		// Ignores the menus argument and returns 0.
		return 0;
	}

	public void setDisabled(boolean disabled) {
	}

	public void setShowaction(boolean showaction) {
	}

	public boolean onMain(String currentTabType) {
		// Ignores currentTabType and always returns false, as onList does.
		return false;
	}

	public boolean onList(String currentTabType) {
		return false;
	}

	public boolean isShowaction() {
		// Always false, whatever setShowaction was given.
		return false;
	}

	public void reLoadMoreOpttionMenu() throws IOException {
	}
}
