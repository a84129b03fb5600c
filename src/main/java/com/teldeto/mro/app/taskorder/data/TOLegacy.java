package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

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
     * Saving gives the relation row the description of its case (the order plans the case's assets: TaskOrder).
     */
    @Override
    public void beforeSave() throws MroException {

        IJpoSet cases = getUserServer().getJpoSet("LEGACY");
        cases.addUserFilter("LEGACYNUM", "=" + getString("LEGACYNUM"));
        if (cases.getJpo(0) != null) {
            setValue("DESCRIPTION", cases.getJpo(0).getString("DESCRIPTION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
