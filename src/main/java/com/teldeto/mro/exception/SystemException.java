/*
 * A distinct MroException subtype with no key-only constructor; each constructor passes its
 * arguments, in order, to the matching MroException constructor.
 */
package com.teldeto.mro.exception;

/**
 *异常信息
 */
public class SystemException extends MroException {

    public SystemException(String key, String group) {
        super(key, group);
    }
    public SystemException(String key, String group, Throwable exc) {
        super(key, group, exc);
    }
    /**
     * The parameters fill the placeholders of the message that is looked up.
     */
    public SystemException(String key, String group, String[] params) {
        super(key, group, params);
    }
    public SystemException(String key, String group, String[] params, Throwable exc) {
        super(key, group, params, exc);
    }
}
