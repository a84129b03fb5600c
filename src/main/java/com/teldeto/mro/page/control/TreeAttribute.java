package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;

import org.dom4j.Element;

/**
 * <p>Title: 树节点属性控件</p>
 * <p>Description:</p>
 */
public class TreeAttribute extends PageControl {

	/**
	 * A field of the tree's nodes: dataattribute names it, display="false" keeps it out of the label.
	 */
	public TreeAttribute(ClientPage page, Element xml){
		super(page, xml);
	}
	@Override
	public void initCtrlProps(Element xml){
		super.initCtrlProps(xml);
	}


	/**
	 * Returns an empty string, never null.
	 */
	public String getDataAttribute() {
		return getProp("dataattribute");
	}
	public boolean isDisplay() {
		return !"false".equalsIgnoreCase(getProp("display"));
	}

	@Override
	public String getCanvasNodeLabel() {
		return "";
	}

}
