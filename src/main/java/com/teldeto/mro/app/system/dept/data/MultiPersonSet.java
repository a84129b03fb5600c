/*
 * A virtual set whose records are created as MultiPerson instances.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

public class MultiPersonSet extends VirtualJpoSet
{
	@Override
	public MultiPerson getJpoInstance() {
		return new MultiPerson();
	}
}
