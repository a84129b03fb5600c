/*
 * A set whose records are created as DcPerson instances.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.jpo.JpoSet;

public class DcPersonSet extends JpoSet
{
	@Override
	public DcPerson getJpoInstance() {
		return new DcPerson();
	}
}
