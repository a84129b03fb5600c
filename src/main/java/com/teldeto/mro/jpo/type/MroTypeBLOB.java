package com.teldeto.mro.jpo.type;

/**
 * Extends MroTypeCRYPTOX, not MroTypeCRYPTO.
 */
public class MroTypeBLOB extends MroTypeCRYPTOX {

	public int getType(){
    	return 0;
    }
	
	public Object cloneType() {
		return null;		
	}

	
}
