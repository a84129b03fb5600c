package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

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
        // a new cause is one of the fault the order reports first
        IJpo report = !isNew() || getParent() == null ? null : getParent().getJpoSet("FAULTREPORTS").getJpo(0);
        if (report != null) {
            setValue("FAILURECODE", report.getString("FAILURECODE"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * Saving gives a row without a description the one of its code.
     */
    @Override
    public void beforeSave() throws MroException {
        // the description of the code, when none is typed in
        IJpoSet known = getUserServer().getJpoSet("FAULTCAUSE");
        known.addUserFilter("FAULTCODE", "=" + getString("FAILURECODE"));
        known.addUserFilter("CAUSECODE", "=" + getString("CAUSECODE"));
        if (isNull("DESCRIPTION") && known.getJpo(0) != null) {
            setValue("DESCRIPTION", known.getJpo(0).getString("DESCRIPTION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
