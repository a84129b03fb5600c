package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Inherits from MroTypeDECIMAL and MroTypeFLOAT. The scale argument is passed up unchanged.
 */
public class MroTypeAMOUNT extends MroTypeDECIMAL {

	public MroTypeAMOUNT(Locale locale2, int scale) {
		super(locale2, scale);
		
	}

	@Override
    public int getType(){
    	return 0;
    }

	@Override
    public double asDouble() throws MroException {
    	return 0;
    }

    public String asLocaleString(Locale locale2, TimeZone timezone2) {
    	return "";
    }
    
    public String asLocaleString(Locale locale2) {
    	return "";
    }
    
    public String asLocaleString() {
    	return "";
    }

}
