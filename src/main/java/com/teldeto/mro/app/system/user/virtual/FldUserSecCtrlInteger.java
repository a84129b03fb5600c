package com.teldeto.mro.app.system.user.virtual;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * FldUserSecCtrlInteger.java<br>
 * 方法用途: JPO2中的FldUserSecCtrlInteger类<br>
 *
 */
public class FldUserSecCtrlInteger extends JpoField {

    /**
     * Has an empty body and the class has no constructor of its own, so the default one is used.
     */
    public void validate() throws MroException {
    }
}
