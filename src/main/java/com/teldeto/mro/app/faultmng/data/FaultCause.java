/*
 * Record whose beforeSave runs only the inherited beforeSave, adding no rules of its own.
 */
package com.teldeto.mro.app.faultmng.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class FaultCause extends Jpo
{
    public FaultCause()
    {
    }

    public void beforeSave()
        throws MroException
    {
    	super.beforeSave();
    }
}
