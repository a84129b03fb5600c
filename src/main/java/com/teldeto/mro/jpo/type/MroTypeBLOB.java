/*
 * A CRYPTOX value that reports the BLOB type code and clones through copyType.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.util.MroTypeFormat;


public class MroTypeBLOB extends MroTypeCRYPTOX {

	public int getType(){
    	return MroTypeFormat.BLOB;
    }
	
	public Object cloneType() {
		return copyType();
	}

	
}
