package com.teldeto.mro.system;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.cache.SysPropCache;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * 关于服务器远程的接口实现
 */
public interface MroServerRemote extends Remote {
    
    // 启动服务
    public void start(String registryUrl)
        throws Exception;
    
    /**
     * 获取日期
     * 
     * @return
     * @throws RemoteException
     */
    public Date getDate()
        throws RemoteException;
    
    /**
     * 获取请求对象
     * 
     * @param name
     * @param connection
     * @return
     * @throws RemoteException
     * @throws MroException
     */
    public IJpoSet getJpoSet(String name, UserServer connection)
        throws RemoteException, MroException;
    
    /**
     * 获取系统属性
     * 
     * @param name
     * @return
     * @throws RemoteException
     * @throws MroException
     */
    public String getSysProp(String name)
        throws RemoteException, MroException;
    
    /**
     * 获取请求对象
     * 
     * @param name
     * @return
     * @throws RemoteException
     * @throws MroException
     */
    public IJpoSet getSysJpoSet(String name)
        throws RemoteException, MroException;
    
    /**
     * 获取服务器名称
     * 
     * @return
     * @throws RemoteException
     */
    public String getServerName()
        throws RemoteException;
    
    /**
     * 获取系统属性缓存
     * 
     * @return
     * @throws RemoteException
     */
    public SysPropCache getSysPropCache()
        throws RemoteException;
    
    /**
     * 是否启动标识
     * 
     * @return
     * @throws RemoteException
     */
    public boolean isStarted()
        throws RemoteException;
    
    /**
     * 是否为节点
     * 
     * @return
     * @throws RemoteException
     */
    public boolean isNode()
        throws RemoteException;
    
    /**
     * 获取远程服务
     * 
     * @param name
     * @return
     * @throws RemoteException
     */
    public MroServerRemote getRemoteServer(String name)
        throws RemoteException;
    
    /**
     * 关闭mro会话
     * 
     * @param key
     * @throws RemoteException
     * @throws MroException
     */
    public void closeMroSession(String key)
        throws RemoteException, MroException;
    
    /**
     * 重新加载审计缓存
     * 
     * @param objectNames
     * @throws MroException
     * @throws RemoteException
     */
    public void reloadSysAuditCache(String[] objectNames)
        throws MroException, RemoteException;
    
    /**
     * 重新加载组织站点缓存
     * 
     * @throws MroException
     * @throws RemoteException
     */
    public void reloadSysOrgSiteCache()
        throws MroException, RemoteException;
    
    /**
     * Because this interface extends Remote, every method must declare RemoteException to be
     * exported; start only covers it through Exception.
     */
    public boolean isTaskServer()
        throws RemoteException;
    
    /**
     * 重新加载属性缓存
     * 
     * @param propNames
     * @throws MroException
     * @throws RemoteException
     */
    public void reloadSysPropCache(String[] propNames)
        throws MroException, RemoteException;
    
    /**
     * 重新加载系统变量缓存
     * 
     * @param ObjectName
     * @throws MroException
     * @throws RemoteException
     */
    public void reloadsysVarCache(String[] ObjectName)
        throws MroException, RemoteException;
    
    /**
     * 退出mro会话
     * 
     * @param sessionId
     * @throws RemoteException
     * @throws MroException
     */
    public void logoutMroSession(String sessionId)
        throws RemoteException, MroException;
    
    /**
     * 关闭mro会话
     * 
     * @param username
     * @param password
     * @param url
     * @throws MroException
     * @throws RemoteException
     */
    public void closeMroSessionByUserID(String username, String password, String url)
        throws MroException, RemoteException;
    
    /**
     * 重新加载系统日志
     * 
     * @throws MroException
     * @throws RemoteException
     */
    public void reloadSysLogger()
        throws MroException, RemoteException;
    
    /**
     * 设置是否为任务服务器
     * 
     * @param taskServer
     * @throws MroException
     * @throws RemoteException
     */
    public void setTaskServer(boolean taskServer)
        throws MroException, RemoteException;
}
