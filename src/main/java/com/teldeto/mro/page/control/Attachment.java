package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * 附件
 */
public class Attachment extends PageControl{
    private boolean inCell;


    public Attachment(ClientPage owner, Element xmlNode) {
    }
    
    public boolean isInSection(){
        return false;
    }

    @Override
    public void initialize() {
        
    }
    
    /**
     * Returns null, so callers must handle a missing cell attachment.
     */
    public static Attachment newCellInstance(TableCell cell, Element att) {
        return null;
    }
    
    protected void generateFtlParams() {
        
    }
    
    public void setInCell(boolean inCell){
        this.inCell = inCell;
    }
    
    public boolean isInCell(){
        return inCell;
    }
    
    public String getLabelWidthLimited(){
        return "";
    }
}
