package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

/**
 * 
 * 任单建立经验案例关系表
 * 
 *
 */
public class TOLegacy extends Jpo {
    
    public TOLegacy() {
        // nothing.

    }

    /**
     * Saving adds no step, so the relation row is written unchanged.
     */
    @Override
    public void beforeSave() throws MroException {

    }

}
