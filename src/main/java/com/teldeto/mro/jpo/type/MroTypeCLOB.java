/*
 * ALN text without a length limit.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;

public class MroTypeCLOB extends MroTypeALN {

    public MroTypeCLOB(Locale locale) {
        // The implicit ALN constructor first sets the server locale; this replaces it with the
        // given one.
        this.locale = locale;
    }

    public int getType(){
    	return MroTypeFormat.CLOB;
    }

	public Object cloneType() {
		return copyType();
	}

    protected void checkLength(String s) throws MroException {
    	// A CLOB has no length limit.
    }

}
