package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MroTypeDATETIME extends MroTypeDATE {
    public TimeZone timeZone;

    /**
     * Only the locale is passed to MroTypeDATE; timezone2 is not forwarded to the superclass.
     */
    public MroTypeDATETIME(Locale locale, TimeZone timezone2) {
        super(locale);
        
    }

    public boolean equals(Object obj) {
        return false;
    }

    public int hashCode() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    public Date asDate() throws MroException {
    	return null;
    }

    public Object cloneType() {
    	return null;
    }

    public void setValue(Date d) throws MroException {
    	
    }

    public void setValue(MroType mv) throws MroException {
    	
    }

    public void setValue(String s) throws MroException {
    	
    }

    public String asLocaleString(Locale locale2, TimeZone timezone2) {
    	return "";
    }

    public String asLocaleString() {
    	return "";
    }

}
