package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field holding an asset location site.
 */
public class FldAssetLocsite extends JpoField
{
    public FldAssetLocsite()
    {
    }

    public void init()
        throws MroException
    {
        // an asset of the customer stands at one of the customer's sites
        setRequired(true);
    }

    /**
     * The location sites of the customer; null for an asset row without its customer.
     */
    public IJpoSet getList()
        throws MroException
    {
        IJpo customer = getJpo().getParent();
        if (customer != null)
        {
            return customer.getJpoSet("LOCSITES");
        }
        return null;
    }
}
