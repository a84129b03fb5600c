package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;

public class MroTypeDECIMAL extends MroTypeFLOAT {

    /**
     * Passes the locale and scale unchanged to MroTypeFLOAT.
     */
    public MroTypeDECIMAL(Locale locale, int scale) {
        super(locale, scale);
        
    }

    public int getType(){
    	return 0;
    }

    public void setValue(String s) throws MroException {
    	
    }

    public double asDouble() throws MroException {
    	return 0;
    }

    public long asLong() throws MroException {
    	return 0;
    }

    public String asLocaleString(Locale locale2){
    	return "";
    }

}
