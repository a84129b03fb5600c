/*
 * Record class whose init only runs the base Jpo init and adds nothing of its own.
 */
package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 
 * impdata表jpo
 * 
 */
public class ImpRelation extends Jpo
{
    @Override
    public void init() throws MroException
    {
        super.init();
    }
}
