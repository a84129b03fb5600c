/*
 * Describes an image placed in a table, holding four pieces of state set from outside: whether it
 * sits in a cell, its image name, whether clicking it toggles row details, and whether those
 * details are open.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * Image control used in cells.
 */
public class TableImage extends PageControl {
    /**
     * False until setInCell(true); it only records placement, and isInCell is its one reader.
     */
    private boolean inCell;
    private String image;
    /**
     * toggleDetail marks an image that switches a row's details, and detailOpen is the open state;
     * the two are set separately, so detailOpen can be true while toggleDetail is false.
     */
    private boolean toggleDetail;
    private boolean detailOpen;


	public TableImage(ClientPage cp,Element config){
		super(cp, config);
		
	}
	
	@Override
	public void initialize() {
	}

	public int undelAndSelRow() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	@Override
	public String getLabel() {
		return "";
	}

	public Table getTable() {
		return null;
	}

	public int callCenter() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public TableRow getRow() {
		return null;
	}

	public TableCell getCell() {
		return null;
	}

	public static TableImage newCellInstance(TableCell cell, TableCol col) {
		return null;
	}

	public void setInCell(boolean inCell) {
        this.inCell = inCell;
    }

	public boolean isInCell() {
        return inCell;
    }

	public void updateRowDetailState(boolean open) throws IOException {
	}

	public String getImage() {
        return image;
    }

	public void setImage(String image) {
        this.image = image;
    }

	public boolean isDetailOpen() {
        return detailOpen;
    }

	public int toggledetailstate() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public void updateToggleDetailImage(boolean open) {
	}

	public int getCellIndex() {
		return 0;
	}

	public com.teldeto.mro.jpo.IJpo getMbo() throws com.teldeto.mro.exception.MroException {
		return null;
	}

	public int deleteAndSaveRow() throws com.teldeto.mro.exception.MroException, IOException {
		return 0;
	}

	public boolean isToggleDetail() {
        return toggleDetail;
    }

	public void setToggleDetail(boolean toggleIcon) {
        this.toggleDetail = toggleIcon;
    }

	public void setDetailOpen(boolean isOpen) {
        this.detailOpen = isOpen;
    }

}
