/*
 * Holds the expanded state of a table's row details in one boolean flag, read by isDetailExpanded
 * and written by setDetailExpanded; construction and setParent defer to PageControl.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * Details control of a table's current row.
 *
 */
public class TableDetails extends PageControl {
    /**
     * False on construction, so details start collapsed until setDetailExpanded(true) is called.
     */
    private boolean detailExpanded;


	public TableDetails(ClientPage page,Element element) {
		super(page, element);
	}

	@Override
	public void setParent(PageControl parent) {
		super.setParent(parent);
	}

	public Table getTable() {
		return null;
	}

	public boolean hasDetail() {
		return false;
	}

	public boolean isDetailExpanded() {
        return detailExpanded;
    }

	public void setDetailExpanded(boolean expanded) {
        this.detailExpanded = expanded;
    }

	public void expandDetail(boolean expandAll) throws IOException,
			com.teldeto.mro.exception.MroException {
	}

	public void initUpdBaseCtrl() throws com.teldeto.mro.exception.MroException {
	}

}
