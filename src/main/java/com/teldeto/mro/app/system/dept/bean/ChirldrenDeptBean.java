/*
 * A data bean whose reset, insertWithoutSubRefresh and addrow call the base class versions. Its
 * initialize and both add/edit-row callbacks do nothing.
 */
package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ChirldrenDeptBean extends DataBean {
	
	public synchronized void reset() throws MroException
    {
		super.reset();
    }
    
    public void initialize()
        throws MroException
    {
    }
    
    public void insertWithoutSubRefresh()
        throws MroException
    {
		super.insertWithoutSubRefresh();
    }
    

	@Override
	public int addrow() throws MroException, IOException {
		super.addrow();
		// The base result is dropped, so callers always get 0.
		return 0;
	}

	@Override
	public void addEditRowCallBackOk() throws MroException, IOException {

	}

	@Override
	public void addEditRowCallBackCancel() throws MroException, IOException {

	}
}
