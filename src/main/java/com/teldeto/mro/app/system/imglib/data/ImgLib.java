package com.teldeto.mro.app.system.imglib.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

@SuppressWarnings("unused")
public class ImgLib extends Jpo {

	@Override
	public void add() throws MroException {
	}
}
