/*
 * Runs the password change on execute. It reads the typed password from the first record's hidden
 * values and checks it against the security rules and against the repeated entry. Only when both
 * pass does it write the password to the user through saveAccess.
 */
package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IVirtualJpoSet;
import com.teldeto.mro.jpo.VirtualJpoSet;
import com.teldeto.mro.system.security.SecurityService;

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
     * Checks the password against the rules and its repetition, then gives it to the user.
     */
    public void execute() throws MroException
    {

        super.execute();
        ChangePasswords jpo = (ChangePasswords) getJpo(0);
        // Hidden values are read because the fields hold only asterisk masks. A password never set
        // reads as an empty string, which then goes through validatePassword.
        String password = jpo.getHiddenValues().getHiddenValue("PASSWORD").getValue();
        SecurityService.getSecurityService().validatePassword(password, jpo);
        if (!password.equals(jpo.getHiddenValues().getHiddenValue("PASSWORDCHECK").getValue()))
        {
            // Raised before saveAccess, so a mismatch leaves the user's password unchanged.
            throw new MroException("user", "passwordcheck");
        }
        jpo.saveAccess();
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
