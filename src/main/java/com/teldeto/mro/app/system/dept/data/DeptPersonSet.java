/*
 * A virtual set whose records are created as DeptPerson instances.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

public class DeptPersonSet extends VirtualJpoSet
{

	@Override
	public DeptPerson getJpoInstance() {
		return new DeptPerson();
	}

}
