/*
 * Field check that, on each change, refuses an entered current password unless it authenticates
 * against the signed-in user's SYS_USER record.
 */
package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.security.SecurityService;

/**
 * FldMypasswordOld.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldMypasswordOld extends JpoField {
    public FldMypasswordOld() {
    }

    /**
     * The current password entered must be the signed-in user's.
     */
    @Override
    public void action() throws MroException {
        IJpoSet users = getUserServer().getJpoSet("SYS_USER");
        // The filter keeps rows whose USERID equals the session's user name, and the first of them
        // is the record checked.
        users.addUserFilter("USERID", "=" + getUserServer().getUserInfo().getUserName());
        if (!SecurityService.getSecurityService().authenticatePassword(users.getJpo(0), getValue())) {
            throw new MroException("user", "oldpassword");
        }
    }
}
