package com.teldeto.mro.exception;

/**
 * Keyed exception of an application.
 */
public class AppException extends MroException {

    /**
     *key [String],group [String]
     * @param key
     * @param group
     */
    public AppException(String key, String group) {
        super(key, group);
    }

    /**
     * 
     * @param key
     * @param group
     * @param exc
     */
    public AppException(String key, String group, Throwable exc) {
        super(key, group, exc);
    }

    /**
     * 
     * @param key
     */
    public AppException(String key, String group, String[] param) {
        super(key, group, param);
    }
    
    /**
     * 
     * @param key
     * @param group
     * @param exc
     */
    public AppException(String key, String group, String[] param, Throwable exc) {
        super(key, group, param, exc);
    }
}
