/*
 * Dialog bean that changes the status of the application's location. buildJpoSet gives the dialog
 * one new row to type STATUS and MEMO into. execute needs a STATUS that differs from the
 * location's current one. It sets that status on the location, appends a HISTORYSTATUS row with
 * the status, memo, user name and server date, and saves the application.
 */
package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

public class LocationChangeStatusBean extends DataBean
{

    /**
     * Gives the location the status typed in and writes its history row.
     */
    @Override
    public int execute()
        throws MroException, IOException
    {
        IJpo typed = getJpo();
        IJpo location = getAppBean().getJpo();
        if (typed.isNull("STATUS"))
        {
            // A blank status is refused, using the field title from the set, before anything on
            // the location changes.
            throw new MroException("system", "required", new Object[] { jpoSet.getFieldTitle("STATUS") });
        }
        // Example: with a location in ACTIVE, typing ACTIVE raises samestatus, while typing
        // INACTIVE goes on to the update.
        if (typed.getString("STATUS").equals(location.getString("STATUS")))
        {
            throw new MroException("system", "samestatus", new Object[] { typed.getString("STATUS") });
        }
        location.setValue("STATUS", typed.getString("STATUS"));
        // The history row is added without an access check, and its values are set without checks,
        // actions or validation.
        IJpo history = location.getJpoSet("HISTORYSTATUS").addJpo(GWConstant.P_NOACCESSCHECK);
        history.setValue("STATUS", typed.getString("STATUS"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        history.setValue("MEMO", typed.getString("MEMO"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        history.setValue("CHANGEBY", location.getUserInfo().getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        history.setValue("CHANGEDATE", location.getUserServer().getDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        getAppBean().save();
        return 1;
    }

    /** The dialog edits a new history row (the page's where clause loads none). */
    @Override
    public void buildJpoSet() throws MroException
    {
        super.buildJpoSet();
        // Only an empty set gets the new row, so rebuilding does not stack a second one.
        if (jpoSet != null && jpoSet.getJpo(0) == null)
        {
            jpoSet.addJpo();
            setCurrentRow(0);
        }
    }

    @Override
    public int dialogcancel()
        throws IOException, MroException
    {

        return super.dialogcancel();
    }

}
