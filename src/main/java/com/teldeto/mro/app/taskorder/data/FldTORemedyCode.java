package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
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
     * Any remedy code is accepted; validation never throws.
     */
    @Override
    public void validate() throws MroException {
        //nothing to do;
    }
}
