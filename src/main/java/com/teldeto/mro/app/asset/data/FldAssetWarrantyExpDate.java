package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for the warranty expiry date; action sets QAFLAG while the warranty has ended.
 */
public class FldAssetWarrantyExpDate extends JpoField
{
    @Override
    public void action() throws MroException
    {
        // the flag that QaperiodCorn sets once the date has passed
        boolean ended = !isNull() && getDateValue().before(getUserServer().getDate());
        getJpo().setValue("QAFLAG", ended, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
}
