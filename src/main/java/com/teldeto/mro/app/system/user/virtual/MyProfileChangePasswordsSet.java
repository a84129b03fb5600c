/*
 * Runs the user's own password change. After the inherited execute, it checks the first record's
 * new password against the security rules and against PASSWORDCHECK. Only then does it call
 * saveNewpass, which also verifies the current password.
 */
package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.VirtualJpoSet;
import com.teldeto.mro.system.security.SecurityService;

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
     * Checks the new password against the rules and its repetition, then saves it.
     */
    public void execute() throws MroException
    {
        super.execute();
        MyProfileChangePasswords jpo = (MyProfileChangePasswords) getJpo(0);
        SecurityService.getSecurityService().validatePassword(jpo.getString("PASSWORD"), jpo);
        // The plain fields are compared, since this record keeps no masks. The test is
        // case-sensitive: Abc1 and abc1 fail with passwordcheck.
        if (!jpo.getString("PASSWORD").equals(jpo.getString("PASSWORDCHECK")))
        {
            throw new MroException("user", "passwordcheck");
        }
        jpo.saveNewpass();
    }

    public MyProfileChangePasswords getJpoInstance()
    {
        return new MyProfileChangePasswords();
    }

}
