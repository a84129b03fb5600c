package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

public class FldTaskSchedule extends JpoField {

    /**
     * The schedule is accepted without any check here.
     */
    @Override
    public void validate() throws MroException {
    }
}
