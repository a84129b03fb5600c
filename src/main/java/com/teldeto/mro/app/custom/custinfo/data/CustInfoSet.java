package com.teldeto.mro.app.custom.custinfo.data;

import com.teldeto.mro.jpo.AggregateJpoSet;

/**
 * Aggregate set for customer records.
 */
public class CustInfoSet extends AggregateJpoSet
{
    public CustInfoSet()
    {
    }

    /**
     * Always returns null, so the set gets no new record object from here.
     */
    public CustInfo getJpoInstance()
    {
        return null;
    }
}
