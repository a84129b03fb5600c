/*
 * A page source control built from its XML node; its initCtrlProps override passes straight to
 * PageSrcControl and adds no properties of its own.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import java.io.IOException;

import org.dom4j.Element;

/**
 * 数据源（MBO界面）
 */
public class DataSrc extends PageSrcControl {

	public DataSrc(ClientPage owner, Element xmlNode){
		super(owner, xmlNode);
	}
	
	@Override
	public void initCtrlProps(Element xmlNode) {
		super.initCtrlProps(xmlNode);
	}

	// datasrc表示一个mro对象
	public void loadSelfAndSubs() throws java.io.IOException, MroException{
		
	}

}
