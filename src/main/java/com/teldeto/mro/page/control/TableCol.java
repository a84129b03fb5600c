package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * Column control. The getters return empty strings or false, and the setters do not keep their
 * arguments.
 */
public class TableCol extends PageControl {
    private int index;
    private boolean filterable;
    private boolean wrapWord;
    private String eventIcon;

	
	public TableCol(ClientPage clientPage,Element ele) {

	}

	public String getType() {
		return "";
	}

	@Override
	public void initialize() {
	}

	public int getIndex() {
        return index;
    }

	@Override
	public DataBean getDataBean() {
		return null;
	}

	public boolean isReadonly() {
		return false;
	}

	public String getDataAttribute() {
		return "";
	}

	@Override
	public String getLabel() {
		return "";
	}

	public Table getTable() {
		return null;
	}

	@Override
	public void show() throws IOException {
	}

	@Override
	public void hide() throws IOException {}

	@Override
	public String getEvent() {
		return "";
	}
	
	@Override
	public String getCanvasNodeLabel(){
		return "";
	}
	@Override
	public String getCanvasDefaultLabel(){
		return "";
	}

	public boolean isRequired() {
		return false;
	}

	public boolean isFilterable() {
        return filterable;
    }

	public void build(TableBody parent) {
	}
	
	public boolean isWidthLimited(){
		return false;
	}
	
	public int getLimitedWidth(){
		return 0;
	}

	public boolean isWrapWord() {
        return wrapWord;
    }

	public boolean isHideWord() {
		return false;
	}

	public int getCtrlType() {
		// Always returns 0.
		return 0;
	}

	public boolean isMultiSelect() {
		return false;
	}

	public static TableCol newMultSelCol(ClientPage clientPage, TableBody tableBody) {
		// Returns null, so callers that add the result to a column list add a null entry.
		return null;
	}

	public void setIndex(int colIndex) {
        this.index = colIndex;
    }

	public void setFilterable(boolean filterable) {
        this.filterable = filterable;
    }

	public boolean isSortable() {
		return false;
	}

	public void setWrapWord(boolean wordWrap) {
        this.wrapWord = wordWrap;
    }

	public String getEventIcon() {
        return eventIcon;
    }

	public void setEventIcon(String eventIcon) {
        this.eventIcon = eventIcon;
    }

}
