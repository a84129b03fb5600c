/*
 * Virtual record for changing the signed-in user's own password. add seeds LOGINID from the
 * session so the password rules can compare against it. saveNewpass, run by
 * MyProfileChangePasswordsSet.execute after the rule and repeat checks, authenticates the current
 * password, stores the new hash, clears FORCEEXPIRATION, copies any hint question and answer onto
 * the user's SYS_USER row, and saves. Passwords stay in the plain fields here, and the
 * hidden-value getters return null.
 */
package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.app.system.user.data.HiddenValue;
import com.teldeto.mro.app.system.user.data.HiddenValueSet;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpo;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.security.SecurityService;
import com.teldeto.mro.util.GWConstant;

/**
 * MyProfileChangePasswords.java<br>
 * 方法用途: JPO2中的MyProfileChangePasswords类<br>
 *
 */
public class MyProfileChangePasswords extends VirtualJpo
{

    public MyProfileChangePasswords()
    {
    }

    public void add() throws MroException
    {
        // the password rules check the new password against the signed-in user's login ID
        setValue("LOGINID", getUserInfo().getLoginID(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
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
    
    
        
    /**
     * Gives the signed-in user the new password (the current one checked first) and the hint question and answer given.
     */
    public void saveNewpass() throws MroException
    {

    
        IJpoSet users = getUserServer().getJpoSet("SYS_USER");
        users.addUserFilter("USERID", "=" + getUserInfo().getUserName());
        // The user is found by USERID equal to the session's user name, not by LOGINID.
        IJpo user = users.getJpo(0);
        // Checked here again, so saveNewpass refuses a wrong current password even when the
        // PASSWORDOLD field check did not run.
        if (!SecurityService.getSecurityService().authenticatePassword(user, getString("PASSWORDOLD")))
        {
            throw new MroException("user", "oldpassword");
        }
        // The new password is hashed from the plain PASSWORD field. FORCEEXPIRATION is then
        // cleared, whatever its earlier value.
        user.setValue("PASSWORD", SecurityService.hashPassword(getString("PASSWORD")), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        user.setValue("FORCEEXPIRATION", false, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        for (String hint : new String[] { "PWHINTQUESTION", "PWHINTANSWER" })
        {
            // An empty hint field leaves the user's stored hint as it is, so the password can be
            // changed without retyping the hint.
            if (!isNull(hint))
            {
                user.setValue(hint, getString(hint), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
        // One save writes the hash, flag and hints together; if authentication failed above,
        // nothing was changed.
        users.save();
    }
    
    
    public HiddenValue getHiddenValues(String attributeName)
    {
        return null;

    }
    
    public HiddenValueSet getHiddenValues()
    {
        return null;
    }
    
    public void saveAccess() throws MroException{
        
    }

}
