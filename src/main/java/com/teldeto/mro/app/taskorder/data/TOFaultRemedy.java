package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 故障措施
 * 
 * 
 */
public class TOFaultRemedy extends Jpo {
    
    public TOFaultRemedy() {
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
        // a new remedy is one of the cause the order names first
        IJpo cause = !isNew() || getParent() == null ? null : getParent().getJpoSet("FAULTCAUSES").getJpo(0);
        if (cause != null) {
            setValue("FAILURECODE", cause.getString("FAILURECODE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            setValue("CAUSECODE", cause.getString("CAUSECODE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * Saving gives a row without a description the one of its code.
     */
    @Override
    public void beforeSave() throws MroException {
        // the description of the code, when none is typed in
        IJpoSet known = getUserServer().getJpoSet("FAULTREMEDY");
        known.addUserFilter("FAULTCODE", "=" + getString("FAILURECODE"));
        known.addUserFilter("CAUSECODE", "=" + getString("CAUSECODE"));
        known.addUserFilter("REMEDYCODE", "=" + getString("REMEDYCODE"));
        if (isNull("DESCRIPTION") && known.getJpo(0) != null) {
            setValue("DESCRIPTION", known.getJpo(0).getString("DESCRIPTION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
