/*
 * A DECIMAL that differs only in its type code; the overrides here pass straight through, so
 * amounts round and display like decimals of the same scale.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;
import java.util.TimeZone;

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

    public String asLocaleString(Locale displayLocale, TimeZone displayTimeZone) {
    	// The time zone plays no part for numbers.
    	return asLocaleString(displayLocale);
    }
    
    public String asLocaleString(Locale displayLocale) {
    	return super.asLocaleString(displayLocale);
    }
    
    public String asLocaleString() {
    	return asLocaleString(locale);
    }

}
