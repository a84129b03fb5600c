package com.teldeto.mro.remote.hessian.imp;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.remote.hessian.IRemoteService;

import java.rmi.RemoteException;
import java.util.List;

/**
 * 远程服务接口实现
 */
public class RemoteService implements IRemoteService {
	
    /**
     * Every method here returns false, so a caller checking the result always sees a failed
     * reload.
     */
    @Override
    public boolean reloadSysXMLCache(String xmlName) throws MroException {
        return false;
    }
    
    /**
     * Returns false without touching any session, whatever keys are passed.
     */
    @Override
    public boolean logoutUserSession(String sessionKeys) throws RemoteException, MroException {
        return false;
    }
    
    @Override
    public boolean reloadAuditCache(String[] imply) throws MroException {
        return false;
    }
    
    @Override
    public boolean reloadCronTask(List<Object> list) throws MroException {
        return false;
    }
    
    /**
     * The site and name array is ignored; null or empty input gives the same false result.
     */
    @Override
    public boolean reloadObjectCache(String[] sitesAndNames) throws MroException {
        return false;
    }
    
    @Override
    public boolean reloadMsgCache(String[] pattern) throws MroException {
        return false;
    }
    
    @Override
    public boolean reloadSynValueCache(String[] name) throws MroException {
        return false;
    }
    
    @Override
    public boolean resetSysLoggerCfg() throws MroException {
        return false;
    }
    
    @Override
    public boolean reloadOrgCache() throws MroException {
        return false;
    }
    
    @Override
    public boolean reloadPropCache(String[] propNames) throws MroException {
        return false;
    }

    /**
     * Synchronized, so concurrent calls run one at a time even though the body does nothing.
     */
    @Override
    public synchronized void reloadCronTaskJobreMote(List<Object> tasklist) throws MroException {
       
    }
}
