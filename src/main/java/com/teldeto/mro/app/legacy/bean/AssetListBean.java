package com.teldeto.mro.app.legacy.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/***
 * 资产列表bean
 * 
 */
public class AssetListBean extends DataBean
{
    /**
     * Empty override, so this bean builds no record set of its own.
     */
    @Override
    public void buildJpoSet() throws MroException
    {
    }

    /**
     * Always returns 0 and deletes nothing.
     */
    @Override
    public int toggledeleterow() throws MroException, IOException
    {
		return 0;
    }
}
