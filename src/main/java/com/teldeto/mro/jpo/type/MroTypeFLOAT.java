/*
 * A double with a null flag. Text is parsed with stringToDouble and shown with doubleToString to
 * the current scale, and the number getters read doubleValue directly instead of parsing asString
 * again.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;

import java.util.Locale;
import java.util.TimeZone;

public class MroTypeFLOAT extends MroType {

	public double doubleValue;

	public MroTypeFLOAT(Locale locale, int scale) {
		this.locale = locale;
		// The constructor's scale becomes both the current and the default scale.
		this.scale = defaultscale = scale;
	}

	public boolean equals(Object obj) {
		// Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals in
		// line with hashCode.
		return obj != null && obj.getClass() == getClass() && isNull == ((MroType) obj).isNull
				&& (isNull || Double.compare(doubleValue, ((MroTypeFLOAT) obj).doubleValue) == 0);
	}

	public int hashCode() {
		return isNull ? 0 : Double.hashCode(doubleValue);
	}

	public int getType() {
		return MroTypeFormat.FLOAT;
	}

	public void setValue(long l) throws MroException {
		setValue((double) l);
	}

	public void setValue(double d) throws MroException {
		doubleValue = d;
		isNull = false;
	}

	public void setValue(MroType mrovalue) throws MroException {
		// A null source makes this null instead of 0.
		if (mrovalue.isNull())
			setValueNull();
		else
			setValue(mrovalue.asDouble());
	}

	public void setValue(String s) throws MroException {
		if (s == null || s.trim().isEmpty())
			setValueNull();
		else
			setValue(MroTypeFormat.stringToDouble(s, locale));
	}

	public double asDouble() throws MroException {
		return isNull ? 0 : doubleValue;
	}

	public String asString() {
		return isNull ? "" : MroTypeFormat.doubleToString(doubleValue, scale, locale, false);
	}

	public Object cloneType() {
		return copyType();
	}

	public long asLong() throws MroException {
		// Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2; DECIMAL overrides this to
		// round.
		return (long) asDouble();
	}

	public String asLocaleString() {
		return asLocaleString(locale);
	}

	public String asLocaleString(Locale displayLocale, TimeZone displayTimeZone) {
		return asLocaleString(displayLocale);
	}

	public String asLocaleString(Locale displayLocale) {
		return isNull ? "" : MroTypeFormat.doubleToString(doubleValue, scale, displayLocale);
	}

	public float asFloat() throws MroException {
		return (float) asDouble();
	}

	public int asInt() throws MroException {
		return (int) asLong();
	}

}
