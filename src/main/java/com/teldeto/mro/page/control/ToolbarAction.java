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
 * constructors but the config element one ignore their arguments.
 */
public class ToolbarAction extends PageControl {	
    private String text;
    private String image;
    private TreeMap<String, Map<String, String>> menus;
    private boolean disabled;
    private boolean showaction;

	public ToolbarAction(ClientPage page,Map tbMenu) {
		
	}
	
	public ToolbarAction(ClientPage page,IJpo menuJpo)
			throws MroException{
		
	}

	public ToolbarAction(ClientPage page,Element eles){
		super(page, eles);
		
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
        return text;
    }

	public void setText(String text) {
        this.text = text;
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
        return image;
    }

	public void setImage(String image) {
        this.image = image;
    }

	public boolean isDisabled() {
        return disabled;
    }

	public void resetStatus() {
	}

	public TreeMap<String, Map<String, String>> getMenus() {
        return menus;
    }

	public void setMenus(TreeMap<String, Map<String, String>> menus) {
        this.menus = menus;
    }

	public int createMoreOpttionMenu(TreeMap<String, Map<String, String>> menus) {
		// Ignores the menus argument and returns 0.
		return 0;
	}

	public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

	public void setShowaction(boolean showaction) {
        this.showaction = showaction;
    }

	public boolean onMain(String currentTabType) {
		// Ignores currentTabType and always returns false, as onList does.
		return false;
	}

	public boolean onList(String currentTabType) {
		return false;
	}

	public boolean isShowaction() {
        return showaction;
    }

	public void reLoadMoreOpttionMenu() throws IOException {
	}
}
