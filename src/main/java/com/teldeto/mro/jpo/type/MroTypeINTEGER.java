package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;
import java.util.TimeZone;

public class MroTypeINTEGER extends MroType {

	public long longValue;

	public MroTypeINTEGER(Locale locale) {
		
	}

	/**
	 * equals and hashCode are overridden as a pair. Keep them consistent.
	 */
	public boolean equals(Object obj) {
		return false;
	}

	public int hashCode() {
		return 0;
	}

	public void setValue(MroType mrovalue) throws MroException {
		
	}

	public int getType() {
		return 0;
	}

	/**
	 * Package-private, so only classes in com.teldeto.mro.jpo.type can call it.
	 */
	long parseValue(String s) throws MroException {
		return 0;
	}

	public void setValue(String s) throws MroException {
		
	}

	public void setValue(long l)throws MroException {
		
	}

	public void setValue(float d)throws MroException {
		
	}

	public void setValue(double d)throws MroException {
		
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

	public long asLong() throws MroException {
		return 0;
	}

	public String asLocaleString(Locale locale2) {
		return "";
	}

	public String asLocaleString(Locale locale2, TimeZone timezone2) {
		return "";
	}

	public String asLocaleString() {
		return "";
	}

	public int asInt()throws MroException {
		return 0;
	}

	public float asFloat() throws MroException {
		return 0;
	}

	public void setAftercheckLengthAndScale(String s) throws MroException {
		
	}

}
