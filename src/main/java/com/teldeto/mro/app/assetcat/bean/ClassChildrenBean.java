/*
 * Data bean for a class's child classes; its delete override has an empty body, and delAndSaveRow
 * only returns 0.
 */
package com.teldeto.mro.app.assetcat.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ClassChildrenBean extends DataBean {




	@Override
	public synchronized void delete() throws MroException {
	}

	/** 保存并删除 **/
	public int delAndSaveRow() throws MroException, IOException {
		return 0;
	}



	
	
}
