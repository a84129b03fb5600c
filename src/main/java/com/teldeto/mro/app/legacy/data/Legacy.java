package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * 老系统 Jpo
 * 
 */
public class Legacy extends Jpo
{
    /**
     * <ADD>
     */
    @Override
    public void add() throws MroException{
        // Adds nothing to the base add behaviour.
        super.add();
    }

    /**
     * <SAVE>
     */
    @Override
    public void beforeSave() throws MroException{
        // The base checks run before the approval and current-user checks.
        super.beforeSave();
        
    // Both checks always return false, and their results are ignored, so they never block a save.
    this.checkIsApprove();
    this.checkIsCurUser();
        
    }
    
    /**
     * 验证操作人是否为当前用户
     */
    public boolean checkIsCurUser()
        throws MroException
    {        
        // Always false, whoever the operator is.
        return false;
       
    }
    /**
     * 验证审批状态
     */
    public boolean checkIsApprove()
    		throws MroException
    {
        // Always false, whatever the approval state.
        return false;
    }

    @Override
    public IJpo duplicate() throws MroException {
        // Returns null, so no copy is made.
        return null;
    }
	
}
