package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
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
     * Any fault cause code is accepted; validation never throws.
     */
    @Override
    public void validate() throws MroException {
        //nothing to do;
    }
}
