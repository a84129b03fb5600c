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
     * A count or number of days is not negative; the class has no constructor of its own, so the default one is used.
     */
    public void validate() throws MroException {
        if (!isNull() && getIntValue() < 0) {
            throw new MroException("user", "notnegative", new Object[] { getFieldInfo().getTitle() });
        }
    }
}
