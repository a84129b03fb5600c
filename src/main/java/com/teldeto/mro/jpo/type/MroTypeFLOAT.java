package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Locale;
import java.util.TimeZone;

public class MroTypeFLOAT extends MroType {

	public double doubleValue;

	public MroTypeFLOAT(Locale locale, int scale) {
		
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

	public int getType() {
		return 0;
	}

	public void setValue(long l) throws MroException {
		
	}

	public void setValue(double d) throws MroException {
		
	}

	public void setValue(MroType mrovalue) throws MroException {
		
	}

	public void setValue(String s) throws MroException {
		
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

	public String asLocaleString() {
		return "";
	}

	public String asLocaleString(Locale locale2, TimeZone timezone2) {
		return "";
	}

	public String asLocaleString(Locale locale2) {
		return "";
	}

	public float asFloat() throws MroException {
		return 0;
	}

	public int asInt() throws MroException {
		return 0;
	}

}
