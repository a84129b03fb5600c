package com.teldeto.mro.app.system.signature.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the query default flag: a user has one default query in an application, so
 * setting it clears the flag of the user's others there (relation OTHERDEFAULTS), saved with it.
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
        if (getBooleanValue()) {
            IJpoSet others = getJpo().getJpoSet("OTHERDEFAULTS");
            for (int i = 0; others.getJpo(i) != null; i++) {
                // a row this record's own set holds changes there (and needs no change when deleted)
                IJpo held = getJpo().getJpoSet().getJpoById(others.getJpo(i).getId());
                IJpo other = held != null ? held : others.getJpo(i);
                if (!other.toBeDeleted()) {
                    other.setValue("ISDEFAULT", false);
                }
            }
        }
    }
}
