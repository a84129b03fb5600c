/*
 * Field class for a task's class name. A value is accepted only on a new task, and only if
 * CronTaskManager can make an instance of the named class; otherwise it fails as notajob with the
 * value.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.crontask.CronTaskManager;

import java.rmi.RemoteException;

public class FldTaskClassName extends JpoField {

    /**
     * 对字段进行校验
     */
    @Override
    public void validate() throws MroException {
        if (!getJpo().isNew()) {
            throw new MroException("crontask", "notupdatecronname");
        }
        try {
            // The returned instance is discarded: the call only proves the class loads, and either
            // checked failure becomes notajob.
            CronTaskManager.getCronTaskManager().getCronTaskClassInstance(getValue());
        } catch (ClassNotFoundException | RemoteException e) {
            throw new MroException("crontask", "notajob", new String[] { getValue() }, e);
        }
    }
}
