package com.teldeto.mro.app.system.signature.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the query default flag; init, validate and action all leave the field unchanged
 * and never throw.
 */
public class FldQueryDefault extends JpoField {
    /**
     * Default Constructor.
     */
    public FldQueryDefault() {
        // Delegates all setup to JpoField.
        super();
    }
    
    /**
     * Initializes the field.
     */
    @Override
    public void init() throws MroException {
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
