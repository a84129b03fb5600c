/*
 * Set whose getJpoInstance makes each of its records an ImpRelation.
 */
package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.jpo.JpoSet;

public class ImpRelationSet extends JpoSet
{
    @Override
    public ImpRelation getJpoInstance()
    {
        return new ImpRelation();
    }
}
