/*
 * A FLOAT of hours with scale 0 that reads and writes duration text: setValue(String) parses
 * through durationToDouble, and asString shows duration text rather than a plain number.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;

public class MroTypeDURATION extends MroTypeFLOAT {

    public MroTypeDURATION(Locale locale) {
        super(locale, 0);
        
    }

    public int getType(){
    	return MroTypeFormat.DURATION;
    }

    public void setValue(String s) throws MroException {
    	if (s == null || s.trim().isEmpty())
    		setValueNull();
    	else
    		setValue(MroTypeFormat.durationToDouble(s, locale));
    }

    public void setValue(float d) throws MroException {
    	setValue((double) d);
    }

    /** Keeps whole minutes. */
    public void setValue(double d) throws MroException {
    	super.setValue(Math.round(d * MroTypeFormat.MINSPERHOUR) / MroTypeFormat.MINSPERHOUR);
    }

    public void setValue(long l) throws MroException {
    	// Every number setter is routed to setValue(double), so all of them go through the same
    	// rounding.
    	setValue((double) l);
    }

    public void setValue(int i)throws MroException {
    	setValue((double) i);
    }

    public double asDouble() throws MroException {
    	return super.asDouble();
    }
   
    public String asString() {
    	// asString and asLocaleString give the same duration text in the value's locale.
    	return asLocaleString(locale);
    }

    public Object cloneType() {
    	return copyType();
    }
    
    public String asLocaleString() {
    	return asLocaleString(locale);
    }
    
    public String asLocaleString(Locale displayLocale){
    	return isNull ? "" : MroTypeFormat.doubleToDuration(doubleValue, displayLocale);
    }


}
