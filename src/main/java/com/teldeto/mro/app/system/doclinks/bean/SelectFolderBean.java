/*
 * A data bean whose buildJpoSet returns at once, so no set is built.
 */
package com.teldeto.mro.app.system.doclinks.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

public class SelectFolderBean extends DataBean {

	public void buildJpoSet() throws MroException 
	{
		return;
	}
}
