package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.system.crontask.BaseUnstatefulJob;

/**
 * AuditLogFileJob
 */
public class AuditLogFileJob extends BaseUnstatefulJob
{
    
    /**
     * AuditLogFileJob.
     * <p>
     * AuditLogFileJob.
     * 
     */
    public AuditLogFileJob()
    {
        super();
    }
    
    
    /**
     * execute
     * 
     * @exception MroException
     */
    @Override
    public void execute()
        throws MroException
    {
        // TODO 自动生成方法存根
        
    }
    
}
