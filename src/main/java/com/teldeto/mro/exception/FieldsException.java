/*
 * A distinct MroException subtype that callers can catch on its own; each constructor passes its
 * arguments, in order, to the matching MroException constructor.
 */
package com.teldeto.mro.exception;

public class FieldsException extends MroException {

    /**
     * With a key alone, the group stays empty.
     */
    public FieldsException(String key) {
        super(key);
    }
    public FieldsException(String key, String group) {
        super(key, group);
    }
    public FieldsException(String key, String group, Throwable exc) {
        super(key, group, exc);
    }
    public FieldsException(String key, String group, String[] param) {
        super(key, group, param);
    }
    public FieldsException(String key, String group, String[] param, Throwable exc) {
        super(key, group, param, exc);
    }
}
