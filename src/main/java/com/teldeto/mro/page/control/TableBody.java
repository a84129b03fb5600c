/*
 * Keeps a table body's column list and title strings as plain state, set from outside through
 * setCols and setTitles and read back by getCols and getTitles. The constructor passes the page
 * and config element to PageControl, and setParent, getDataBean and getControlById defer to the
 * inherited versions.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.List;

import org.dom4j.Element;

/**
 * Table body control, holding the columns. Other methods return a fixed default (null, 0, false) or do nothing,
 * so callers must handle null lists and arrays.
 */
public class TableBody extends PageControl {
    /**
     * Stored and returned as the same list reference, with no copy, so a caller that edits the
     * list after setCols changes what getCols gives; null until setCols runs.
     */
    private List<TableCol> cols;
    /**
     * Shared the same way as cols: getTitles hands back the very array given to setTitles, so a
     * caller that writes into it changes the titles.
     */
    private String[] titles;


	public TableBody(ClientPage page,Element ele) {
		super(page, ele);
	}

	@Override
	public void setParent(PageControl control) {
		super.setParent(control);
	}

	@Override
	public void initialize() {
	}

	public String[] getAttributes() {
		return null;
	}

	@Override
	public DataBean getDataBean() {
		return super.getDataBean();
	}

	public int getRowsPerPage() {
		return 0;
	}

	public Table getTable() {
		return null;
	}

	public String[] getTitles() {
        return titles;
    }

	@Override
	public PageControl getControlByXmlId(String id) {
		return null;
	}

	@Override
	public PageControl getControlById(String id) {
		return super.getControlById(id);
	}

	public void buildRows() {
	}

	public boolean isFilterExpanded() {
		return false;
	}

	public List<PageControl> buildAndGetRowTitles() {
		return null;
	}

	public int getTitlesTotalWidth() {
		return 0;
	}

	public TableRow getFilterRow() {
		return null;
	}

	public boolean isFilterable() {
		return false;
	}

	public void initUpdateFilters() {
	}

	public List<TableRow> getContentRows() {
		return null;
	}

	public List<TableCol> getCols() {
        return cols;
    }

	public void setFilterExpanded() {
	}

	public TableRow getContentRow(int rowIndex) {
		return null;
	}

	public TableRow getTitleRow() {
		return null;
	}

	public void setCols(List<TableCol> cols) {
        this.cols = cols;
    }

	public void setTitles(String[] titles) {
        this.titles = titles;
    }

	public boolean isColHide(int dataIndex) {
		return false;
	}

	public Checkbox getSelAllCbx() {
		return null;
	}

}
