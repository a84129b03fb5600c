package com.teldeto.mro.util;

import java.util.Locale;

public class Message {

	public Message (String key) {
	}

	@Override
	public String toString () {
		return "";
	}

	public String getKey () {
		return "";
	}

	public String getMessage ( Object param ) {
		return "";
	}

	public String getMessage ( Object[] params ) {
		return "";
	}

	public String getMessage () {
		return "";
	}

	public Locale getLocale () {
		return null;
	}

	public void setLocale ( Locale paramLocale ) {
		
	}

	public void setMessage ( String msg ) {
	}
}
