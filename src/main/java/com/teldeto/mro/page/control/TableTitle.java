/*
 * Builds a column title control tied to one TableCol and forwards its data bean, attribute, table
 * and sortability to that column, so a sort call reaches the column's table with the column's data
 * attribute.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * Column title control of a table column; a click on it sorts the table by the column. The
 * titleNum constructor argument is a string and is not used.
 */
public class TableTitle extends PageControl {
    /**
     * Every delegating method dereferences this column, so it must stay non-null; replacing it
     * through setSourceTbCol retargets sort, getAttribute and getDataBean at once.
     */
    private TableCol sourceTbCol;


	/**
	 * Sets page, name and a fresh id from the page itself instead of going through the
	 * config-element constructor, so each title gets an id of its own without a config element.
	 */
	public TableTitle(ClientPage page,TableCol parent,String titleNum) {
		setPage(page);
		setName("tabletitle");
		setId(page.getNewCtrlID());
		sourceTbCol = parent;
	}

	public boolean isEmpty() {
		return false;
	}

	public int sort() throws IOException, com.teldeto.mro.exception.MroException {
		// Sorts by getAttribute, which is the column's data attribute; returns 1 whenever the sort
		// does not throw.
		getTable().sort(getAttribute());
		return 1;
	}

	@Override
	public void initialize() {
	}

	@Override
	public DataBean getDataBean() {
		return sourceTbCol.getDataBean();
	}

	@Override
	public String getAttribute() {
		return sourceTbCol.getDataAttribute();
	}

	public String getFieldLength() {
		return "";
	}

	public String getFieldScale() {
		return "";
	}

	public Table getTable() {
		return sourceTbCol.getTable();
	}

	@Override
	public String getEvent() {
		return "";
	}

	@Override
	public void initCtrlProps(Element tabConfig) {
	}

	@Override
	public boolean isHide() {
		return false;
	}

	public String getTitle() {
		return "";
	}

	public int getWidth() {
		return 0;
	}

	public String getAttrRemark() {
		return "";
	}

	public String getAttrType() {
		return "";
	}

	public String getAttrObject() {
		return "";
	}

	public boolean isWidthLimited() {
		return false;
	}

	public int getLimitedWidth() {
		return 0;
	}

	public boolean isMultiSelect() {
		return false;
	}

	public boolean isSortable() throws com.teldeto.mro.exception.MroException {
		return sourceTbCol.isSortable();
	}

	public void updateOrderStatus() throws IOException {
	}

	public String getOrderStatusStr() {
		return "";
	}

	public void resetOrderStatus() throws IOException {
	}

	public TableCol getSourceTbCol() {
        return sourceTbCol;
    }

	public void setSourceTbCol(TableCol sourceTbCol) {
        this.sourceTbCol = sourceTbCol;
    }

}
