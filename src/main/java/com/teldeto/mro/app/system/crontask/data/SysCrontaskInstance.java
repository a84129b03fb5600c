/*
 * Row of a cron task instance. A saved instance locks its name. Deleting it runs the inherited
 * delete, then removes the scheduled job from this server's CronTaskManager, then asks the remote
 * servers to remove it; any scheduling failure becomes a reloadfailed error carrying the id. It
 * cannot be duplicated, stamps no row, and start sets active when it is false.
 */
package com.teldeto.mro.app.system.crontask.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.remote.RemoteCaller;
import com.teldeto.mro.remote.hessian.imp.RemoteService;
import com.teldeto.mro.system.crontask.CronTaskManager;
import com.teldeto.mro.util.GWConstant;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.Arrays;

import org.quartz.SchedulerException;

@SuppressWarnings({ "serial" })
public class SysCrontaskInstance extends Jpo implements Serializable {
    
    @Override
    public void init() throws MroException {
        // a saved instance keeps its name
        if (!isNew()) {
            setFieldFlag("INSTANCENAME", GWConstant.S_READONLY, true);
        }
    }

    @Override
    public void add() throws MroException {
        super.add();
    }

    @Override
    public void delete() throws MroException {
        // its parameters go with it, and its job stops at once
        getJpoSet("PARAMS");
        super.delete();
        try {
            // The local job is removed first, so a failure here skips the remote removal;
            // super.delete has already run by then.
            CronTaskManager.getCronTaskManager().removeCronTaskJob(getId());
            // The list is the remove command followed by the id, the same shape CronTaskReloadBean
            // sends with its reload command and ids.
            RemoteCaller.reloadCronTask(Arrays.<Object>asList(RemoteService.CRON_REMOVE, getId()));
        } catch (RemoteException | SchedulerException | ClassNotFoundException | ParseException e) {
            throw new MroException("crontask", "reloadfailed", new String[] { String.valueOf(getId()) }, e);
        }
    }
    
    @Override
    public IJpo duplicate() throws MroException {
        // No copy is made: duplicate gives null.
        return null;
    }
    
    @Override
    public void undelete() throws MroException {
        super.undelete();
    }

    @Override
    public void beforeSave() throws MroException {
        super.beforeSave();
    }
    
    @Override
    public boolean isRowStamping() {
        // Returning false turns off row stamping for instances.
        return false;
    }
    
    public void start() throws MroException {

        // Sets active only when it is false, so an active instance is left as it is; access checks
        // are skipped.
        if (!getBoolean("active")) {
            setValue("active", "true", GWConstant.P_NOACCESSCHECK);
        }
    }
}
