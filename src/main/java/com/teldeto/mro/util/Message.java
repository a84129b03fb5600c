/*
 * Holds a message key and optional text, and formats them with MessageFormat in the message's
 * locale.
 */
package com.teldeto.mro.util;

import java.text.MessageFormat;
import java.util.Locale;

public class Message {

	private final String key;

	private String message;

	private Locale locale = Locale.getDefault();

	public Message (String key) {
		this.key = key;
	}

	@Override
	public String toString () {
		return getMessage();
	}

	public String getKey () {
		return key;
	}

	public String getMessage ( Object param ) {
		return getMessage(new Object[] {param});
	}

	public String getMessage ( Object[] params ) {
		// A null array returns the text unformatted; otherwise a text of {0} rows with param 3
		// gives 3 rows. While no text is set, the key itself serves as the pattern.
		return params == null ? getMessage() : new MessageFormat(getMessage(), locale).format(params);
	}

	/** The text set by setMessage, or the key while none is set. */
	public String getMessage () {
		return message == null ? key : message;
	}

	public Locale getLocale () {
		return locale;
	}

	public void setLocale ( Locale locale ) {
		this.locale = locale;
	}

	public void setMessage ( String msg ) {
		message = msg;
	}
}
