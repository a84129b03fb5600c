package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

/**
 * Application bean for the AssetCs screen; most actions pass straight to AppBean.
 */
public class AssetCsAppBean extends AppBean
{
    @Override
    public int DELETE() throws MroException, IOException
    {
        return super.DELETE();
    }

    @Override
    public int SAVE()
            throws IOException, MroException
    {
        return super.SAVE();
    }

    /**
     * Empty override: the AppBean save check is skipped for this screen.
     */
    @Override
    public void checkSave() throws MroException
    {
    }

    @Override
    public int PREVIOUS() throws IOException, MroException
    {
        return super.PREVIOUS();
    }

    @Override
    public int NEXT() throws IOException, MroException
    {
        return super.NEXT();
    }

    @Override
    public boolean beforeTabChange(Tab toTab, Tab fromTab) throws IOException, MroException
    {
        return super.beforeTabChange(toTab, fromTab);
    }

    /**
     * Does no work and always returns 0.
     */
    public int STATUS() throws MroException
    {
        return 0;
    }

    @Override
    public void afterTabChange(Tab oldTab) throws IOException, MroException
    {
        super.afterTabChange(oldTab);
    }

    /**
     * Does no work and always returns 0.
     */
    public int CREATEJZ() throws MroException, IOException
    {
        return 0;
    }
}
