package com.teldeto.mro.exception;

/** 
 *异常信息基类
 */
public class MroException extends Exception {

    /**
     * key [String]
     * @param key
     */
    public MroException(String key) {
    	
    }
    /**
     * key [String],group [String]
     * @param key
     * @param group
     */
    public MroException(String key, String group) {
    }

    /**
     * key [String],group [String],exch [Throwable]
     * @param key
     * @param group
     * @param exc
     */
    public MroException(String key, String group, Throwable exc) {
    }

    /**
     * key [String],group [String],parameters [String[]] 
     * @param key
     * @param group
     * @param params
     */
    public MroException(String key, String group, String[] params) {
    }
    
    /**
     * key [String],group [String],parameters [String[]],exch [Throwable]
     * @param key
     * @param group
     * @param params
     * @param exc
     */
    public MroException(String key, String group, String[] params, Throwable exc) {
    }
    
    public MroException() {
    }

    /**
     * Returns an empty string, not the class name or the key.
     */
    public String toString() {
        return "";
    }

    /**
     * Empty for every instance, whichever constructor built it.
     */
    public String getKey() {
        return "";
    }

    /**
     * Overrides Throwable, so logs and stack traces show an empty message.
     */
    public String getMessage() {
        return "";
    }

    public String getId() {
        return "";
    }

    public String getGroup() {
        return "";
    }
    
    /**
     * Null even when a cause was passed in, since no constructor stores one.
     */
    public Throwable getExc() {
        return null;
    }
}
