package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;
import java.util.Date;
import java.util.Set;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * BBoard
 */
public class BBoard extends Jpo
{
    
    /**
     * BBoard.
     * <p>
     * BBoard.
     * 
     */
    public BBoard()
    {
        super();
    }
    
    
    /**
     * add
     * 
     * @exception MroException
     */
    @Override
    public void add()
        throws MroException
    {
        // TODO 自动生成方法存根
        setValue("POSTBY", getUserInfo().getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        
    }
    
    /**
     * Whether the user may read the message now: active, posted and not expired, and for everyone (no
     * audience) or for the user's organisation, site or one of its groups.
     */
    public boolean isForUser()
        throws MroException
    {
        Date now = getUserServer().getDate();
        if (!"ACTIVE".equals(getString("STATUS")) || (!isNull("POSTDATE") && getDate("POSTDATE").after(now))
            || (!isNull("EXPIREDATE") && !getDate("EXPIREDATE").after(now))) {
            return false;
        }
        IJpoSet audience = getJpoSet("AUDIENCE");
        Set<String> groups = getUserServer().getUserProfile().getUserGroup();
        for (int i = 0; audience.getJpo(i) != null; i++) {
            IJpo row = audience.getJpo(i);
            if (!row.isNull("ORGID") && row.getString("ORGID").equals(getUserInfo().getDefaultOrg())
                || !row.isNull("SITEID") && row.getString("SITEID").equals(getUserInfo().getDefaultSite()) || groups.contains(row.getString("PERSONGROUP"))) {
                return true;
            }
        }
        return audience.count() == 0;
    }

    /**
     * delete
     * 
     * @exception MroException
     */
    @Override
    public void delete()
        throws MroException
    {
        // TODO 自动生成方法存根
        getJpoSet("AUDIENCE").deleteAll();
        super.delete();
        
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
        // TODO 自动生成方法存根
        setFieldFlag("POSTBY", GWConstant.S_READONLY, true);
    }
    
    
    /**
     * duplicate
     * 
     * @return IJpo
     * @exception MroException
     */
    @Override
    public IJpo duplicate()
        throws MroException
    {
        // the copy has the same audience and is posted by the user who copies it
        IJpo copy = super.duplicate();
        copy.setValue("POSTBY", getUserInfo().getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        String[] fields = { "ORGID", "SITEID", "PERSONGROUP" };
        IJpoSet audience = getJpoSet("AUDIENCE");
        for (int i = 0; audience.getJpo(i) != null; i++) {
            copy.getJpoSet("AUDIENCE").duplicate(audience.getJpo(i), fields, fields);
        }
        return copy;
    }
    
}
