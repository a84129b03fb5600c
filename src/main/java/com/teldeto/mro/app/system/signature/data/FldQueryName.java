package com.teldeto.mro.app.system.signature.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the query name: unique among the queries of its owner in its application.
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
        IJpoSet same = getUserServer().getJpoSet("SYS_QUERY");
        same.addUserFilter("APP", "=" + getJpo().getString("APP"));
        same.addUserFilter("OWNER", "=" + getJpo().getString("OWNER"));
        same.addUserFilter("CLAUSENAME", "=" + getValue());
        if (same.getJpo(0) != null && same.getJpo(0).getId() != getJpo().getId()) {
            throw new MroException("query", "exists", new Object[] { getValue() });
        }
    }

}
