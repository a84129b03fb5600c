package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * init and action have empty bodies.
 */
public class FldClassNum extends JpoField  {

	@Override
	public void init() throws MroException {
	}

	@Override
	public void action() throws MroException {
	}

	@Override
	public IJpoSet getList() throws MroException {
		return null;
	}
}
