package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.jpo.table.MroField;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for the action value.
 */
public class FldActionValue extends JpoField
{
    @Override
    public void action() throws MroException
    {

        // a status is taken as the status list has it
        if ("CHANGESTATUS".equals(((Action) getJpo()).getType()))
        {
            getJpo().setValue("VALUE", getValue().toUpperCase(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    /**
     * The values of the domain of the field it goes to: STATUS for a status change, else the parameter;
     * null where that field has no domain.
     */
    @Override
    public IJpoSet getList() throws MroException
    {

        String field = "CHANGESTATUS".equals(((Action) getJpo()).getType()) ? "STATUS" : getJpo().getString("PARAMETER");
        MroField info = MroServer.getMroServer().getFieldInfo(getJpo().getString("OBJECTNAME"), field);
        if (info != null && info.getDomainid() != null)
        {
            IJpoSet values = getUserServer().getJpoSet("SYS_DOMAINVALUE");
            values.addUserFilter("DOMAINID", "=" + info.getDomainid());
            return values;
        }
        return null;
    }

    /**
     * Refuses a status change without a status.
     */
    @Override
    public void validate() throws MroException
    {

        if (getValue().isEmpty() && "CHANGESTATUS".equals(((Action) getJpo()).getType()))
        {
            throw new MroException("action", "nostatusvalue", new String[] { getJpo().getString("ACTIONNUM") });
        }
    }
    
    @Override
    protected void validateList() throws MroException
    {

        IJpoSet values = getList();
        if (values != null && !getValue().isEmpty() && values.getJpoByValue("VALUE", getValue().toUpperCase()) == null
            && values.getJpoByValue("VALUE", getValue()) == null)
        {
            throw new MroException("system", "notinlist", new Object[] { getValue(), getFieldInfo().getTitle() });
        }
    }
}
