/*
 * A Textbox subclass for checkbox inputs, built from its XML node. setValue and isReadonly defer
 * to Textbox unchanged. newCellInstance builds a table-cell instance through newCellInstance_2 and
 * returns it under the Textbox type, and the click and change checks report no activity.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;

import java.io.IOException;

import org.dom4j.Element;

/**
 * 多选型按钮组
 */
public class Checkbox extends Textbox{

	public Checkbox(ClientPage owner, Element xmlNode) {
        super(owner, xmlNode);
    }
	
	public static Textbox newCellInstance(TableCell cell,
			Element checkboxNode) {
		// Returns whatever newCellInstance_2 gives, typed as Textbox; a null from it passes
		// through.
		return newCellInstance_2(cell, checkboxNode);

	}
	
	public String getType(){
		return "";
	}
	
	/**
	 * Sets the field to the value posted (1 or 0).
	 */
	public int setValue(String value)  throws IOException, MroException{
		return super.setValue(value);
	}

	public void initialize() {

	}
	
	/**
	 * Read-only as a textbox is.
	 */
	public boolean isReadonly() {
	    return super.isReadonly();
	}
	
    public void beforeCtrlParse() throws MroException {

    }
    
    protected void generateFtlParams() {
        
    }
    
	public TableCell getCell() {
		return null;
	}
	
	public void update() throws MroException {

	}
	
	/**
	 * Always false.
	 */
	public boolean isChanged() throws MroException {
        return false;
    }
	
	protected void loadDataDirectly() throws java.io.IOException{
		
	}
	
	public static Checkbox newCellInstance_2(TableCell cell, Element checkboxNode)
    {
		return null;
    }

    public void initUpdate() throws MroException {
        
    }
    
    public String getCurrentValue(){
    	return "";
    }
    
    public static Checkbox createMultSelCheckbox(TableCell cell) {
    	return null;
        
    }
    
    public boolean isEvent()
    {
    	// Always false.
    	return false;
    }
    
    public static Checkbox createSelectAllCheckbox(TableTitle title, Element checkAllBox) {
    	return null;
                
    }
    
    public int onclick() throws MroException, IOException{
    	// Returns 0 for every click.
    	return 0;
    	
    }
}
