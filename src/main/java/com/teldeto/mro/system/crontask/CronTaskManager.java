package com.teldeto.mro.system.crontask;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.logging.FixedLoggers;

import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.List;

import org.quartz.Job;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;

/**
 * The synchronized methods share the manager instance lock, so loads, reloads, removals, start and
 * shutdown never overlap; the static getters and jobIsExisist take no lock.
 */
public class CronTaskManager implements FixedLoggers {

    public synchronized void shutdown() {

    }

    public synchronized void start() throws MroException, SchedulerException, ClassNotFoundException, ParseException, MalformedURLException, RemoteException, NotBoundException {

    }

    /**
     * Static accessor, so callers get the manager without creating one.
     */
    public static CronTaskManager getCronTaskManager() {
        return null;
    }

    public boolean jobIsExisist(long jobid) throws MroException,
            SchedulerException {
        return false;
    }

    public synchronized void reloadCronTaskJob(long jobid) throws RemoteException, MroException, SchedulerException, ClassNotFoundException, ParseException {

    }

    /**
     * Takes a raw List of job ids; its element type is not checked at compile time.
     */
    public synchronized void reloadCronTaskJob(List jobids) throws MroException {

    }

    public static Scheduler getCronTaskManagerScheduler()
            throws SchedulerException {
        return null;
    }

    /**
     * Takes the job's IJpo record as well as its id.
     */
    public synchronized void loadNewCronTaskJob(long jobid, IJpo cro)
            throws SchedulerException, MroException, ClassNotFoundException {

    }

    public synchronized void startCronTaskJob(long jobid) throws RemoteException, MroException, SchedulerException, ClassNotFoundException, ParseException {
    }

    public synchronized void reloadCronTaskJobreMote(List jobids) throws MroException {

    }

    public synchronized void loadCronTaskJob(long jobid) throws MroException, SchedulerException, ClassNotFoundException, ParseException, RemoteException {

    }

    public synchronized void removeCronTaskJob(long jobid) throws RemoteException, MroException, SchedulerException, ClassNotFoundException, ParseException {

    }

    public synchronized void remoteLoadCronTaskJob(long jobid) throws MroException, SchedulerException, ClassNotFoundException, ParseException, RemoteException {

    }

    /**
     * Returns a Class typed as a Quartz Job, ready for Quartz to build instances from.
     */
    public Class<Job> getCronTaskClassInstance(String className)
            throws MroException, ClassNotFoundException, RemoteException {
        return null;
    }

    /**
     * Not synchronized, unlike the other job-changing methods.
     */
    public void clearJob() throws SchedulerException {
    }
}
