/*
 * ALN text that must pass isValidChar before the usual length check; a bad value throws
 * "invalidchar" and is not stored.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

public class MroTypeGL extends MroTypeALN {
	
	public int getType(){
    	return MroTypeFormat.GL;
    }
	
	public Object cloneType() {
		return copyType();
	}

	protected void checkLength(String s) throws MroException {
		if (!MroTypeFormat.isValidChar(s))
			throw new MroException("system", "invalidchar", new Object[] { s });
		super.checkLength(s);
	}

}
