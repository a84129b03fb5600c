/*
 * A department craft record whose add and init hooks do nothing.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class DeptCraft extends Jpo { /** * 新增 * @throws MroException */
	public void add() throws MroException {
	}

	public void init() throws MroException {
	}
	
	
}
