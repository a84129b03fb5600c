/*
 * Checks a remedy against FAULTREMEDY: validate requires a record matching the row's FAILURECODE,
 * its CAUSECODE and the new value, and throws noremedy when none does.
 */
package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * 故障措施
 * 
 * 
 */
public class FldTORemedyCode extends JpoField {
    
    public FldTORemedyCode() {
        // nothing to do.
    }

    /**
     * Refuses a remedy that the row's cause does not have.
     */
    @Override
    public void validate() throws MroException {
        IJpoSet remedies = getUserServer().getJpoSet("FAULTREMEDY");
        // The three filters apply together: remedy R1 recorded only under fault F1 with cause C2
        // is refused for a row holding F1 and C1.
        remedies.addUserFilter("FAULTCODE", "=" + getJpo().getString("FAILURECODE"));
        remedies.addUserFilter("CAUSECODE", "=" + getJpo().getString("CAUSECODE"));
        remedies.addUserFilter("REMEDYCODE", "=" + getValue());
        if (remedies.count() == 0) {
            throw new MroException("taskorder", "noremedy", new Object[] { getValue(), getJpo().getString("CAUSECODE") });
        }
    }
}
