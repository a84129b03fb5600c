package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.ClientPage;
import com.teldeto.mro.system.MroMessage;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.system.UserInfo;

import java.io.Serializable;

/**
 * AuditMessage
 */
public class AuditMessage implements Serializable
{
    
    /**
     * AuditMessage.
     * <p>
     * AuditMessage.
     * 
     * @param user UserInfo
     */
    public AuditMessage(UserInfo user)
    {
        super();
        this.user = user;
    }

    private UserInfo user;
    
    
    /**
     * AuditMessage.
     * <p>
     * AuditMessage.
     * 
     * @param thisPage ClientPage
     */
    public AuditMessage(ClientPage thisPage)
    {
        super();
    }
    
    
    /**
     * getMessage
     * 
     * @param module 模块
     * @param msgkey 键值
     * @param msgstring 信息
     * @param param 参数
     * @return String
     * @exception MroException
     */
    public String getMessage(String module, String msgkey, String msgstring,
            String[] param)
        throws MroException
    {
        // TODO 自动生成方法存根
        return "";
    }
    
    
    /**
     * getAppName
     * 
     * @return String
     */
    public String getAppName()
    {
        // TODO 自动生成方法存根
        return "";
    }
    
    
    /**
     * setAppName
     * 
     * @param appname 应用
     */
    public void setAppName(String appname)
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * getAudActionMessage
     * 
     * @param actionkey 动作
     * @return String
     * @exception MroException
     */
    public String getAudActionMessage(String actionkey)
        throws MroException
    {
        // TODO 自动生成方法存根
        return "";
    }
    
    
    /**
     * getAudActionMessage
     * 
     * @param actionkey 动作
     * @param audactionvalue 动作参数
     * @return String
     * @exception MroException
     */
    public String getAudActionMessage(String actionkey, String audactionvalue)
        throws MroException
    {
        // TODO 自动生成方法存根
        return "";
    }
    
    
    /**
     * getActionMessage
     * 
     * @param module 模块
     * @param actionkey 动作键
     * @param audactionvalue 动作值
     * @return String
     * @exception MroException
     */
    public String getActionMessage(String module, String actionkey, String audactionvalue)
        throws MroException
    {
        // who did which action on what in the application
        MroMessage message = MroServer.getMroServer().getMroMessageCache().getMroMessage("audit#action", null);
        return message.getMessage(new Object[] { user == null ? "" : user.getUserName(), actionkey, audactionvalue, module });
    }
    
    
    /**
     * getActionMessage
     * 
     * @param module 模块
     * @param actionkey 动作键
     * @param audactionvalue 动作值
     * @param actiondesc 详细描述
     * @return String
     * @exception MroException
     */
    public String getActionMessage(String module, String actionkey, String audactionvalue,
            String actiondesc)
        throws MroException
    {
        // TODO 自动生成方法存根
        return "";
    }
    
    
    /**
     * getAudActionDesc
     * 
     * @param actionkey 动作键
     * @return String
     * @exception MroException
     */
    public String getAudActionDesc(String actionkey)
        throws MroException
    {
        // TODO 自动生成方法存根
        return "";
    }
    
    
    /**
     * setAudActionDesc
     * 
     * @param key 键
     * @param desc 描述
     */
    public void setAudActionDesc(String key, String desc)
    {
        // TODO 自动生成方法存根
        
    }
    
    
    /**
     * getActionDesc
     * 
     * @param objectname 对象名
     * @param msgkey 消息键
     * @param msgstring 消息内容
     * @param param 参数
     * @return String
     * @exception MroException
     */
    public String getActionDesc(String objectname, String msgkey,
            String msgstring, String[] param)
        throws MroException
    {
        // TODO 自动生成方法存根
        return "";
    }
    
}
