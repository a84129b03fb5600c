/*
 * A data source control for an attachment list; its constructor reads the control properties from
 * the XML node right after superclass construction.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageSrcControl;

import org.dom4j.Element;

/**
 * 附件列表
 */
public class AttachmentsList extends PageSrcControl {

	public AttachmentsList(ClientPage owner, Element xmlNode){
		super(owner, xmlNode);
		super.initCtrlProps(xmlNode);
	}

}
