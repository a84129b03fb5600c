package com.teldeto.mro.app.system.sigoption.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the option name; validate accepts every value without throwing.
 */
public class FldSigOptionOptionName extends JpoField {

    /**
      * Default Constructor.
      */
    public FldSigOptionOptionName() {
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
