/*
 * Set of audit log rows; getJpoInstance makes each row an AuditLog, so its read-only rule and
 * writeLog methods apply to every row.
 */
package com.teldeto.mro.app.system.audit.data;

import com.teldeto.mro.jpo.JpoSet;

/**
 * AuditLogSet
 */
public class AuditLogSet extends JpoSet
{
    
    /**
     * AuditLogSet.
     * <p>
     * AuditLogSet.
     * 
     */
    public AuditLogSet()
    {
        super();
    }
    
    /**
     * getJpoInstance
     * 
     * @return AuditLog
     */
    @Override
    public AuditLog getJpoInstance()
    {
        
        return new AuditLog();
    }
    
}
