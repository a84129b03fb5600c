package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * 审计定义接口
 * 
 */
public interface AuditLogRemote extends Remote
{
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param actionkey 动作
     * @param objectname 典型对象名
     * @param onlyforauditquery 审计标识
     * @param detail 详细信息
     * @param withOutJMSLog 是否记录到JMS
     * @throws MroException
     */
    void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, String detail, boolean withOutJMSLog)
        throws MroException;
        
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param actionkey 动作
     * @param objectname 典型对象名
     * @param onlyforauditquery 审计标识
     * @param oldvalue 原始值
     * @param newvalue 新设值
     * @param fieldname 字段名
     * @param withOutJMSLog 是否记录到JMS
     * @throws MroException
     */
    void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, String oldvalue, String newvalue,
            String fieldname, boolean withOutJMSLog)
        throws MroException;
        
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param actionkey 动作
     * @param objectname 对象名
     * @param withOutJMSLog
     * @throws MroException
     */
    void writeLog(String appname, String actionkey, String objectname,
            boolean withOutJMSLog)
        throws MroException;
        
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param actionkey 动作
     * @param objectname 典型对象名
     * @param onlyforauditquery 审计标识
     * @param withOutJMSLog 是否记录到JMS
     * @throws MroException
     */
    void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, boolean withOutJMSLog)
        throws MroException;
        
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param jpo
     * @param actionkey 动作
     * @param onlyforauditquery
     * @param withOutJMSLog
     * @throws MroException
     */
    void writeLog(String appname, IJpo jpo, String actionkey,
            boolean onlyforauditquery, boolean withOutJMSLog)
        throws MroException;
        
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param jposet
     * @param actionkey 动作
     * @param onlyforauditquery
     * @param jpokey
     * @param withOutJMSLog
     * @throws RemoteException
     * @throws MroException
     */
    void writeLog(String appname, IJpoSet jposet, String actionkey,
            boolean onlyforauditquery, String jpokey, boolean withOutJMSLog)
        throws RemoteException, MroException;
        
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param actionkey 动作
     * @param objectname 典型对象名
     * @param onlyforauditquery 审计标识
     * @param actiondesc 动作描述
     * @throws MroException
     */
    void writeLog(String appname, String actionkey, String objectname,
            boolean onlyforauditquery, String actiondesc)
        throws MroException;
        
    
    /**
     * writeLog
     * 
     * @param appname 模块名或对象名
     * @param actionKey 动作
     * @param objectName 典型对象名
     * @param onlyforauditquery 审计标识
     * @param oldvalue 原始值
     * @param newvalue 新设值
     * @param withOutJMSLog 是否记录到JMS
     * @throws MroException
     */
    void writeLog(String appname, String actionKey, String objectName,
            boolean onlyforauditquery, String oldvalue, String newvalue,
            boolean withOutJMSLog)
        throws MroException;
}
