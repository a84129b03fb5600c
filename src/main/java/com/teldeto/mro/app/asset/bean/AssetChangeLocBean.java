package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.app.asset.data.Asset;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

/**
 * Dialog bean for changing an asset's location; execute moves it through Asset.changeLoc.
 */
public class AssetChangeLocBean extends DataBean
{
    /** The dialog edits a new transfer row of the asset (the page's where clause loads none). */
    @Override
    public void buildJpoSet() throws MroException
    {
        super.buildJpoSet();
        IJpo asset = getAppBean().getJpo();
        if (jpoSet != null && asset != null && jpoSet.getJpo(0) == null)
        {
            IJpo trans = jpoSet.addJpo();
            trans.setValue("ASSETNUM", asset.getString("ASSETNUM"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            trans.setValue("FROMLOC", asset.getString("LOCATION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            trans.setValue("FROMSITE", asset.getString("SITEID"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            trans.setValue("TOSITE", asset.getString("SITEID"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            setCurrentRow(0);
        }
    }

    /** Moves the asset and its children to the location typed in, through Asset.changeLoc. */
    @Override
    public int execute() throws MroException, IOException
    {
        IJpo trans = getJpo();
        ((Asset) getAppBean().getJpo()).changeLoc(trans.getString("TOLOC"), trans.getString("TOSITE"));
        getAppBean().save();
        // the tables of the asset show the sets the move read anew
        getAppBean().resetSubDataSrcs();
        return 1;
    }
}
