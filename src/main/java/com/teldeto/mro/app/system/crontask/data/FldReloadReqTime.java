package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldReloadReqTime extends JpoField {

    /**
     * Changing the reload request time triggers no action.
     */
    @Override
    public void action() throws MroException {
    }
}
