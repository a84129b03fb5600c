package com.teldeto.mro.app.asset.bean.util;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

/**
 * Asset search dialog bean: lists the assets that match and opens the one chosen.
 */
public class SearchAssetBean extends DataBean
{
    /** The dialog holds no records: what is typed into it is kept as query values. */
    @Override
    public void buildJpoSet() throws MroException
    {
        jpoSet = null;
    }

    /** Opens the asset chosen in the found list on the record tab. */
    @Override
    public int execute() throws MroException, IOException
    {
        IJpo chosen = getFound().getJpo();
        if (chosen != null)
        {
            getPage().selectRecord(chosen.getId());
        }
        return 1;
    }

    @Override
    public int dialogcancel() throws IOException, MroException
    {
        return super.dialogcancel();
    }

    /**
     * Lists the assets that match what is typed in.
     */
    public void searchasset() throws MroException, IOException
    {
        DataBean found = getFound();
        found.getJpoSet().setUserWhere("");
        for (String field : new String[] { "ASSETNUM", "DESCRIPTION", "LOCATION", "MODELNUM", "SITEID" })
        {
            if (getQueryValue(field).length() > 0)
            {
                found.getJpoSet().addUserFilter(field, getQueryValue(field));
            }
        }
        found.reset();
    }

    private DataBean getFound()
    {
        return getPage().getControlByXmlId("searchasset_found").getDataBean();
    }
}
