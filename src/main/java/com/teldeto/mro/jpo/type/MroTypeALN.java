/*
 * Free text value: setValue(String) stores the text after checkLength, and every text getter
 * returns it unchanged, whatever locale is asked for.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;
import com.teldeto.mro.util.ServerUtil;

import java.util.Locale;
import java.util.TimeZone;

public class MroTypeALN extends MroType {

	public MroTypeALN(Locale locale) {
		this.locale = locale;
	}

	public MroTypeALN() {
		this(ServerUtil.getLocale());
	}
	
	public boolean equals(Object obj) {
        // Equal only to the same class with identical text, so an ALN and a CLOB holding "A"
        // differ, and two nulls are equal since both hold "".
        return obj != null && obj.getClass() == getClass() && asString().equals(((MroType) obj).asString());
    }

    public int hashCode() {
        return asString().hashCode();
    }

    public void setValue(MroType mv) throws MroException {
    	setValue(mv.asString());
    }

    public int getType() {
        return MroTypeFormat.ALN;
    }

    public Object cloneType() {
    	return copyType();
    }

    protected void checkLength(String s) throws MroException {
    	// A limit of 0 or less means no limit; with maxLength 3, "ABCD" throws "toolong".
    	// Subclasses override this to change the check.
    	if (maxLength > 0 && s.length() > maxLength)
    		throw new MroException("system", "toolong", new Object[] { s, maxLength });
    }

    public void setValue(String s) throws MroException {
    	// Empty text is stored as null, so "" and null read the same afterwards; text that fails
    	// the check leaves the old value in place.
    	if (s == null || s.isEmpty()) {
    		setValueNull();
    		return;
    	}
    	checkLength(s);
    	stringValue = s;
    	isNull = false;
    }

    /** Empty text reads as 0 in the number getters. */
    public double asDouble() throws MroException {
    	return isNull ? 0 : super.asDouble();
    }
    
	public long asLong() throws MroException {
    	return isNull ? 0 : super.asLong();
    }

    public String asString() {
    	return stringValue;
    }
    
    public String asLocaleString()
    {
    	return asString();
    }
    
    public String asLocaleString(Locale displayLocale, TimeZone displayTimeZone)
    {
    	return asString();
    }
    
    public String asLocaleString(Locale displayLocale) {
    	return asString();
    }

    public int asInt() throws MroException {
    	return isNull ? 0 : super.asInt();
    }

	/** Sets the text as it is, without the length check. */
	public void overrideStringData(String stringData) {
		// Null becomes "", and the null flag follows the text, as in setValue.
		stringValue = stringData == null ? "" : stringData;
		isNull = stringValue.isEmpty();
	}
}
