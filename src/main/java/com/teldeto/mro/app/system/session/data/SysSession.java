/*
 * Session record type that SysSessionSet.getJpoInstance creates; its beforeSave hook adds no
 * checks before a save.
 */
package com.teldeto.mro.app.system.session.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class SysSession extends Jpo {
	/**
     * The Constructor.
     */
    public SysSession(){
        super();
    }
    
    /**
     * Pre-save routine.
     */
    @Override
    public void beforeSave() throws MroException {
    }
}
