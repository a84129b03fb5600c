/*
 * Field class for a cron task's name: the name may be set only while the task is new, and each set
 * copies the value into every row of the task's INSTANCES set.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

public class FldCronTaskName extends JpoField {

    /**
     * 对字段进行校验
     */
    @Override
    public void validate() throws MroException {
        if (!getJpo().isNew()) {
            throw new MroException("crontask", "notupdatcronname");
        }
    }

    /**
     * The instances added before the new task's name was set take it.
     */
    @Override
    public void action() throws MroException {
        IJpoSet instances = getJpo().getJpoSet("INSTANCES");
        for (int i = 0; instances.getJpo(i) != null; i++) {
            // The flags skip checks, actions and validation on the instance field, so this copy
            // does not set off the instance's own field rules.
            instances.getJpo(i).setValue("CRONTASKNAME", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }
}
