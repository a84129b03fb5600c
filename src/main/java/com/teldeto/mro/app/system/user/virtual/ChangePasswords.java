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

    /** The passwords typed, kept out of their fields. */
    private HiddenValueSet hiddenValues;

    public ChangePasswords()
    {
    }

    public void add() throws MroException
    {

        hiddenValues = new HiddenValueSet(this, new String[] { "PASSWORD", "PASSWORDCHECK" });
    }

    
    public void init() throws MroException
    {
    }

    /**
     * Sets the value as any record does; a password checked there is kept as a hidden value, its field showing a mask.
     */
    public void setValue(String attr, String val, long flags) throws MroException
    {
        super.setValue(attr, val, flags);
        if (hiddenValues != null && hiddenValues.getHiddenValue(attr) != null && (flags & GWConstant.P_NOVALIDATION) == 0)
        {
            hiddenValues.setValue(attr, val);
        }
    }

    
    
    /** Puts a password that meets the rules in both password fields. */
    public void generatePassword() throws MroException, RemoteException{
        String password = SecurityService.getSecurityService().geneRandomPassword(null, getUserInfo(), this);
        setValue("PASSWORD", password, GWConstant.P_NOACCESSCHECK);
        setValue("PASSWORDCHECK", password, GWConstant.P_NOACCESSCHECK);
    }

    
    public void clearGenPswdInfo() throws MroException,RemoteException{}
    
    /**
     * The passwords typed, which their fields show only as a mask.
     */
    public HiddenValueSet getHiddenValues()
    {
        return hiddenValues;
    }

    /**
     * Gives the user record the set hangs from the new password's hash.
     */
    public void saveAccess() throws MroException
    {

        IJpo user = getParent();
        user.setValue("PASSWORD", SecurityService.hashPassword(hiddenValues.getHiddenValue("PASSWORD").getValue()), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        user.setValue("FORCEEXPIRATION", getBoolean("FORCEEXPIRATION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }


}
