/*
 * Dialog bean for viewing an image; cancelling passes through to the DataBean dialogcancel and
 * returns 0.
 */
package com.teldeto.mro.app.system.imglib.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class ViewImageBean extends DataBean {
	@Override
	public int dialogcancel() throws IOException, MroException {
		super.dialogcancel();
		return 0;
	}
}
