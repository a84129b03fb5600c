/*
 * Virtual set whose rows are SysUserSecControl records. On execute, after the inherited step, it
 * hands its first record to save, which writes every control back to SYS_VAR.
 */
package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.VirtualJpoSet;

/**
 *
 * SysUserSecControlSet.java<br>
 * 方法用途: JPO2中的SysUserSecControlSet类<br>
 *
 */
 public class SysUserSecControlSet extends VirtualJpoSet
 {

    public static long serialVersionUID = 0L;

    public SysUserSecControlSet()
    {
    }
    
    public Class getCacheJpoClass()
    {
        return null;
    }
    
    

    public void execute() throws MroException
    {
        super.execute();
        ((SysUserSecControl) getJpo(0)).save();
    }

    public Jpo getJpoInstance()
    {
        return new SysUserSecControl();
    }

 }
