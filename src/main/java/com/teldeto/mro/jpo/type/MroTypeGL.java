package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

public class MroTypeGL extends MroTypeALN {
	
	public int getType(){
    	return 0;
    }
	
	public Object cloneType() {
		return null;		
	}

	/**
	 * Overrides the MroTypeALN length check with this type's own rule.
	 */
	protected void checkLength(String s) throws MroException {
		
	}

}
