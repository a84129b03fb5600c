/*
 * Set of items; each record it creates is a SysItem.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.jpo.JpoSet;

public class SysItemSet extends JpoSet{
    
	
    public SysItemSet() {

    }

	@Override
	public SysItem getJpoInstance() {
		return new SysItem();
	}
	
}
