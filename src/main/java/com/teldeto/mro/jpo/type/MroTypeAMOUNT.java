package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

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
    	return MroTypeFormat.AMOUNT;
    }

	@Override
    public double asDouble() throws MroException {
    	return super.asDouble();
    }

    public String asLocaleString(Locale locale2, TimeZone timezone2) {
    	return asLocaleString(locale2);
    }
    
    public String asLocaleString(Locale locale2) {
    	return super.asLocaleString(locale2);
    }
    
    public String asLocaleString() {
    	return asLocaleString(locale);
    }

}
