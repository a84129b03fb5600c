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
	 * The superclass constructor is not given page or xml here, so neither value is stored.
	 */
	public TreeAttribute(ClientPage page, Element xml){
	}
	@Override
	public void initCtrlProps(Element xml){
	}


	/**
	 * Returns an empty string, never null.
	 */
	public String getDataAttribute() {
		return "";
	}
	public boolean isDisplay() {
		return false;
	}

	@Override
	public String getCanvasNodeLabel() {
		return "";
	}

}
