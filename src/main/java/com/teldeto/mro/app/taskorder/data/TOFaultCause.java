package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 故障原因
 * 
 * 
 */
public class TOFaultCause extends Jpo {
    
    public TOFaultCause() {
        // nothing.

    }

    /**
     * 
     * init:(初始化数据). <br/>
     * 
     * @throws MroException
     */
    @Override
    public void init() throws MroException {
        // nothing to do.
    }

    /**
     * Saving adds no step of its own, so records are written as they stand.
     */
    @Override
    public void beforeSave() throws MroException {
        // nothing.
    }

}
