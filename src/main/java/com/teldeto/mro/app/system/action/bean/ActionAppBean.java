/*
 * Application bean for actions. RUNACTION applies the current action to one record of its object
 * and saves that record. wfexpbuilder returns 0.
 */
package com.teldeto.mro.app.system.action.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.app.system.action.data.Action;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

public class ActionAppBean extends AppBean
{
    public int wfexpbuilder() throws MroException
    {
        return 0;
    }

    /** Runs the current action on the record of its object whose id RECORDID holds, and saves that record. */
    public int RUNACTION() throws MroException
    {
        IJpo action = getJpo();
        IJpoSet records = mroSession.getUserServer().getJpoSet(action.getString("OBJECTNAME"));
        records.addUserFilter(records.getIdColName(), "=" + action.getLong("RECORDID"));
        // Both a null RECORDID and an id with no record end in action/norecord before
        // executeAction runs, so nothing is changed.
        if (action.isNull("RECORDID") || records.getJpo(0) == null)
        {
            throw new MroException("action", "norecord", new String[] { action.getString("OBJECTNAME"), action.getString("RECORDID") });
        }
        ((Action) action).executeAction(records.getJpo(0));
        // Saving the record's set keeps the change. The action row itself is not saved here.
        records.save();
        showOperInfo("action", "done", new String[] { action.getString("ACTIONNUM"), action.getString("RECORDID") });
        return 1;
    }
}
