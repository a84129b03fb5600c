/*
 * Data bean whose reset, insertWithoutSubRefresh and resetAndFixPos only call the DataBean
 * versions. addEditRowCallBackOk has an empty body, so the base addEditRowCallBackOk never runs
 * for this bean.
 */
package com.teldeto.mro.app.location.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class LocChildDataBean extends DataBean
{

    @Override
    public synchronized void reset()
        throws MroException
    {
        super.reset();
    }

    @Override
    public void insertWithoutSubRefresh()
        throws MroException
    {
        super.insertWithoutSubRefresh();
    }

    @Override
    public void resetAndFixPos()
        throws MroException
    {
        super.resetAndFixPos();
    }

    @Override
    public void addEditRowCallBackOk()
        throws MroException, IOException
    {
    }

}
