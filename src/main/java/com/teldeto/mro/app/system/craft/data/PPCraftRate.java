/*
 * Premium-pay rate record whose init is left empty.
 */
package com.teldeto.mro.app.system.craft.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class PPCraftRate extends Jpo {
	

    public void init()
    throws MroException
	{
    }
	
}
