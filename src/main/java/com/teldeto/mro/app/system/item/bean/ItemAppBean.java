/*
 * Application bean of the item pages; it hooks into AppBean's value-set and tab-change callbacks,
 * and clearClassStructure answers its event with 0.
 */
package com.teldeto.mro.app.system.item.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

@SuppressWarnings("rawtypes")
public class ItemAppBean extends AppBean {

	@Override
	protected void afterSetValue(String attributeName) throws MroException {
	}

	@Override
	public void afterTabChange(Tab tab) throws IOException, MroException {
		
	}

	public int clearClassStructure() {
		return 0;
	}
}
