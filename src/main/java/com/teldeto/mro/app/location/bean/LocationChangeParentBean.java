package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for changing a location's parent.
 */
public class LocationChangeParentBean extends DataBean
{

    /**
     * Always returns 0 without changing any parent.
     */
    @Override
    public int execute()
        throws MroException, IOException
    {
        return 0;
    }

    /**
     * Builds the record set as the base bean does.
     */
    @Override
    public void initJpoSet()
        throws MroException
    {
        super.initJpoSet();
    }

    /**
     * Adds a row as the base bean does.
     */
    @Override
    public int addrow()
        throws MroException, IOException
    {
        return super.addrow();
    }

    /**
     * Runs the base confirm step unchanged.
     */
    @Override
    public void addEditRowCallBackOk()
        throws IOException, MroException
    {
        super.addEditRowCallBackOk();
    }

    /**
     * Edits the row as the base bean does.
     */
    @Override
    public int editrow()
        throws MroException, IOException
    {

        return super.editrow();
    }

    /**
     * Always returns 0 and does not toggle deletion.
     */
    @Override
    public int toggledeleterow()
        throws MroException, IOException
    {
        return 0;
    }

    /**
     * Does nothing.
     */
    public void changeParent()
        throws MroException, IOException
    {

    }

    /**
     * Does nothing.
     */
    public void confDelete()
        throws MroException, IOException
    {
        
    }

    /**
     * Does nothing.
     */
    public void undel()
        throws MroException, IOException
    {
        
    }

    /**
     * Does nothing; both flags are ignored.
     */
    public void deleteParent(String removeParentFlag, String hierarchyvisible)
        throws MroException, IOException
    {

    }
}
