package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 故障描述
 * 
 * 
 */
public class TOFaultReport extends Jpo {
    
    public TOFaultReport() {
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
        // the code reported stays once saved
        getField("FAILURECODE").setReadonly(!isNew());
    }

    /**
     * Saving gives a row without a description the one of its code.
     */
    @Override
    public void beforeSave() throws MroException {
        // the description of the code, when none is typed in
        IJpoSet known = getUserServer().getJpoSet("FAULTTMN");
        known.addUserFilter("FAULTCODE", "=" + getString("FAILURECODE"));
        if (isNull("DESCRIPTION") && known.getJpo(0) != null) {
            setValue("DESCRIPTION", known.getJpo(0).getString("DESCRIPTION"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

}
