package com.teldeto.mro.app.system.bboard.data;

import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

/**
 * BBAudienceSet
 */
public class BBAudienceSet extends JpoSet
{
    
    /**
     * BBAudienceSet.
     * <p>
     * BBAudienceSet.
     * 
     */
    public BBAudienceSet()
    {
        super();
    }
    
    
    /**
     * getJpoInstance
     * 
     * @return BBAudience
     */
    @Override
    public BBAudience getJpoInstance()
    {
        
        return new BBAudience();
    }
    
    /**
     * associateOrgsSitesGroupsToBBAudience
     * 
     * @param postset 帖子集
     * @exception MroException
     */
    public void associateOrgsSitesGroupsToBBAudience(IJpoSet postset)
        throws MroException
    {
        // TODO 自动生成方法存根
        // the picked organisations, sites or groups become audience rows, once each
        String from = "ORGANIZATION".equals(postset.getName()) ? "ORGID" : "SITE".equals(postset.getName()) ? "SITEID" : "GROUPNAME";
        String to = "GROUPNAME".equals(from) ? "PERSONGROUP" : from;
        for (IJpo picked : postset.getSelections()) {
            if (getJpoByValue(to, picked.getString(from)) == null) {
                addJpo().setValue(to, picked.getString(from));
            }
        }
        
    }

    /**
     * Refuses the value of the row's field when another row of the audience has it.
     */
    public void checkOnce(IJpo row, String field)
        throws MroException
    {
        for (int i = 0; getJpo(i) != null; i++) {
            if (!row.isNull(field) && getJpo(i) != row && !getJpo(i).toBeDeleted() && getJpo(i).getString(field).equals(row.getString(field))) {
                throw new MroException("bboard", "inaudience", new String[] { row.getString(field) });
            }
        }
    }
}
