package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpo;

/**
 *
 * SysUserSecControl.java<br>
 * 方法用途: JPO2中的SysUserSecControl类<br>
 *
 */
 public class SysUserSecControl extends VirtualJpo
 {

    /**
     * The orig fields hold no values until something sets them, because the constructor leaves
     * them at Java defaults: false for booleans, 0 for ints.
     */
    public boolean origNullPasswordDuration;
    public boolean origNullLoginAttempts;
    public boolean origPasswordID;
    public boolean origPasswordCharEnd;
    public boolean origPasswordCharStart;
    public boolean origPasswordNumEnd;
    public boolean origPasswordNumStart;
    public boolean origPasswordLower;
    public boolean origPasswordUpper;
    public boolean origPasswordNum;
    public boolean origPasswordChar;
    public int origPasswordMinLength;
    public int origPasswordDuration;
    public int origLoginAttempts;
    public boolean origLoginTracking;
    /**
     * Not final, so Java serialization does not use it as the version ID.
     */
    public static long serialVersionUID = -9L;

    public SysUserSecControl()
    {
    }

    public void add() throws MroException
    {
    }

    /**
     * Has an empty body, so no security settings are written.
     */
    public void save() throws MroException
    {
    }

    /**
     * Has an empty body, so a length, duration or attempt count of 0 or less is not rejected here.
     */
    public void validate() throws MroException
    {
    }

 }
