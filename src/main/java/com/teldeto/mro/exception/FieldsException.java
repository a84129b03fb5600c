package com.teldeto.mro.exception;

public class FieldsException extends MroException {

    /**
     * Every constructor calls the no-argument superclass constructor, so the key and group are not
     * kept.
     */
    public FieldsException(String key) {
    }
    /**
     * The group argument is dropped like the key.
     */
    public FieldsException(String key, String group) {
    }
    public FieldsException(String key, String group, Throwable exc) {
    }
    public FieldsException(String key, String group, String[] param) {
    }
    public FieldsException(String key, String group, String[] param, Throwable exc) {
    }
}
