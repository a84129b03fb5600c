package com.teldeto.mro.app.system.imglib.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

@SuppressWarnings("unused")
public class ImgLib extends Jpo {

	@Override
	public void add() throws MroException {
		// a new image names the record it is the image of
		setFieldFlag(new String[] { "REFOBJECT", "REFOBJECTID" }, GWConstant.S_REQUIRED, true);
	}
}
