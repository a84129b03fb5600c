/*
 * Builds a toolbar button or menu entry in one of three ways: from a string map whose entries
 * become control properties, from a menu record copied into such a map, or from a config element.
 * Before each render, generateFtlParams recomputes visibility from the tab display and the current
 * tab, and disables SAVE without save authority. createMoreOpttionMenu turns a set of menus into
 * child actions of this one.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.util.Property;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

/**
 * Toolbar action control, built from a menu map, a menu object or a config element. A menu row
 * (SYS_MAXMENU) gives its event (KEYVALUE), text, image and the tabs it shows on (TABDISPLAY).
 */
public class ToolbarAction extends PageControl {	
    private String text;
    private String image;
    private TreeMap<String, Map<String, String>> menus;
    private boolean disabled;
    private boolean showaction;

	public ToolbarAction(ClientPage page,Map tbMenu) {
		setPage(page);
		setName("toolbaraction");
		setId(page.getNewCtrlID());
		setShowOrHideFlag(Property.SHOW_CTRL);
		// The map is raw, so each key and value is cast to String; a non-string entry throws
		// ClassCastException.
		for (Object key : tbMenu.keySet()) {
			addProp((String) key, (String) tbMenu.get(key));
		}
		// Text comes from the headerdescription property just added, so this must run after the
		// loop.
		setText(getProp("headerdescription"));
	}
	
	public ToolbarAction(ClientPage page,IJpo menuJpo)
			throws MroException{
		this(page, menuOf(menuJpo));
	}

	public ToolbarAction(ClientPage page,Element elem){
		super(page, elem);
		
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
		// keyvalue wins when present; for example, an empty keyvalue with event SAVE gives SAVE.
		return isStrEmpty(getProp("keyvalue")) ? getProp("event") : getProp("keyvalue");
	}

	@Override
	public void beforeCtrlParse() 
			throws com.teldeto.mro.exception.MroException {
	}
	@Override
	protected void generateFtlParams(){
		// Recomputing status here keeps showaction and disabled in step with the current tab and
		// rights on each render.
		resetStatus();
	}

	public String getText() {
        return text;
    }

	public void setText(String text) {
        this.text = text;
    }

	public boolean isListTab() {
		return getAppBean().onListTab();
	}

	public String getCurrentTabType() {
		return "";
	}

	public boolean isOption() {
		return false;
	}

	/** LIST, MAIN, or empty for every tab. */
	public String getTabDisplay() {
		return getProp("tabdisplay").toUpperCase();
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

	/** Shown on the tabs of its TABDISPLAY; SAVE is disabled without the save authority. */
	public void resetStatus() {
		String tab = getTabDisplay();
		// && binds tighter than ||. A TABDISPLAY other than LIST or MAIN shows on every tab; LIST
		// shows only when isListTab is true; MAIN shows only when it is false, since false ==
		// false.
		setShowaction(!"LIST".equals(tab) && !"MAIN".equals(tab) || "LIST".equals(tab) == isListTab());
		setDisabled("SAVE".equals(getEvent()) && !getAppBean().hasSaveAuth());
	}

	public TreeMap<String, Map<String, String>> getMenus() {
        return menus;
    }

	public void setMenus(TreeMap<String, Map<String, String>> menus) {
        this.menus = menus;
    }

	/** Adds an option of this menu for each of the menus; gives their number. */
	public int createMoreOpttionMenu(TreeMap<String, Map<String, String>> menus) {
		setMenus(menus);
		for (Map<String, String> menu : menus.values()) {
			addSub(new ToolbarAction(getPage(), menu));
		}
		// The count lets callers drop an empty parent; ToolbarMenuActions adds this action only
		// when the count is above zero.
		return menus.size();
	}

	public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

	public void setShowaction(boolean showaction) {
        this.showaction = showaction;
    }

	public boolean onMain(String currentTabType) {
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

	private static Map<String, String> menuOf(IJpo menuJpo) throws MroException {
		Map<String, String> menu = new HashMap<String, String>();
		// Exactly these five fields are copied, under their upper-case names; any other field of
		// the record is not carried into the action.
		for (String field : new String[] { "KEYVALUE", "HEADERDESCRIPTION", "IMAGE", "ELEMENTTYPE", "TABDISPLAY" }) {
			menu.put(field, menuJpo.getString(field));
		}
		return menu;
	}
}
