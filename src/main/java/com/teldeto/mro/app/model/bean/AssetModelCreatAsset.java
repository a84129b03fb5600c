package com.teldeto.mro.app.model.bean;

import com.teldeto.mro.app.model.data.AssetModel;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.sql.SQLException;

import java.io.IOException;

/**
 * Dialog bean for creating assets from a model.
 */
public class AssetModelCreatAsset extends DataBean {
    /**
     * Makes the draft assets (AssetModel.createCs) and saves them.
     */
    @Override
    public int execute() throws MroException, IOException
    {
        // the dialog edits the model's QTY
        try
        {
            ((AssetModel) getAppBean().getJpo()).createCs();
        }
        catch (SQLException e)
        {
            throw new MroException("system", "dberror", e);
        }
        getAppBean().save();
        return 1;
    }
}
