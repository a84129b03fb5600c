package com.teldeto.mro.app.system.action.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.system.MroServer;
import com.teldeto.mro.util.GWConstant;

/**
 * Field class for the action's object name.
 */
public class FldActionObjectName extends JpoField
{
    @Override
    public void init() throws MroException
    {

        // a saved action keeps its object
        setReadonly(!getJpo().isNew());
    }
    
    /**
     * Changing the object name empties the field and value chosen for the former object.
     */
    @Override
    public void action() throws MroException
    {

        if (getPreviousMroType() == null || !getValue().equals(getPreviousMroType().asString()))
        {
            getJpo().setValueNull("PARAMETER", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            getJpo().setValueNull("VALUE", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }
    
    /**
     * Accepts the name of a table.
     */
    @Override
    public void validate() throws MroException
    {

        if (MroServer.getMroServer().getTableInfo(getValue()) == null)
        {
            throw new MroException("action", "noobject", new String[] { getValue() });
        }
    }
    
}
