package com.teldeto.mro.app.legacy.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 老系统 Jpo
 * 
 */
public class Legacy extends Jpo
{
    static final long NOCHECK = GWConstant.P_NOCHECK_NOACTION_NOVALIDAT;

    /**
     * <ADD>
     */
    @Override
    public void add() throws MroException{
        // The user who adds the case is its author.
        super.add();
        setValue("AUTHOR", getUserInfo().getUserName(), NOCHECK);
        setValue("CREATEDATE", getUserServer().getDate(), NOCHECK);
        setValue("SITEID", getUserInfo().getDefaultSite(), NOCHECK);
        setValue("ORGID", getUserInfo().getDefaultOrg(), NOCHECK);
    }

    /**
     * <SAVE>
     */
    @Override
    public void beforeSave() throws MroException{
        // The base checks run before the approval and current-user checks.
        super.beforeSave();
        
    // Each check throws when it refuses the save, so their results are not needed here.
    this.checkIsApprove();
    this.checkIsCurUser();
        
    }
    
    /**
     * 验证操作人是否为当前用户
     */
    public boolean checkIsCurUser()
        throws MroException
    {        
        // A case that is not new is changed by its author alone; true when the check passes.
        if (!isNew() && !getString("AUTHOR").equals(getUserInfo().getUserName()))
        {
            throw new MroException("legacy", "notauthor", new Object[] { getString("LEGACYNUM"), getString("AUTHOR") });
        }
        return true;
       
    }
    /**
     * 验证审批状态
     */
    public boolean checkIsApprove()
    		throws MroException
    {
        // A case approved, as it was read, stays as it is; true when the check passes.
        if (getField("STATUS").getOriginalMroType() != null && "APPR".equals(getField("STATUS").getOriginalMroType().asString()))
        {
            throw new MroException("legacy", "approved", new Object[] { getString("LEGACYNUM") });
        }
        return true;
    }

    @Override
    public IJpo duplicate() throws MroException {
        // A new draft of the user's, numbered anew, with the same assets.
        IJpo copy = super.duplicate();
        copy.setValue("STATUS", "DRAFT", NOCHECK);
        copy.setValue("AUTHOR", getUserInfo().getUserName(), NOCHECK);
        copy.setValue("CREATEDATE", getUserServer().getDate(), NOCHECK);
        IJpoSet assets = getJpoSet("ASSETS");
        for (int i = 0; assets.getJpo(i) != null; i++)
        {
            copy.getJpoSet("ASSETS").duplicate(assets.getJpo(i), new String[] { "ASSETNUM", "DESCRIPTION" }, new String[] { "ASSETNUM", "DESCRIPTION" });
        }
        return copy;
    }

    /** Only the author deletes a case, and not once it is approved. */
    @Override
    public void delete(long flags) throws MroException
    {
        checkIsCurUser();
        checkIsApprove();
        getJpoSet("ASSETS").count();
        super.delete(flags);
    }
	
}
