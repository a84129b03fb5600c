package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base of every Mro value type. It is Serializable, so subclass fields must be serializable or
 * marked transient.
 */
public abstract class MroType implements Serializable {

	public Locale locale;
	public String stringValue;
	public boolean isNull;
	public int maxLength;
	public int defaulmaxlength;
	public int defaultscale;
	public int scale;

	abstract public int getType();

	abstract public Object cloneType();

	abstract public void setValue(String s) throws MroException;

	abstract public void setValue(MroType mrovalue) throws MroException;

	public void setValue(long l) throws MroException {
		

	}

	public void setValue(int i) throws MroException {
		

	}

	public void setValue(Date d) throws MroException {
		

	}

	public void setValue(byte[] b) throws MroException {
		

	}

	public void setValue(double d) throws MroException {
		

	}

	public void setValue(float d) throws MroException {
		
	}

	public void setValue(boolean b) throws MroException {
		

	}

	public double asDouble() throws MroException {
		
		return 0;
	}

	public long asLong() throws MroException {
		
		return 0;
	}

	abstract public String asString();

	abstract public String asLocaleString(Locale paramLocale, TimeZone paramTimeZone);

	abstract public String asLocaleString();

	abstract public String asLocaleString(Locale paramLocale);

	public byte[] asBytes() throws MroException {
		
		return null;
	}

	public Date asDate() throws MroException {
		
		return null;
	}

	public float asFloat() throws MroException {
		
		return 0;
	}

	public int asInt() throws MroException {
		
		return 0;
	}

	public boolean asBoolean() throws MroException {
		
		return false;
	}

	public void setValueNull() {
		

	}

	public boolean isNull() {
		return false;
	}

	public String getStringValue() {
		
		return "";
	}

	/**
	 * Factory overload that takes an explicit scale and maxlength. The other overload takes only
	 * the type code.
	 */
	public static MroType createMroType(Locale locale, TimeZone timezone, int type, int scale, int maxlength)
			throws MroException {
		
		return null;
	}

	public String getErrorStringValue() {
		
		return "";
	}

	public String toString() {
		
		return "";
	}

	public static MroType createMroType(Locale locale, TimeZone timezone, int mrotype) throws MroException {
		
		return null;
	}

	public int getDefaultLength() {
		
		return 0;
	}

	public void setMaxLength(int length) {
		

	}

	public int getScale() {
		
		return 0;
	}

	public int getDefaultScale() {
		
		return 0;
	}

	public void setScale(int scale2) {
		

	}

	public int getMaxLength() {
		
		return 0;
	}

	public void setAftercheckLengthAndScale(String stringAftercheck) throws MroException {
		

	}

}
