package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * 资产模型修改状态
 */
public class AssetModelChangeStatus extends DataBean {
    /**
     * Returns 0 without changing any status.
     */
    @Override
    public int execute() throws MroException, IOException
    {
        return 0;
    }

    /**
     * Cancelling returns 0 with no cleanup.
     */
    @Override
    public int dialogcancel() throws IOException, MroException
    {
        return 0;
    }
}
