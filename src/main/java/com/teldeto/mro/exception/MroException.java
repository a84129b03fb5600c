package com.teldeto.mro.exception;

import com.teldeto.mro.system.MroServer;

import java.text.MessageFormat;



/** 
 *异常信息基类
 */
public class MroException extends Exception {

    private String key = "";
    private String group = "";
    private Object[] params;
    private Throwable exc;

    /**
     * key [String]
     * @param key
     */
    public MroException(String key) {
        this("", key, (Object[]) null, null);
    }
    /**
     * group [String],key [String]
     * @param group
     * @param key
     */
    public MroException(String group, String key) {
        this(group, key, (Object[]) null, null);
    }

    /**
     * group [String],key [String],exch [Throwable]
     * @param group
     * @param key
     * @param exc
     */
    public MroException(String group, String key, Throwable exc) {
        this(group, key, (Object[]) null, exc);
    }

    /**
     * group [String],key [String],parameters [String[]] 
     * @param group
     * @param key
     * @param params
     */
    public MroException(String group, String key, String[] params) {
        this(group, key, (Object[]) params, null);
    }

    public MroException(String group, String key, Object[] params) {
        this(group, key, params, null);
    }

    /**
     * group [String],key [String],parameters [String[]],exch [Throwable]
     * @param group
     * @param key
     * @param params
     * @param exc
     */
    public MroException(String group, String key, String[] params, Throwable exc) {
        this(group, key, (Object[]) params, exc);
    }

    private MroException(String group, String key, Object[] params, Throwable exc) {
        super(key, exc);
        this.key = key == null ? "" : key;
        this.group = group == null ? "" : group;
        this.params = params;
        this.exc = exc;
    }

    public MroException() {
    }

    public String toString() {
        return getClass().getName() + ": " + getMessage();
    }

    public String getKey() {
        return key;
    }

    /**
     * The text of the message that group and key name, with its parameters; the key itself
     * where no such message is known.
     */
    public String getMessage() {
        MroServer server = MroServer.getMroServer();
        String text = server == null ? key : server.getMessage(getId(), key);
        return params == null || text == null ? text : MessageFormat.format(text, params);
    }

    public String getId() {
        return group + "#" + key;
    }

    public String getGroup() {
        return group;
    }

    public Object[] getParams() {
        return params;
    }

    public Throwable getExc() {
        return exc;
    }
}
