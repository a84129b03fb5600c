/*
 * Turns a security group's application rights on and off. Each grant or revoke handler takes the
 * SIGOPTION options of the clicked application row, or of every row, and passes them to grant with
 * an option name and a flag. grant edits the current group's APPAUTH set, which holds one row per
 * APP and OPTIONNAME pair, by adding, undeleting or deleting rows, and then marks the application
 * bean for reloading. A null name acts on every option, and a false flag revokes. Each handler
 * returns 0.
 */
package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;
import java.rmi.RemoteException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 应用实体bean
 */
public class ApplicationsBean extends DataBean {

    @Override
    public void initialize() throws MroException {

    }

    @Override
    protected void afterSetValue(String field)
            throws MroException {
    }

    public int appgrantread()
            throws MroException, RemoteException {
        // Acts on READ only; an application with no READ option is left unchanged, since grant
        // skips every other name.
        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "READ", true);
        return 0;
    }

    public int appGrantAction()
            throws MroException, IOException {
        return 0;
    }

    protected int markAll(IJpoSet options, String name, boolean on)
            throws MroException, IOException {
        grant(options, name, on);
        return 0;
    }

    public int appgrantinsert()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "INSERT", true);
        return 0;
    }

    public int appgrantsave()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "SAVE", true);
        return 0;
    }

    public int appgrantdelete()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "DELETE", true);
        return 0;
    }

    public int apprevokeread()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "READ", false);
        return 0;
    }

    public int apprevokeinsert()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "INSERT", false);
        return 0;
    }

    public int apprevokesave()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "SAVE", false);
        return 0;
    }

    public int apprevokedelete()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), "DELETE", false);
        return 0;
    }

    public int appgrantall()
            throws MroException, RemoteException {

        // A null name matches every option, so each option of the clicked application ends up with
        // an APPAUTH row.
        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), null, true);
        return 0;
    }

    public int apprevokeall()
            throws MroException, RemoteException {

        grant(getJpo(eventRow()).getJpoSet("SIGOPTION"), null, false);
        return 0;
    }

    public int allsigoauthorized()
            throws MroException, RemoteException {

        // every option of every application
        for (int i = 0; getJpo(i) != null; i++) {
                // Rows are read until getJpo returns null. Each application's options are granted
                // in full, so existing grants are kept and missing ones are added.
                grant(getJpo(i).getJpoSet("SIGOPTION"), null, true);
        }
        return 0;
    }

    /**
     * This bean's own rows are passed as the options, so every row here whose OPTIONNAME equals
     * the clicked row's is granted.
     */
    public void sigoGrant()
            throws MroException, IOException {

        // the option of the clicked row
        markAll(jpoSet, getJpo(eventRow()).getString("OPTIONNAME"), true);
    }

    /** Grants (on) or revokes option name, every option when name is null, of the options to the group of the application. */
    private void grant(IJpoSet options, String name, boolean on) throws MroException {

        // The grants live on the group that the application bean holds as current, not on this
        // bean's rows.
        IJpoSet grants = getAppBean().getJpo().getJpoSet("APPAUTH");
        for (int i = 0; options.getJpo(i) != null; i++) {
            IJpo option = options.getJpo(i);
            // Example: with name "SAVE" and options READ and SAVE, only SAVE is acted on.
            if (name != null && !name.equals(option.getString("OPTIONNAME"))) {
                continue;
            }
            IJpo granted = null;
            // There is no break, so if two rows match, the last one is used.
            for (int j = 0; grants.getJpo(j) != null; j++) {
                IJpo grant = grants.getJpo(j);
                if (grant.getString("APP").equals(option.getString("APP")) && grant.getString("OPTIONNAME").equals(option.getString("OPTIONNAME"))) {
                    granted = grant;
                }
            }
            if (on && granted == null) {
                IJpo grant = grants.addJpo();
                grant.setValue("APP", option.getString("APP"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
                grant.setValue("OPTIONNAME", option.getString("OPTIONNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            } else if (on && granted.toBeDeleted()) {
                granted.undelete();
            } else if (!on && granted != null && !granted.toBeDeleted()) {
                granted.delete();
            }
        }
        // Runs even when no option matched.
        getAppBean().needReloading(true);
    }
}
