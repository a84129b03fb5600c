package com.teldeto.mro.exception;

/**
 * Fetch record stop 
 * 
 */
public class FetchStopException extends MroException {
    
    public FetchStopException() {
        super();
    }

    /**
     * key [String]
     * @param key
     */
    public FetchStopException(String key) {
        super(key);
    }
    
    /**
     * key [String],group [String]
     * @param key
     * @param group
     */
    public FetchStopException(String key, String group) {
        super(key, group);
    }

    /**
     * key [String],group [String],exch[Throwable]
     * @param key
     * @param group
     * @param exc
     */
    public FetchStopException(String key, String group, Throwable exc) {
        super(key, group, exc);
    }

    /**
     * key [String],group [String],parameters[String[]]
     * @param key
     * @param group
     * @param param
     */
    public FetchStopException(String key, String group, String[] param) {
        super(key, group, param);
    }
    
    /**
     * key [String],group [String],parameters[String[]],exch[Throwable]
     * @param key
     * @param group
     * @param exc
     */
    public FetchStopException(String key, String group, String[] param, Throwable exc) {
        super(key, group, param, exc);
    }
}
