package com.teldeto.mro.app.legacy.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

/***
 * 资产列表bean
 * 
 */
public class AssetListBean extends DataBean
{
    /**
     * The assets to pick from, in number order (the filter row of the list searches them).
     */
    @Override
    public void buildJpoSet() throws MroException
    {
        super.buildJpoSet();
        jpoSet.setOrderBy("ASSETNUM");
    }

    /** The assets picked join the assets of the case that opened the dialog, once. */
    @Override
    public int execute() throws MroException, IOException
    {
        IJpoSet picked = getDataBean("selectasset_picked").getJpoSet();
        IJpoSet assets = parent.getJpoSet();
        for (int i = 0; picked.getJpo(i) != null; i++)
        {
            if (assets.getJpoByValue("ASSETNUM", picked.getJpo(i).getString("ASSETNUM")) == null)
            {
                IJpo asset = assets.addJpo();
                asset.setValue("ASSETNUM", picked.getJpo(i).getString("ASSETNUM"));
                asset.setValue("DESCRIPTION", picked.getJpo(i).getString("DESCRIPTION"));
            }
        }
        return 0;
    }

    /**
     * Picks the asset of the row, or unpicks it when it is picked already; returns 0.
     */
    @Override
    public int toggledeleterow() throws MroException, IOException
    {
        IJpo asset = getJpo(eventRow());
        IJpoSet picked = getDataBean("selectasset_picked").getJpoSet();
        IJpo known = picked.getJpoByValue("ASSETNUM", asset.getString("ASSETNUM"));
        if (known != null)
        {
            picked.remove(known);
        }
        else
        {
            IJpo pick = picked.addJpo(GWConstant.P_NOACCESSCHECK);
            pick.setValue("ASSETNUM", asset.getString("ASSETNUM"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            pick.setValue("DESCRIPTION", asset.getString("DESCRIPTION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
		return 0;
    }
}
