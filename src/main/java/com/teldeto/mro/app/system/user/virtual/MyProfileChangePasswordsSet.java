package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpoSet;

/**
 * MyProfileChangePasswordsSet.java<br>
 * 方法用途: JPO2中的MyProfileChangePasswordsSet类<br>
 *
 */
public class MyProfileChangePasswordsSet extends VirtualJpoSet
{

    public MyProfileChangePasswordsSet()
    {
    }

    /**
     * Has an empty body, so running the set has no effect.
     */
    public void execute() throws MroException
    {
    }

    public MyProfileChangePasswords getJpoInstance()
    {
        return new MyProfileChangePasswords();
    }

}
