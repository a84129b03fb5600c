/*
 * A calendar day. setValue(String) parses through stringToDate into dateValue, and every text
 * getter formats dateValue back, so asString gives the display form in the value's locale.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MroTypeDATE extends MroType {

	public Date dateValue;
	/**
	 * Hides the base locale field; the constructor sets both, so the base setters and this class
	 * use the same locale.
	 */
	public Locale locale;

	public MroTypeDATE(Locale locale) {
		super.locale = this.locale = locale;
	}

	public boolean equals(Object obj) {
		// Two nulls are equal without looking at dateValue, which setValueNull leaves as it was.
		return obj != null && obj.getClass() == getClass() && isNull == ((MroType) obj).isNull
				&& (isNull || dateValue.equals(((MroTypeDATE) obj).dateValue));
	}

	public int hashCode() {
		return isNull ? 0 : dateValue.hashCode();
	}

	/** Goes through the text, so only the day is kept. */
	public void setValue(Date d) throws MroException {
		setValue(MroTypeFormat.dateToString(d, locale));
	}

	public int getType() {
		return MroTypeFormat.DATE;
	}

	public Object cloneType() {
		return copyType();
	}

	public void setValue(String s) throws MroException {
		if (s == null || s.trim().isEmpty()) {
			setValueNull();
			return;
		}
		dateValue = MroTypeFormat.stringToDate(s, locale);
		isNull = false;
	}

	public void setValue(MroType mv) throws MroException {
		// Takes the other value as a Date, so a DATETIME copied in loses its time of day on the
		// way through setValue(Date).
		setValue(mv.asDate());
	}


	public String asString() {
		return asLocaleString();
	}

	public Date asDate() throws MroException {
		return isNull ? null : dateValue;
	}

	public String asLocaleString() {
		return asLocaleString(locale);
	}

	public String asLocaleString(Locale displayLocale) {
		return isNull ? "" : MroTypeFormat.dateToString(dateValue, displayLocale);
	}

	/** A day, like a TIME's time of day, is shown in the server's zone it was read in. */
	public String asLocaleString(Locale displayLocale, TimeZone displayTimeZone) {
		return asLocaleString(displayLocale);
	}

}
