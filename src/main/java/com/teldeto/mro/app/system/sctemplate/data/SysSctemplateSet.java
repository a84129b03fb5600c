/*
 * Template set that creates SysSctemplate records and, on save, unlinks groups from each template
 * being deleted before the templates themselves are saved.
 */
package com.teldeto.mro.app.system.sctemplate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;
import com.teldeto.mro.util.GWConstant;

import java.sql.Connection;

/**
 * Template set; getCacheJpoClass returns null.
 */
public class SysSctemplateSet
    extends JpoSet
{
    public SysSctemplateSet()
    {
        super();
    }

    public SysSctemplate getJpoInstance()
    {
    
        return new SysSctemplate();
    }

    public Class<SysSctemplate> getCacheJpoClass()
    {
      
        return null;
    }

    /**
     * The groups that have a template deleted here no longer do, in the same transaction.
     */
    @Override
    public void save(Connection connection)
        throws MroException
    {
        for (int i = 0; getJpo(i) != null; i++) {
            if (!getJpo(i).toBeDeleted()) {
                continue;
            }
            IJpoSet groups = getUserServer().getJpoSet("SYS_GROUP");
            groups.addUserFilter("SCTEMPLATEID", "=" + getJpo(i).getString("SCTEMPLATEID"));
            for (int g = 0; groups.getJpo(g) != null; g++) {
                // The link is cleared without checks or actions, so no group still points to a
                // template that is about to go.
                groups.getJpo(g).setValueNull("SCTEMPLATEID", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
            // The groups are saved on the connection passed in, so their updates commit or roll
            // back with the template deletion.
            groups.save(connection);
        }
        // The templates are saved only after the groups of each deleted template have been saved.
        super.save(connection);
    }
}
