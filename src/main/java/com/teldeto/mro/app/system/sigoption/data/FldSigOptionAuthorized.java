package com.teldeto.mro.app.system.sigoption.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the authorized flag; validate accepts every value and action changes nothing.
 */
public class FldSigOptionAuthorized extends JpoField {

    /**
      * Default Constructor.
      */
    public FldSigOptionAuthorized() {
        // Delegates all setup to JpoField.
        super();
    }

    /**
     * Perform validation logic.
     */
    @Override
    public void validate() throws MroException {
    }      

    /**
     * Performs appropriate field action.
     */
    @Override
    public void action() throws MroException {
    }
}
