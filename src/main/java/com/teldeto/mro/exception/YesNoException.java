/*
 * A separate MroException subtype that catch blocks can tell apart; each constructor hands its
 * arguments, in order, to the matching MroException constructor.
 */
package com.teldeto.mro.exception;

public class YesNoException extends MroException {

    public YesNoException(String key) {
        super(key);
    }
    public YesNoException(String key, String group) {
        super(key, group);
    }
    /**
     * The cause is kept and returned by getExc.
     */
    public YesNoException(String key, String group, Throwable exc) {
        super(key, group, exc);
    }
    public YesNoException(String key, String group, String[] param) {
        super(key, group, param);
    }
    public YesNoException(String key, String group, String[] param, Throwable exc) {
        super(key, group, param, exc);
    }
}
