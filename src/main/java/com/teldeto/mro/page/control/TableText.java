/*
 * Defines the text shown in a table cell: a text kind code (static text, link or hyperlink), the
 * data attribute the text is bound to, an in-cell flag, and public fields for the current value
 * and color. Kind and attribute are set and read through plain setters and getters.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

public class TableText extends PageControl {
    private boolean inCell;
    private int type;
    /**
     * Held as given by setDataAttribute, unlike TableCol, which reads its attribute from the
     * dataattribute property on each call.
     */
    private String dataAttribute;

	
	/**
	 * Kind codes 0 to 2 meant for setType; setType accepts any int, so a value outside these codes
	 * is stored without complaint.
	 */
	public static int STATIC_TEXT = 0;
	public static int LINK_TEXT = 1;
	public static int HYPERLINK_TEXT = 2;
	
	/**
	 * Public and writable by any class, with no getter or setter; both start null.
	 */
	public String currentValue;
	public String currentColor;
	
	/**
	 * Runs only PageControl's no-argument constructor; the page argument is not stored.
	 */
	public TableText(ClientPage cp){
		
	}
	
	@Override
	public String getValue() {
		return "";
	}
	
	/**
	 * Zero, the STATIC_TEXT code, until setType is called.
	 */
	public int getType(){
        return type;
    }

	
	public com.teldeto.mro.jpo.IJpo getJpo() {
		return null;
	}

	@Override
	public DataBean getDataBean() {
		return null;
	}

	public String getDataAttribute() {
        return dataAttribute;
    }

	public int selectrecord() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public Table getTable() {
		return null;
	}

	@Override
	public void loadData() throws IOException, com.teldeto.mro.exception.MroException {
	}

	public int downloadattachments() throws IOException, com.teldeto.mro.exception.MroException {
		return 0;
	}

	@Override
	public String getEvent() {
		return "";
	}

	public int callCenter() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	@Override
	public void beforeCtrlParse() throws com.teldeto.mro.exception.MroException {
	}
	
	@Override
	protected void generateFtlParams(){}

	@Override
	public void loadBaseCtrlData() throws IOException, com.teldeto.mro.exception.MroException {
	}

	@Override
	public boolean isSecretLimited() {
		return false;
	}

	public TableCell getCell() {
		return null;
	}

	public boolean isChanged() throws com.teldeto.mro.exception.MroException {
		return false;
	}

	public static TableText newCellInstance(TableCell cell, int type, String dataAttrExp){
		return null;
	}

	/**
	 * Only records placement; isInCell is the one reader.
	 */
	public void setInCell(boolean inCell) {
        this.inCell = inCell;
    }

	public boolean isInCell() {
        return inCell;
    }

	public JpoField getThisJpoField() {
		return null;
	}

	public int selectrow() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public void setType(int type) {
        this.type = type;
    }

	public DisplayRule getDisplayRule() {
		return null;
	}

	public boolean hasdpRule() {
		return false;
	}

	public void setColEvent(String event) {
	}

	public void setDataAttribute(String dataAttribute) {
        this.dataAttribute = dataAttribute;
    }

	public String getrowColor(int colIndx)
			throws com.teldeto.mro.exception.MroException {
		return "";
	}

	public boolean isWidthLimited() {
		return false;
	}

	public int getLimitedWidth() {
		return 0;
	}

	public int getRealContRowIndex() {
		return 0;
	}

	public boolean isWrapWord() {
		return false;
	}

	public boolean isHideWord() {
		return false;
	}

	public String getEventValue() {
		return "";
	}

}
