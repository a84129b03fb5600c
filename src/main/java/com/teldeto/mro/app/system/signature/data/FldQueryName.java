package com.teldeto.mro.app.system.signature.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the query name; its validate override accepts every value without throwing.
 */
public class FldQueryName extends JpoField {

    /**
      * Default Constructor.
      */
    public FldQueryName() {
        // Delegates all setup to JpoField.
        super();
    }

    /**
     * Perform validation logic.
     */
     @Override
     public void validate() throws MroException {
    }

}
