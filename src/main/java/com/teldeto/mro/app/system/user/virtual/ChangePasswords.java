package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.app.system.user.data.HiddenValueSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IVirtualJpo;
import com.teldeto.mro.jpo.VirtualJpo;

import java.rmi.RemoteException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.system.security.SecurityService;
import com.teldeto.mro.util.GWConstant;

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
     * Sets the value as any record does.
     */
    public void setValue(String attr, String val, long flags) throws MroException
    {
        super.setValue(attr, val, flags);
    }

    
    
    /** Puts a password that meets the rules in both password fields. */
    public void generatePassword() throws MroException, RemoteException{
        String password = SecurityService.getSecurityService().geneRandomPassword(null, getUserInfo(), this);
        setValue("PASSWORD", password, GWConstant.P_NOACCESSCHECK);
        setValue("PASSWORDCHECK", password, GWConstant.P_NOACCESSCHECK);
    }

    
    public void clearGenPswdInfo() throws MroException,RemoteException{}
    
    /**
     * Always returns null, so no hidden password values are reachable from here.
     */
    public HiddenValueSet getHiddenValues()
    {
        return null;
    }

    /**
     * Gives the user record the set hangs from the new password's hash.
     */
    public void saveAccess() throws MroException
    {

        IJpo user = getParent();
        user.setValue("PASSWORD", SecurityService.hashPassword(getString("PASSWORD")), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        user.setValue("FORCEEXPIRATION", getBoolean("FORCEEXPIRATION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }


}
