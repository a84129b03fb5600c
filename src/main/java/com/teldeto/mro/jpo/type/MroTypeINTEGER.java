/*
 * A whole number held in a long with a null flag. Text goes through parseValue, doubles round to
 * the nearest long, and display uses longToString in the value's locale or a given one.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;
import java.util.TimeZone;

public class MroTypeINTEGER extends MroType {

	public long longValue;

	public MroTypeINTEGER(Locale locale) {
		this.locale = locale;
	}

	public boolean equals(Object obj) {
		// Two nulls are equal whatever longValue still holds.
		return obj != null && obj.getClass() == getClass() && isNull == ((MroType) obj).isNull
				&& (isNull || longValue == ((MroTypeINTEGER) obj).longValue);
	}

	public int hashCode() {
		return isNull ? 0 : Long.hashCode(longValue);
	}

	public void setValue(MroType mrovalue) throws MroException {
		// Copies through asLong, so a FLOAT of 2.9 becomes 2, while a null source stays null.
		if (mrovalue.isNull())
			setValueNull();
		else
			setValue(mrovalue.asLong());
	}

	public int getType() {
		return MroTypeFormat.INTEGER;
	}

	/**
	 * Package-private, so only classes in com.teldeto.mro.jpo.type can call it.
	 */
	long parseValue(String s) throws MroException {
		return MroTypeFormat.stringToLong(s, locale);
	}

	public void setValue(String s) throws MroException {
		if (s == null || s.trim().isEmpty())
			setValueNull();
		else
			setValue(parseValue(s));
	}

	public void setValue(long l)throws MroException {
		longValue = l;
		isNull = false;
	}

	public void setValue(float d)throws MroException {
		setValue((double) d);
	}

	public void setValue(double d)throws MroException {
		// Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2, and values beyond the long
		// range stop at its ends.
		setValue(Math.round(d));
	}

	public void setValue(int i)throws MroException {
		setValue((long) i);
	}

	public double asDouble() throws MroException {
		// A null value reads as 0, through asLong.
		return asLong();
	}

	public String asString() {
		return asLocaleString(locale);
	}

	public Object cloneType() {
		return copyType();
	}

	public long asLong() throws MroException {
		return isNull ? 0 : longValue;
	}

	public String asLocaleString(Locale displayLocale) {
		return isNull ? "" : MroTypeFormat.longToString(longValue, displayLocale);
	}

	public String asLocaleString(Locale displayLocale, TimeZone displayTimeZone) {
		return asLocaleString(displayLocale);
	}

	public String asLocaleString() {
		return asLocaleString(locale);
	}

	public int asInt()throws MroException {
		// Narrows to int, so values outside the int range wrap around.
		return (int) asLong();
	}

	public float asFloat() throws MroException {
		return asLong();
	}

	/** maxLength counts the digits, without the sign. */
	public void setAftercheckLengthAndScale(String s) throws MroException {
		// With maxLength 3, "-123" passes because the sign is not counted, and "1234" throws
		// "toolong"; empty text skips the check and clears the value.
		if (maxLength > 0 && s != null && !s.trim().isEmpty()
				&& String.valueOf(Math.abs(parseValue(s))).length() > maxLength)
			throw new MroException("system", "toolong", new Object[] { s, maxLength });
		setValue(s);
	}

}
