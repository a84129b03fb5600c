package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldInstanceName extends JpoField {

    @Override
    public void validate() throws MroException {
        // The instance name is fixed once saved; editing an existing record raises an error.
        if (!getJpo().isNew()) {
            throw new MroException("crontask", "notupdatcronname");
        }
    }

    @Override
    public void action() throws MroException {
    }
}
