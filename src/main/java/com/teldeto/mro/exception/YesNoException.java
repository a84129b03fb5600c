package com.teldeto.mro.exception;

public class YesNoException extends MroException {

    /**
     * The key is not kept; getKey returns an empty string.
     */
    public YesNoException(String key) {
    }
    public YesNoException(String key, String group) {
    }
    public YesNoException(String key, String group, Throwable exc) {
    }
    public YesNoException(String key, String group, String[] param) {
    }
    public YesNoException(String key, String group, String[] param, Throwable exc) {
    }
}
