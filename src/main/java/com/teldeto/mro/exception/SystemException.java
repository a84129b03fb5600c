package com.teldeto.mro.exception;

/**
 *异常信息
 */
public class SystemException extends MroException {

    /**
     * The key and group are not kept; getKey and getGroup return empty strings.
     */
    public SystemException(String key, String group) {
    }
    public SystemException(String key, String group, Throwable exc) {
    }
    public SystemException(String key, String group, String[] params) {
    }
    public SystemException(String key, String group, String[] params, Throwable exc) {
    }
}
