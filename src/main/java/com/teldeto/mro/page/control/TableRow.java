/*
 * Defines a table row control: integer codes for the six row kinds (head, title, filter, content,
 * details, button), plus the index of the cell that toggles the row's details, set and read
 * through a plain setter and getter.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.List;

import org.dom4j.Element;

public class TableRow extends PageControl {
    /**
     * Zero until setToggleDetailIndex is called, so a row whose index was never set reports index
     * 0.
     */
    private int toggleDetailIndex;

	/**
	 * Row kind codes 0 to 5; static but not final, so a reassignment anywhere changes them for
	 * every class that reads them.
	 */
	public static int HEAD_ROW = 0;
	public static int TITLE_ROW = 1;
	public static int FILTER_ROW = 2;
	public static int CONTENT_ROW = 3;
	public static int DETAILS_ROW = 4;
	public static int BTN_ROW = 5;
	
	/**
	 * Neither constructor calls the page-and-element PageControl constructor, so only the
	 * no-argument superclass constructor runs; the page, row kind and row index arguments are not
	 * stored.
	 */
	public TableRow(ClientPage page,int rtype){
		
	}

	public TableRow(ClientPage page,int rtype,int rIndex){
		
	}

	public int getType() {
		return 0;
	}

	public boolean isHidden(int maxVisRow, int cutOffTop, int thisTop,
			int allHiddenTop) {
		return false;
	}

	public boolean isHidden() throws com.teldeto.mro.exception.MroException {
		return false;
	}

	public com.teldeto.mro.jpo.IJpo getJpo() throws com.teldeto.mro.exception.MroException {
		return null;
	}

	public Table getTable() {
		return null;
	}

	@Override
	public void loadData() throws IOException, com.teldeto.mro.exception.MroException {
	}

	public TableBody getBody() {
		return null;
	}

	public void deleteAndSave() throws com.teldeto.mro.exception.MroException, IOException {
	}

	@Override
	public void initCtrlProps(Element tabConfig) {
	}

	public void hasToggleDetailEvent(boolean toggleDetail) {
	}

	public boolean hasToggleDetailEvent() {
		return false;
	}

	public void updateRowDetailState(boolean open) throws IOException {
	}

	public boolean isToggleDetailOpen() {
		return false;
	}

	public int getThisMboSetIndex() {
		return 0;
	}

	public int getRealContRowIndex() {
		return 0;
	}

	public int getContentRowIndex() {
		return 0;
	}

	public int handleSelect()
			throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public void buildFilterCells(List<TableCol> tabcols) {
	}

	public void buildContentCells(List<TableCol> tabcols) {
	}

	public void buildTitleCells(List<TableCol> tabcols,
			String[] titlesFromJsp) {
	}

	public void buildHeadCells() {
	}

	public TableCell getContentCell(int colIndex) {
		return null;
	}

	public void buildDetailCell() {
	}

	public void buildBtnCells() {
	}

	public int getHideRowCount(int maxVisRows, int cutOffTop, int bodyTop,
			int sumHiddenTop) {
		return 0;
	}

	public boolean isMarkedDel() throws com.teldeto.mro.exception.MroException {
		return false;
	}

	public int getToggleDetailIndex() {
        return toggleDetailIndex;
    }

	/**
	 * Stores any int, negative included; nothing checks it against the row's cell count.
	 */
	public void setToggleDetailIndex(int index) {
        this.toggleDetailIndex = index;
    }

}
