/*
 * Set that builds each of its rows as a CustInfo, so the customer record's rules apply to every
 * row.
 */
package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.jpo.AggregateJpoSet;

public class CustInfoSet extends AggregateJpoSet
{
    public CustInfoSet()
    {
    }

    public CustInfo getJpoInstance()
    {
        return new CustInfo();
    }
}
