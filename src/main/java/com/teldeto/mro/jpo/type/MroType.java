/*
 * Base of the typed field values. Each subclass keeps a value and a null flag, parses text in
 * setValue(String) and renders it in asString and asLocaleString. The base setters for numbers,
 * dates, bytes and booleans turn their input into text through MroTypeFormat and pass it to
 * setValue(String), and the base getters parse asString back, so a subclass that handles only text
 * still serves every Java type. createMroType maps a type code to its class, and copyType uses it
 * to clone any value.
 */
package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.MroTypeFormat;
import com.teldeto.mro.util.ServerUtil;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class MroType implements Serializable {

	public Locale locale;
	public String stringValue;
	public boolean isNull;
	public int maxLength;
	public int defaulmaxlength;
	public int defaultscale;
	/**
	 * Decimal places, set from the field by createMroType; the FLOAT family formats and checks
	 * values with it.
	 */
	public int scale;

	public MroType() {
		// Runs before any subclass constructor, so every value starts null with empty text.
		setValueNull();
	}

	abstract public int getType();

	abstract public Object cloneType();

	abstract public void setValue(String s) throws MroException;

	abstract public void setValue(MroType mrovalue) throws MroException;

	public void setValue(long l) throws MroException {
		setValue(String.valueOf(l));
	}

	public void setValue(int i) throws MroException {
		// Widens to long, so a subclass that overrides setValue(long) also takes ints.
		setValue((long) i);
	}

	public void setValue(Date d) throws MroException {
		setValue(MroTypeFormat.dateTimeToString(d, locale));
	}

	public void setValue(byte[] b) throws MroException {
		// Bytes are read as UTF-8 text, and null is passed on to setValue(String) as null.
		setValue(b == null ? null : new String(b, StandardCharsets.UTF_8));
	}

	public void setValue(double d) throws MroException {
		setValue(MroTypeFormat.doubleToString(d, MroTypeFormat.UNLIMITEDPLACES, locale, false));
	}

	public void setValue(float d) throws MroException {
		setValue((double) d);
	}

	public void setValue(boolean b) throws MroException {
		setValue(MroTypeFormat.booleanToLong(b));
	}

	public double asDouble() throws MroException {
		return MroTypeFormat.stringToDouble(asString(), locale);
	}

	public long asLong() throws MroException {
		return MroTypeFormat.stringToLong(asString(), locale);
	}

	abstract public String asString();

	abstract public String asLocaleString(Locale displayLocale, TimeZone displayTimeZone);

	abstract public String asLocaleString();

	abstract public String asLocaleString(Locale displayLocale);

	public byte[] asBytes() throws MroException {
		// Encodes asString as UTF-8, the reverse of setValue(byte[]); a null value gives null
		// rather than empty bytes.
		return isNull ? null : asString().getBytes(StandardCharsets.UTF_8);
	}

	public Date asDate() throws MroException {
		return isNull ? null : MroTypeFormat.stringToDateTime(asString(), locale);
	}

	public float asFloat() throws MroException {
		return (float) asDouble();
	}

	public int asInt() throws MroException {
		return MroTypeFormat.stringToInt(asString(), locale);
	}

	public boolean asBoolean() throws MroException {
		// A null value is false, and its empty text is never parsed.
		return !isNull && MroTypeFormat.stringToBoolean(asString(), locale);
	}

	public void setValueNull() {
		isNull = true;
		// The text is emptied, not nulled, so text types give "" for a null value.
		stringValue = "";
	}

	public boolean isNull() {
		return isNull;
	}

	public String getStringValue() {
		return asString();
	}

	public static MroType createMroType(Locale locale, TimeZone timezone, int type, int scale, int maxlength)
			throws MroException {
		// The field's scale and length replace the defaults the constructor chose, such as
		// DECIMAL's 2.
		MroType t = createMroType(locale, timezone, type);
		t.setScale(scale);
		t.setMaxLength(maxlength);
		return t;
	}

	public String getErrorStringValue() {
		return asLocaleString();
	}

	public String toString() {
		return asString();
	}

	public static MroType createMroType(Locale locale, TimeZone timezone, int mrotype) throws MroException {
		// Switches on the type's name: DECIMAL and AMOUNT start at scale 2, FLOAT with unlimited
		// places, and an unlisted name throws "invalidtype" with the code.
		switch (MroTypeFormat.getMroTypeAsString(mrotype)) {
		case "ALN": return new MroTypeALN(locale);
		case "UPPER": return new MroTypeUPPER(locale);
		case "LOWER": return new MroTypeLOWER(locale);
		case "DATE": return new MroTypeDATE(locale);
		case "DATETIME": return new MroTypeDATETIME(locale, timezone);
		case "TIME": return new MroTypeTIME(locale);
		case "INTEGER": return new MroTypeINTEGER(locale);
		case "SMALLINT": return new MroTypeSMALLINT(locale);
		case "BIGINT": return new MroTypeBIGINT(locale);
		case "FLOAT": return new MroTypeFLOAT(locale, MroTypeFormat.UNLIMITEDPLACES);
		case "DECIMAL": return new MroTypeDECIMAL(locale, 2);
		case "AMOUNT": return new MroTypeAMOUNT(locale, 2);
		case "DURATION": return new MroTypeDURATION(locale);
		case "YORN": return new MroTypeYORN(locale);
		case "GL": return new MroTypeGL();
		case "LONGALN": return new MroTypeLONGALN();
		case "CRYPTO": return new MroTypeCRYPTO();
		case "CRYPTOX": return new MroTypeCRYPTOX();
		case "CLOB": return new MroTypeCLOB(locale);
		case "BLOB": return new MroTypeBLOB();
		default: throw new MroException("system", "invalidtype", new Object[] { mrotype });
		}
	}

	/** A value of the same type, locale, scale and length holding this one: every type's cloneType. */
	protected Object copyType() {
		try {
			// Uses the server's time zone, not a DATETIME's own, which is why DATETIME.cloneType
			// copies its zone afterwards.
			MroType t = createMroType(locale, ServerUtil.getTimeZone(), getType(), scale, maxLength);
			// Copies through the new value's setValue(MroType), so a checked failure comes out as
			// IllegalStateException.
			t.setValue(this);
			return t;
		} catch (MroException e) {
			throw new IllegalStateException(e);
		}
	}

	public int getDefaultLength() {
		return defaulmaxlength;
	}

	public void setMaxLength(int length) {
		maxLength = length;
	}

	public int getScale() {
		return scale;
	}

	public int getDefaultScale() {
		return defaultscale;
	}

	public void setScale(int newScale) {
		scale = newScale;
	}

	public int getMaxLength() {
		return maxLength;
	}

	/** Sets the value; the types that limit length or scale check it on the way. */
	public void setAftercheckLengthAndScale(String stringAftercheck) throws MroException {
		// INTEGER overrides this to check its digit count first.
		setValue(stringAftercheck);
	}

}
