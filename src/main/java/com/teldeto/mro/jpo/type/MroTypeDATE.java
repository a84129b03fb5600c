package com.teldeto.mro.jpo.type;

import com.teldeto.mro.exception.MroException;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MroTypeDATE extends MroType {

	public Date dateValue;
	/**
	 * This field hides the inherited MroType.locale. Code that reads locale through an MroType
	 * reference sees the other field.
	 */
	public Locale locale;

	public MroTypeDATE(Locale locale) {
		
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

	public void setValue(Date d) throws MroException {
		
	}

	public int getType() {
		return 0;
	}

	public Object cloneType() {
		return null;
	}

	public void setValue(String s) throws MroException {
		
	}

	public void setValue(MroType mv) throws MroException {
		
	}


	public String asString() {
		return "";
	}

	public Date asDate() throws MroException {
		return null;
	}

	public String asLocaleString() {
		return "";
	}

	public String asLocaleString(Locale locale2) {
		return "";
	}

	public String asLocaleString(Locale locale2, TimeZone timezone2) {
		return "";
	}

}
