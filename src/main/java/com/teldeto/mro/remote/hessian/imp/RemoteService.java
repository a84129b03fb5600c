package com.teldeto.mro.remote.hessian.imp;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.logging.MroLoggerFactory;
import com.teldeto.mro.remote.hessian.IRemoteService;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.crontask.CronTaskManager;
import com.teldeto.mro.system.session.MroSessionMgr;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.List;

import org.quartz.SchedulerException;


/**
 * 远程服务接口实现
 */
public class RemoteService implements IRemoteService {
	
    /** Operations of reloadCronTask, the first element of its list; job ids follow. */
    public static final String CRON_RELOAD = "reload";
    public static final String CRON_REMOVE = "remove";
    public static final String CRON_START = "start";

    /**
     * Reloads the library (LIBRARY, MENUS, ...) of that name, else the application's page.
     */
    @Override
    public boolean reloadSysXMLCache(String xmlName) throws MroException {
        MroServer server = MroServer.getMroServer();
        server.reloadMroCache(server.getSysLibraryCache().get(xmlName) != null ? "SysLibraryCache" : "SysAppCache", new String[] { xmlName });
        return true;
    }
    
    /**
     * Logs out the sessions of the comma-separated keys; true when one of them was open here.
     */
    @Override
    public boolean logoutUserSession(String sessionKeys) throws RemoteException, MroException {
        boolean found = false;
        for (String key : sessionKeys.split(",")) {
            found |= MroSessionMgr.getMroSessionMgr().logoutMroSession(key.trim()) != null;
        }
        return found;
    }
    
    @Override
    public boolean reloadAuditCache(String[] objectNames) throws MroException {
        MroServer.getMroServer().reloadMroCache("SysAuditCache", objectNames);
        return true;
    }
    
    /**
     * The list is an operation, CRON_RELOAD, CRON_REMOVE or CRON_START, then the job ids.
     */
    @Override
    public boolean reloadCronTask(List<Object> list) throws MroException {
        CronTaskManager manager = CronTaskManager.getCronTaskManager();
        Object op = list.get(0);
        if (!CRON_RELOAD.equals(op) && !CRON_REMOVE.equals(op) && !CRON_START.equals(op)) {
            throw new IllegalArgumentException("no cron operation " + op);
        }
        for (Object id : list.subList(1, list.size())) {
            long jobid = Long.parseLong(String.valueOf(id));
            try {
                if (CRON_REMOVE.equals(op)) {
                    manager.removeCronTaskJob(jobid);
                } else if (CRON_START.equals(op)) {
                    manager.startCronTaskJob(jobid);
                } else {
                    manager.reloadCronTaskJob(jobid);
                }
            } catch (RemoteException | SchedulerException | ClassNotFoundException | ParseException e) {
                throw new MroException("crontask", "reloadfailed", new String[] { String.valueOf(jobid) }, e);
            }
        }
        return true;
    }
    
    /**
     * Takes object names; null or empty reloads every object.
     */
    @Override
    public boolean reloadObjectCache(String[] objectNames) throws MroException {
        MroServer.getMroServer().reloadMroCache("SysObjectCache", objectNames);
        return true;
    }
    
    /**
     * Takes message ids (group#key) or groups; null or empty reloads every message.
     */
    @Override
    public boolean reloadMsgCache(String[] ids) throws MroException {
        MroServer.getMroServer().reloadMroCache("MroMessageCache", ids);
        return true;
    }
    
    /**
     * Reloads the domains (with their synonym values) of those ids; null or empty reloads all.
     */
    @Override
    public boolean reloadSynValueCache(String[] domainIds) throws MroException {
        MroServer.getMroServer().reloadMroCache("SysDomainCache", domainIds);
        return true;
    }
    
    @Override
    public boolean resetSysLoggerCfg() throws MroException {
        MroLoggerFactory.getFactory().reload();
        return true;
    }
    
    @Override
    public boolean reloadOrgCache() throws MroException {
        MroServer.getMroServer().reloadSysOrgSiteCache();
        return true;
    }
    
    @Override
    public boolean reloadPropCache(String[] propNames) throws MroException {
        MroServer.getMroServer().reloadMroCache("SysPropCache", propNames);
        return true;
    }

    /**
     * Synchronized, so concurrent calls run one at a time.
     */
    @Override
    public synchronized void reloadCronTaskJobreMote(List<Object> tasklist) throws MroException {
        CronTaskManager.getCronTaskManager().reloadCronTaskJobreMote(tasklist);
    }
}
