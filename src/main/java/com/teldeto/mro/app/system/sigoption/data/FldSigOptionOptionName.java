package com.teldeto.mro.app.system.sigoption.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the option name: no other option of the application has it.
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
        IJpoSet options = getUserServer().getJpoSet("SYS_SIGOPTION");
        options.addUserFilter("APP", "=" + getJpo().getString("APP"));
        options.addUserFilter("OPTIONNAME", "=" + getValue());
        IJpo other = options.getJpo(0);
        if (other != null && other.getId() != getJpo().getId()) {
            throw new MroException("sigoption", "exists", new Object[] { getJpo().getString("APP"), getValue() });
        }
    }
}
