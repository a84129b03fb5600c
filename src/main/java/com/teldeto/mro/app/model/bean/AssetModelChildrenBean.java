/*
 * Data bean for the children of an asset model. reset and resetAndFixPos only call DataBean's
 * versions, and addEditRowCallBackOk does nothing.
 */
package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class AssetModelChildrenBean extends DataBean
{
    @Override
    public synchronized void reset() throws MroException
    {
        super.reset();
    }

    @Override
    public void resetAndFixPos() throws MroException
    {
        super.resetAndFixPos();
    }
    
    @Override
    public void addEditRowCallBackOk() throws MroException, IOException
    {
       
    }
}
