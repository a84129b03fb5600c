/*
 * Dialog bean that moves the location open in the application under a new parent. When its set
 * comes up empty, buildJpoSet adds one row holding the location's LOCATION and SITEID, and the
 * user types PARENT into that row. execute calls changeParent, which looks the parent up among the
 * location's SITELOCATIONS and hands it to Locations.changeParent. It then saves the application
 * and resets the ANCESTORS and CHILDREN lists. The list-editing overrides only call the base bean,
 * while toggledeleterow and the three helper methods do nothing.
 */
package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.app.location.data.Locations;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

public class LocationChangeParentBean extends DataBean
{

    /**
     * Moves the location under the parent typed in (none: to the top).
     */
    @Override
    public int execute()
        throws MroException, IOException
    {
        changeParent();
        return 1;
    }

    /** The dialog edits a new hierarchy row of the location (the page's where clause loads none). */
    @Override
    public void buildJpoSet() throws MroException
    {
        super.buildJpoSet();
        IJpo location = getAppBean().getJpo();
        // The row is added only when the set is empty, so building the set again does not add a
        // second row. The application record must exist so its keys can be copied.
        if (jpoSet != null && location != null && jpoSet.getJpo(0) == null)
        {
            IJpo row = jpoSet.addJpo();
            row.setValue("LOCATION", location.getString("LOCATION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            row.setValue("SITEID", location.getString("SITEID"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            setCurrentRow(0);
        }
    }

    @Override
    public void initJpoSet()
        throws MroException
    {
        super.initJpoSet();
    }

    @Override
    public int addrow()
        throws MroException, IOException
    {
        return super.addrow();
    }

    @Override
    public void addEditRowCallBackOk()
        throws IOException, MroException
    {
        super.addEditRowCallBackOk();
    }

    @Override
    public int editrow()
        throws MroException, IOException
    {

        return super.editrow();
    }

    @Override
    public int toggledeleterow()
        throws MroException, IOException
    {
        // Returns 0 without toggling any row.
        return 0;
    }

    /**
     * Moves the application's location and saves it.
     */
    public void changeParent()
        throws MroException, IOException
    {
        // The cast needs the application record to be a Locations; any other class throws
        // ClassCastException here.
        Locations location = (Locations) getAppBean().getJpo();
        IJpoSet parents = location.getJpoSet("SITELOCATIONS");
        // A blank PARENT passes null. Otherwise the SITELOCATIONS row with that LOCATION is
        // passed.
        location.changeParent(getJpo().isNull("PARENT") ? null : parents.getJpoByValue("LOCATION", getJpo().getString("PARENT")));
        getAppBean().save();
        // the lists of the location are read anew
        location.getJpoSet("ANCESTORS").reset();
        location.getJpoSet("CHILDREN").reset();
    }

    public void confDelete()
        throws MroException, IOException
    {
        
    }

    public void undel()
        throws MroException, IOException
    {
        
    }

    public void deleteParent(String removeParentFlag, String hierarchyvisible)
        throws MroException, IOException
    {

    }
}
