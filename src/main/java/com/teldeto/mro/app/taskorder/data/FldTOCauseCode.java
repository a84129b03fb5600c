/*
 * Checks a fault cause against FAULTCAUSE: validate counts records matching both the row's
 * FAILURECODE and the new value, throwing nocause when none match.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 故障原因
 * 
 * 
 */
public class FldTOCauseCode extends JpoField {
    
    public FldTOCauseCode() {
        // nothing to do.
    }

    /**
     * Refuses a cause that the row's fault code does not have.
     */
    @Override
    public void validate() throws MroException {
        IJpoSet causes = getUserServer().getJpoSet("FAULTCAUSE");
        // Both filters hold together, so a cause recorded only under another fault code is
        // refused.
        causes.addUserFilter("FAULTCODE", "=" + getJpo().getString("FAILURECODE"));
        causes.addUserFilter("CAUSECODE", "=" + getValue());
        if (causes.count() == 0) {
            throw new MroException("taskorder", "nocause", new Object[] { getValue(), getJpo().getString("FAILURECODE") });
        }
    }
}
