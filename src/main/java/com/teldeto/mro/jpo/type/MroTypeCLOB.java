package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;

/**
 * Does not call a MroTypeALN constructor explicitly, so the no-argument one runs and the locale
 * parameter is not passed up.
 */
public class MroTypeCLOB extends MroTypeALN {

    public MroTypeCLOB(Locale locale) {
        
    }

    public int getType(){
    	return 0;
    }

	public Object cloneType() {
		
		return null;		
	}

    protected void checkLength(String s) throws MroException {
    	
    }

}
