package com.teldeto.mro.util;

/**
 * Keys of the messages the code names by constant.
 */
public class MroMessageKey {

	/**
	 * The value is the key the message is looked up by, not its text.
	 */
	public static final String INVALID_YESNO = "invalidyesno";
}
