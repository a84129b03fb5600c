package com.teldeto.mro.app.asset.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

/**
 * Dialog bean for swapping one asset for another.
 */
public class AssetSwapBean extends DataBean
{
    @Override
    public int execute() throws MroException, IOException
    {
        return super.execute();
    }

    /**
     * Empty override: picking a value from a lookup writes nothing into the record.
     */
    @Override
    public void setValueFromLookup(IJpo jpo, String attribute, String value)
            throws MroException
    {
    }

    @Override
    public void validateAddOrEditRow() throws IOException, MroException
    {
        // The parent validation runs first, so the fields below are cleared only after it has
        // passed.
        super.validateAddOrEditRow();
        // When inToItem is true, assetnum1 is cleared; otherwise it takes the previous record's
        // asset number. Each setValue call passes the access flags 11L.
        setValue("assetnum1", getBoolean("inToItem") ? "" : getString("_oldrecord_assetnum"), 11L);

        // Both location fields are always cleared after validation, whichever branch ran above.
        setValue("LOCATION", "", 11L);
        setValue("LOCATION1", "", 11L);
    }
}
