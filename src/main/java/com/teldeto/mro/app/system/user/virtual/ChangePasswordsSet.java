package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.jpo.VirtualJpoSet;

/**
 * ChangePasswordsSet.java<br>
 * 方法用途: JPO2中的ChangePasswordsSet类<br>
 *
 */
public class ChangePasswordsSet extends VirtualJpoSet implements IVirtualJpoSet
{

    public ChangePasswordsSet()
    {
    }

    /**
     * Has an empty body, so running the set changes no password.
     */
    public void execute() throws MroException
    {

    }

    public ChangePasswords getJpoInstance()
    {
        return new ChangePasswords();
    }

    public Class getCacheJpoClass()
    {
        return null;
    }

}
