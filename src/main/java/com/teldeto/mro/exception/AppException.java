package com.teldeto.mro.exception;

/**
 * Keyed exception whose constructors call only the no-argument superclass constructor.
 */
public class AppException extends MroException {

    /**
     *key [String],group [String]
     * @param key
     * @param group
     */
    public AppException(String key, String group) {
    }

    /**
     * 
     * @param key
     * @param group
     * @param exc
     */
    public AppException(String key, String group, Throwable exc) {
    }

    /**
     * 
     * @param key
     */
    public AppException(String key, String group, String[] param) {
    }
    
    /**
     * 
     * @param key
     * @param group
     * @param exc
     */
    public AppException(String key, String group, String[] param, Throwable exc) {
    }
}
