/*
 * Extends the set contract with setup, which returns a record, execute, and a no-update switch
 * read by isNoUpdate.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * @Title IVirtualJpoSet
 * @Description 虚拟对象类
 */
public abstract interface IVirtualJpoSet extends IJpoSet {
    public abstract IJpo setup()
            throws MroException;

    public abstract void execute()
            throws MroException;

    public abstract boolean isNoUpdate();

    public abstract void setNoUpdate(boolean noUpdate);
}
