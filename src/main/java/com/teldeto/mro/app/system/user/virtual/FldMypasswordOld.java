package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldMypasswordOld.java<br>
 * 方法用途: JPO2中的JpoField类<br>
 *
 */
public class FldMypasswordOld extends JpoField {
    public FldMypasswordOld() {
    }

    /**
     * Has an empty body, so the old password entered starts no check.
     */
    @Override
    public void action() throws MroException {
    }
}
