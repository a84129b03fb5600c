/*
 * Each time the customer number is set, CUSTNAME is copied from the CUSTINFO record whose CUSTNUM
 * matches.
 */
package com.teldeto.mro.app.asset.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for the customer number; action gives the asset its customer's name.
 */
public class FldAssetCustNum extends JpoField
{
    @Override
    public void action() throws MroException
    {
        IJpoSet customers = getUserServer().getJpoSet("CUSTINFO");
        customers.addUserFilter("CUSTNUM", "=" + getValue());
        // An empty field skips the lookup; an empty field or no match sets CUSTNAME to an empty
        // string.
        IJpo customer = isNull() ? null : customers.getJpo(0);
        // Checks are off, so setting CUSTNAME triggers no further action.
        getJpo().setValue("CUSTNAME", customer == null ? "" : customer.getString("CUSTNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }
}
