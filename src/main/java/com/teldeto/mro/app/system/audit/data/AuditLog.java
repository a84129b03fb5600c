package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

import java.rmi.RemoteException;

/**
 * AuditLog
 */
public class AuditLog extends Jpo implements AuditLogRemote
{
    /**
     * This field is public and not final, so any caller can replace this message at any time.
     * AuditLog itself never reads or writes it.
     */
    public AuditMessage am;
    /**
     * This value is static and not final, so one value is shared by every AuditLog instance. A
     * change made anywhere at runtime is seen by all of them.
     */
    public static int MAXLOGNUM = 1;
    
    /**
     * AuditLog.
     * <p>
     * AuditLog.
     * 
     */
    public AuditLog()
    {
        super();
    }
    
    /**
     * init
     * 
     * @exception MroException
     */
    @Override
    public void init()
        throws MroException
    {
        // a written audit row is not changed
        setFlag(GWConstant.S_READONLY, !isNew());
    }
    
    /**
     * getObjectName
     * 
     * @param objectname String
     * @return String
     * @exception MroException
     */
    public String getObjectName(String objectname)
        throws MroException
    {
        // The objectname argument is ignored, and the result is always an empty string, never
        // null.
        return "";
    }
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param actionkey String
     * @param objectname String
     * @param onlyforauditquery boolean
     * @param detail String
     * @param withOutJMSLog boolean
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, String detail, boolean withOutJMSLog)
        throws MroException
    {
        // this row records the action now, by the user of its set
        setValue("APP", appname, GWConstant.P_NOACCESSCHECK);
        setValue("ACTION", actionkey, GWConstant.P_NOACCESSCHECK);
        setValue("OBJECTNAME", objectname, GWConstant.P_NOACCESSCHECK);
        setValue("MESSAGE", detail, GWConstant.P_NOACCESSCHECK);
        setValue("USERID", getUserInfo().getUserName(), GWConstant.P_NOACCESSCHECK);
        setValue("LOGTIME", getUserServer().getDate(), GWConstant.P_NOACCESSCHECK);
        
    }
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param actionkey String
     * @param objectname String
     * @param onlyforauditquery boolean
     * @param oldvalue String
     * @param newvalue String
     * @param fieldname String
     * @param withOutJMSLog boolean
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, String oldvalue, String newvalue,
            String fieldname, boolean withOutJMSLog)
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param actionkey String
     * @param objectname String
     * @param withOutJMSLog boolean
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, String actionkey, String objectname,
            boolean withOutJMSLog)
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param actionkey String
     * @param objectname String
     * @param onlyforauditquery boolean
     * @param withOutJMSLog boolean
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, boolean withOutJMSLog)
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param jpo IJpo
     * @param actionkey String
     * @param onlyforauditquery boolean
     * @param withOutJMSLog boolean
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, IJpo jpo, String actionkey,
            boolean onlyforauditquery, boolean withOutJMSLog)
        throws MroException
    {
        // the action on that record, with its id
        String key = String.valueOf(jpo.getId());
        writeLog(appname, actionkey, jpo.getName(), onlyforauditquery,
            new AuditMessage(getUserInfo()).getActionMessage(appname, actionkey, jpo.getName() + " " + key), withOutJMSLog);
        setValue("KEYVALUE", key, GWConstant.P_NOACCESSCHECK);
        
    }
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param jposet IJpoSet
     * @param actionkey String
     * @param onlyforauditquery boolean
     * @param jpokey String
     * @param withOutJMSLog boolean
     * @exception RemoteException
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, IJpoSet jposet, String actionkey,
            boolean onlyforauditquery, String jpokey, boolean withOutJMSLog)
        throws RemoteException, MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param actionkey String
     * @param objectname String
     * @param onlyforauditquery boolean
     * @param actiondesc String
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, String actiondesc)
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * writeLog
     * 
     * @param appname String
     * @param actionkey String
     * @param objectname String
     * @param onlyforauditquery boolean
     * @param oldvalue String
     * @param newvalue String
     * @param withOutJMSLog boolean
     * @exception MroException
     */
    @Override
    public void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, String oldvalue, String newvalue,
            boolean withOutJMSLog)
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
}
