/*
 * A DATE that also keeps a time of day and its own time zone. Parsing and the default display use
 * that zone, while asLocaleString with a zone shows the same instant in another zone.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MroTypeDATETIME extends MroTypeDATE {
    public TimeZone timeZone;

    public MroTypeDATETIME(Locale locale, TimeZone timezone2) {
        super(locale);
        timeZone = timezone2;
    }

    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }

    public int getType() {
        return MroTypeFormat.DATETIME;
    }

    public Date asDate() throws MroException {
    	return super.asDate();
    }

    public Object cloneType() {
    	MroTypeDATETIME t = (MroTypeDATETIME) copyType();
    	// copyType built the copy with the server zone and already set its value, so this only
    	// restores the source's zone for later parsing and display.
    	t.timeZone = timeZone;
    	return t;
    }

    /** Goes through the text, so whole seconds are kept. */
    public void setValue(Date d) throws MroException {
    	setValue(MroTypeFormat.dateTimeToString(d, locale, timeZone));
    }

    public void setValue(MroType mv) throws MroException {
    	// Works on the instant, not on the text, so a value from another zone keeps the same
    	// moment.
    	setValue(mv.asDate());
    }

    public void setValue(String s) throws MroException {
    	if (s == null || s.trim().isEmpty()) {
    		setValueNull();
    		return;
    	}
    	dateValue = MroTypeFormat.stringToDateTime(s, locale, timeZone);
    	isNull = false;
    }

    public String asLocaleString(Locale displayLocale, TimeZone displayTimeZone) {
    	return isNull ? "" : MroTypeFormat.dateTimeToString(dateValue, displayLocale, displayTimeZone);
    }

    public String asLocaleString(Locale displayLocale) {
    	// With only a locale given, the value's own zone is kept.
    	return asLocaleString(displayLocale, timeZone);
    }

    public String asLocaleString() {
    	return asLocaleString(locale, timeZone);
    }

}
