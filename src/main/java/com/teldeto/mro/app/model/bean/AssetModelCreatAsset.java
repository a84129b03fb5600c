package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Dialog bean for creating assets from a model.
 */
public class AssetModelCreatAsset extends DataBean {
    /**
     * Returns 0 and creates nothing.
     */
    @Override
    public int execute() throws MroException, IOException
    {
        return 0;
    }
}
