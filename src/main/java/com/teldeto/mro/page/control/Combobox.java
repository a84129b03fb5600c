/*
 * A textbox whose options come either from a list given through setItems or from the value list of
 * its field. generateFtlParams prefers the given list; otherwise the static options method reads
 * the data bean's list for the attribute and turns each row into a value and text pair. A failure
 * while reading marks the control as wrongly configured instead of stopping the render.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * 组合框
 */
public class Combobox extends Textbox{
    private List<Map<String, String>> items;


	public Map<String, String> displayValues;
	
	public Combobox(ClientPage owner, Element xmlNode) {
		super(owner, xmlNode);
		
		
	}
	
	

	
	public int setValue() throws MroException{		

		return 0;
	}
	
	
	
	public void initialize() {

		
	}

	public String getWidth() {
		return "";
	}
	
	public String getInputWidthLimited(){
		return "";
	}
	
	public int loadOptions() throws MroException, IOException{
		return 0;
	}
	
	public boolean isToolbarComb(){
		return false;
	}
	

	/**
	 * Null until setItems gives a list; the options then come from the field's list.
	 */
	public List<Map<String, String>> getItems() {
        return items;
    }
	
	public void setItems(List<Map<String, String>> items) {
        this.items = items;
    }	

	@Override
	protected void generateFtlParams() {
		ftlParams.put("options", getItems() != null ? getItems() : options(this));
	}

	/** The value list of the control's field as value/text pairs: a domain's VALUE and DESCRIPTION, else the list object's field. */
	static List<Map<String, String>> options(PageControl ctrl) {
		List<Map<String, String>> options = new ArrayList<Map<String, String>>();
		DataBean bean = ctrl.getDataBean();
		String attr = ctrl.getAttribute();
		try
		{
			// No bean or no attribute means no list, so count is 0 and options stays empty.
			IJpoSet list = bean == null || ctrl.isStrEmpty(attr) ? null : bean.getList(attr);
			int count = list == null ? 0 : list.count();
			// The field is only looked up when the list has rows.
			JpoField field = count > 0 ? bean.getJpoField(attr) : null;
			// Key column, first match wins: the sourceattribute prop upper-cased, else the field's
			// list key, else the attribute itself when the list has that column, else VALUE.
			String key = !ctrl.isStrEmpty(ctrl.getProp("sourceattribute")) ? ctrl.getProp("sourceattribute").toUpperCase()
				: field != null ? field.getListKey(list) : count > 0 && list.hasField(attr) ? attr : "VALUE";
			for (int i = 0; i < count; i++)
			{
				Map<String, String> option = new HashMap<String, String>();
				option.put("value", list.getJpo(i).getString(key));
				// The text falls back to the value when the list has no DESCRIPTION column.
				option.put("text", list.hasField("DESCRIPTION") ? list.getJpo(i).getString("DESCRIPTION") : option.get("value"));
				options.add(option);
			}
		}
		catch (MroException e)
		{
			// Options read before the failure are still returned.
			ctrl.setWrongConfig(true);
		}
		return options;
	}
}
