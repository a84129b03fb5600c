/*
 * Set of item specifications; each record it creates is an ItemSpec.
 */
package com.teldeto.mro.app.system.item.data;

import com.teldeto.mro.jpo.JpoSet;

public class ItemSpecSet extends JpoSet {
	public ItemSpecSet() {
		
	}
	@Override
	public ItemSpec getJpoInstance() {
		return new ItemSpec();
	}
}
