package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldCronTaskName extends JpoField {

    /**
     * 对字段进行校验
     */
    @Override
    public void validate() throws MroException {
        // The name may be set only on a new record; any change on an existing record is rejected.
        if (!getJpo().isNew()) {
            throw new MroException("crontask", "notupdatcronname");
        }
    }

    /**
     * No follow-up action when the name changes.
     */
    @Override
    public void action() throws MroException {
    }
}
