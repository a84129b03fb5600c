package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for changing a location's status.
 */
public class LocationChangeStatusBean extends DataBean
{

    /**
     * Runs the base execute unchanged.
     */
    @Override
    public int execute()
        throws MroException, IOException
    {
        return super.execute();
    }

    /**
     * Cancels the dialog as the base bean does.
     */
    @Override
    public int dialogcancel()
        throws IOException, MroException
    {

        return super.dialogcancel();
    }

}
