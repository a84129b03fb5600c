package com.teldeto.mro.app.system.sigoption.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field type for the authorized flag: whether the groups of the signed-in user are granted the
 * option; setting it grants or revokes it for each of them.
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
        // an option is of use only with the application open: READ first
        String app = getJpo().getString("APP");
        if (getBooleanValue() && !"READ".equals(getJpo().getString("OPTIONNAME")) && !getUserServer().getUserProfile().getAuthAppSigOption(app).containsKey("READ")) {
            throw new MroException("sigoption", "noread", new Object[] { app, getJpo().getString("OPTIONNAME") });
        }
    }      

    /**
     * Performs appropriate field action.
     */
    @Override
    public void action() throws MroException {
        IJpoSet grants = getJpo().getJpoSet("APPAUTH");
        for (String group : getUserServer().getUserProfile().getUserGroup()) {
            IJpo grant = grants.getJpoByValue("GROUPNAME", group);
            if (getBooleanValue() && grant == null) {
                grants.addJpo().setValue("GROUPNAME", group);
            } else if (!getBooleanValue() && grant != null) {
                grant.delete();
            }
        }
    }

    /** Whether each group of the signed-in user is granted the option; never for a server's own user. */
    public boolean granted() throws MroException {
        if (getUserServer().getUserProfile() == null) {
            return false;
        }
        IJpoSet grants = getJpo().getJpoSet("APPAUTH");
        for (String group : getUserServer().getUserProfile().getUserGroup()) {
            IJpo grant = grants.getJpoByValue("GROUPNAME", group);
            if (grant == null || grant.toBeDeleted()) {
                return false;
            }
        }
        return true;
    }
}
