/*
 * A table row colouring rule. Its sub-controls of type Exact give the values and colours, and
 * getrowColor asks the data bean for a row's colour from those values and the rule's attribute.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * 表格显示规则
 */
public class DisplayRule extends PageControl{
    private String attribute;


	public DisplayRule(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
	}
	
	public void initialize() {
		
	}
	public DataBean getDataBean(){
		return super.getDataBean();
	}
	public String getAttribute(){
        return attribute;
    }
	
	public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
	
	public Table getTable(){
		// The enclosing Table, as getCastParent finds it.
		return getCastParent(Table.class);
	}
	
	/**
	 * The bean's colour for the row by the rule's field and exact values.
	 */
	public String getrowColor(int row) throws MroException{
		// The Exact list is rebuilt on every call, and the attribute field names the column.
		return getDataBean().getRowColor(row, getExact(), getAttribute());
	}
	
	/**
	 * The exact values under the rule.
	 */
	public List<Exact> getExact(){
		List<Exact> exacts = new ArrayList<Exact>();
		for (PageControl sub : getSubs())
		{
			// Sub-controls of other types are skipped.
			if (sub instanceof Exact)
			{
				exacts.add((Exact) sub);
			}
		}
		return exacts;
	}
}
