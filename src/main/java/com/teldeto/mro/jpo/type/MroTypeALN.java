package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Base for the text-like types: CLOB, CRYPTO and GL extend it and override checkLength.
 */
public class MroTypeALN extends MroType {

	public MroTypeALN(Locale locale) {
		
	}

	public MroTypeALN() {
		
	}
	
	/**
	 * equals and hashCode are overridden as a pair. Change them together so that equal values keep
	 * equal hash codes.
	 */
	public boolean equals(Object obj) {
        return false;
    }

    public int hashCode() {
        return 0;
    }

    public void setValue(MroType mv) throws MroException {
    	
    }

    public int getType() {
        return 0;
    }

    public Object cloneType() {
    	return null;
    }

    /**
     * Protected hook that subclasses override to apply their own length rule.
     */
    protected void checkLength(String s) throws MroException {
    	
    }

    public void setValue(String s) throws MroException {
    	
    }

    public double asDouble() throws MroException {
    	return 0;
    }
    
	public long asLong() throws MroException {
    	return 0;
    }

    public String asString() {
    	return "";
    }
    
    public String asLocaleString()
    {
    	return "";
    }
    
    public String asLocaleString(Locale locale2, TimeZone timezone2)
    {
    	return "";
    }
    
    public String asLocaleString(Locale locale2) {
    	return "";
    }

    public int asInt() throws MroException {
    	return 0;
    }

	public void overrideStringData(String stringData) {
		
	}
}
