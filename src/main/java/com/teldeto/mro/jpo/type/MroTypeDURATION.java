package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;

public class MroTypeDURATION extends MroTypeFLOAT {

    public MroTypeDURATION(Locale locale) {
        // Always passes a scale of 0 to MroTypeFLOAT.
        super(locale, 0);
        
    }

    public int getType(){
    	return 0;
    }

    public void setValue(String s) throws MroException {
    	
    }

    public void setValue(float d) throws MroException {
    	
    }

    public void setValue(double d) throws MroException {
    	
    }

    public void setValue(long l) throws MroException {
    	
    }

    public void setValue(int i)throws MroException {
    	
    }

    public double asDouble() throws MroException {
    	return 0;
    }
   
    public String asString() {
    	return "";
    }

    public Object cloneType() {
    	return null;
    }
    
    public String asLocaleString() {
    	return "";
    }
    
    public String asLocaleString(Locale locale2){
    	return "";
    }


}
