/*
 * Data bean whose addrow runs the base addrow. addEditRowCallBackOk, toggledeleterow (which
 * returns 0), confDelete and undel do nothing, and hasNewRows answers false for any set, so the
 * base callback and row toggling never run here.
 */
package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;

import java.io.IOException;

public class LocationsChildrenDataBean extends DataBean
{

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
    }

    @Override
    public int toggledeleterow()
        throws MroException, IOException
    {
        return 0;
    }

    public void confDelete()
        throws MroException, IOException
    {
    }

    public void undel()
        throws MroException, IOException
    {
    }

    public boolean hasNewRows(IJpoSet jposet)
        throws MroException
    {
        return false;
    }

}
