package com.teldeto.mro.remote.hessian;

import com.teldeto.mro.exception.MroException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * 远程帮助类
 */
public interface IRemoteService {
    
    /**
     * <p>重新加载数据应用XML配置文件</p>
     * <p>入口参数</p>
     * <ul>
     *   <li>@param xmlName： 应用XML配置文件名称</li>
     * </ul>
     * <p>返回值</p>
     * <ul>
     *   <li>true： 加载成功</li>
     *   <li>false： 加载失败</li>
     * </ul>
     */
    public boolean reloadSysXMLCache(String xmlName) throws MroException;
    
    /**
     * 注销用户会话调用[客户端用户会话列表]
     * 
     * @param sessionKeys 注销用户的会话编号
     * 
     * @return true || false
     */
    public boolean logoutUserSession(String sessionKeys) throws RemoteException, MroException;
    
    /**
     * 重新加载审计增强点实现类缓存
     * 
     * @return true || false
     */
    public boolean reloadAuditCache(String[] objectNames) throws MroException;
    
    /**
     * 重新加载定时任务信息
     * 
     * @return true || false
     */
    public boolean reloadCronTask(List<Object> list) throws MroException;
    
    /**
     * 重新加载业务对象，更新数据库对象/联级对象等相关修改项
     * 
     * @return true || false
     */
    public boolean reloadObjectCache(String[] objectNames) throws MroException;
    
    /**
     * 重新加载消息缓存
     * 
     * @return true || false
     */
    public boolean reloadMsgCache(String[] ids) throws MroException;
    
    /**
     * 重新加载同步字段缓存信息
     * 
     * @return true || false
     */
    public boolean reloadSynValueCache(String[] domainIds) throws MroException;
    
    /**
     * 重新初始化系统日志配置参数
     * 
     * @return
     */
    public boolean resetSysLoggerCfg() throws MroException;
    
    /**
     * 重新加载组织机构缓存
     * 
     * @return
     */
    public boolean reloadOrgCache() throws MroException;
    
    /**
     * Reloads the named system property cache entries; reports success as a boolean like the other
     * reload calls.
     */
    public boolean reloadPropCache(String[] propNames) throws MroException;

	/**
	 * Unlike the other reload calls this returns nothing, so a caller cannot tell from the result
	 * whether the cron task list was applied.
	 */
	public void reloadCronTaskJobreMote(List<Object> tasklist) throws MroException;
}
