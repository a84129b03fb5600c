/*
 * Application bean of the security group screen. Most overrides defer to AppBean. duplicate copies
 * the current group through SysGroup.duplicate and moves the screen to the set's current row.
 * delAndSaveRow and undelAndSelRow return 0 without acting.
 */
package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class SecurGroupAppBean extends AppBean {

    public SecurGroupAppBean() {
    }

    @Override
    public synchronized void delete()
            throws MroException {

        super.delete();
    }

    /** Copies the group with its grants, sites and restrictions (SysGroup.duplicate). */
    @Override
    public void duplicate() throws MroException {
        // With no current group, nothing is copied.
        if (getJpo() != null) {
            getJpo().duplicate();
            // The screen follows the set's current index after the copy is made, so whatever row
            // the set now points at is shown.
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }

    @Override
	public int DELETE()
            throws MroException, IOException {

		super.DELETE();
        return 0;
    }

    @Override
	public void initializeApp()
            throws MroException {

		super.initializeApp();
    }

    @Override
    public int delAndSaveRow()
            throws MroException, IOException {

        return 0;
    }

    public int undelAndSelRow()
            throws MroException, IOException {

        return 0;
    }

    @Override
	protected void afterSetValue(String field)
            throws MroException {

    }

    protected String getThisSecAppName() {

        return "";
    }

    public String adminWhereMain;
    public String adminWhereSiteSubselect;
    public boolean gotAdminWhere;
}
