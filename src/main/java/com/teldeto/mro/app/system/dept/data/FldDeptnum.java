/*
 * A department number field that raises the dept exists error for a value already in use.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldDeptnum extends JpoField
{
	public void validate() throws MroException {
		
		if (isInputValueRepeat()) {
			throw new MroException("dept", "exists", new Object[] { getValue() });
		}
    }
}
