/*
 * Data bean whose delete and addrow hand straight on to DataBean, so rows here are added and
 * deleted as in any data bean.
 */
package com.teldeto.mro.app.custom.custinfo.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class CustinfoLocsiteBean extends DataBean {

	public synchronized void delete() throws MroException {
		
		super.delete();
	}
	
	public CustinfoLocsiteBean() {
	
	}

	public int addrow() throws MroException, IOException {
		
		return super.addrow();
	}

}
