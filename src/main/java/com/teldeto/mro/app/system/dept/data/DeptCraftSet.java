/*
 * A set whose records are created as DeptCraft instances.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.jpo.JpoSet;

public class DeptCraftSet extends JpoSet {

	@Override
	public DeptCraft getJpoInstance() {
		return new DeptCraft();
	}

}
