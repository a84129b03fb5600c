package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.app.system.user.data.HiddenValueSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IVirtualJpo;
import com.teldeto.mro.jpo.VirtualJpo;

import java.rmi.RemoteException;

/**
 * 类名表达的意思：管理员修改某一个用户的密码<br>
 * ChangePasswords.java<br>
 * 方法用途: JPO2中的ChangePasswords类方法<br>
 *
 */
public class ChangePasswords extends VirtualJpo implements IVirtualJpo
{
    public static long serialVersionUID = 3881156138735954L;

    public ChangePasswords()
    {
    }

    public void add() throws MroException
    {

    }

    
    public void init() throws MroException
    {
    }

    /**
     * Has an empty body, so values set through it are not stored here and the flags are ignored.
     */
    public void setValue(String attr, String val, long flags) throws MroException
    {
    }

    
    
    public void generatePassword() throws MroException, RemoteException{}

    
    public void clearGenPswdInfo() throws MroException,RemoteException{}
    
    /**
     * Always returns null, so no hidden password values are reachable from here.
     */
    public HiddenValueSet getHiddenValues()
    {
        return null;
    }

    /**
     * Has an empty body, so calling it saves nothing.
     */
    public void saveAccess() throws MroException
    {

    }


}
