/*
 * The about box: generateFtlParams puts the product name and version, read from system properties,
 * into the template.
 */
package com.teldeto.mro.page.control;

import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.page.PageControl;
import com.teldeto.mro.system.MroServer;

import org.dom4j.Element;

/**
 * 关于
 */
public class GwAbout extends PageControl {

    public GwAbout(ClientPage owner, Element xmlNode) {
        super(owner, xmlNode);
    }

	/**
	 * The product's name and version: system properties mro.product.name and mro.product.version.
	 */
	protected void generateFtlParams() {
		// MRO here and 1.0 below are the default values passed to getSysProp.
		ftlParams.put("product", MroServer.getMroServer().getSysProp("mro.product.name", "MRO"));
		ftlParams.put("version", MroServer.getMroServer().getSysProp("mro.product.version", "1.0"));
		
	}
}
