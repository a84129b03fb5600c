package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

import org.quartz.CronExpression;

public class FldTaskSchedule extends JpoField {

    /**
     * The schedule is accepted only as a Quartz cron expression.
     */
    @Override
    public void validate() throws MroException {
        if (!CronExpression.isValidExpression(getValue())) {
            throw new MroException("crontask", "badschedule", new String[] { getValue() });
        }
    }
}
