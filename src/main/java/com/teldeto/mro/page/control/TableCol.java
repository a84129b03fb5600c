package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import java.net.MalformedURLException;

import javax.servlet.http.HttpSession;

import org.dom4j.Element;

/**
 * Column control: the column of a field (dataattribute) in the table's rows; a value set on it is
 * the column's filter. Other getters return empty strings or false.
 */
public class TableCol extends PageControl {
    private int index;
    private boolean filterable;
    private boolean wrapWord;
    private String eventIcon;

	
	public TableCol(ClientPage clientPage,Element ele) {
		super(clientPage, ele);
		addSub(new TableTitle(clientPage, this, ""));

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
		return super.getDataBean();
	}

	/** Sets the column's filter value and filters the table. */
	@Override
	public int setValue(String value) throws IOException, MroException {
		if (!isFilterable()) {
			return 0;
		}
		getDataBean().setFilterValue(getDataAttribute(), value);
		return getDataBean().filtertable();
	}

	public boolean isReadonly() {
		return false;
	}

	/** Hidden also where the user's groups hide the column's field. */
	@Override
	public boolean isHide() {
		return super.isHide() || getDataBean() != null && getDataBean().isFieldHidden(getDataAttribute());
	}

	public String getDataAttribute() {
		return getProp("dataattribute");
	}

	@Override
	public String getLabel() {
		String title = getProp("label");
		return isStrEmpty(title) && getDataBean() != null ? getDataBean().getFieldTitle(getAttribute()) : title;
	}

	public Table getTable() {
		return getCastParent(Table.class);
	}

	@Override
	public void show() throws IOException {
	}

	@Override
	public void hide() throws IOException {}

	@Override
	public String getEvent() {
		return super.getEvent();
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

	/** A column of a field, without an event of its own, has a filter. */
	public boolean isFilterable() {
        return !isStrEmpty(getDataAttribute()) && isStrEmpty(getEvent());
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

	/** A column of a field of the table's records can be sorted by. */
	public boolean isSortable() {
		return !isStrEmpty(getDataAttribute()) && getDataBean() != null && getDataBean().isFieldPersistent(getDataAttribute());
	}

	public void setWrapWord(boolean wordWrap) {
        this.wrapWord = wordWrap;
    }

	/** The event's icon under images/; null where the application has no such file. */
	public String getEventIcon() {
		HttpSession http = getPage().getMroSession().getHttpSession();
		try {
			return eventIcon != null && http != null && http.getServletContext() != null
				&& http.getServletContext().getResource("/images/" + eventIcon) != null ? eventIcon : null;
		} catch (MalformedURLException e) {
			return null;
		}
    }

	public void setEventIcon(String eventIcon) {
        this.eventIcon = eventIcon;
    }

}
