package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * init, add and delete all override the parent with empty bodies.
 */
public class SysItem extends Jpo{
    public SysItem() {

    }

	@Override
	public void init() throws MroException {
	}
	@Override
	public void add() throws MroException {
	}
	
	@Override
	public void delete(long deleteType) throws MroException {
	}
	

}
