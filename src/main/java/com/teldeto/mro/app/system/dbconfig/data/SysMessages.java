package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 系统消息信息JpoClass
 * 
 */
public class SysMessages extends Jpo
{
    /**
     * A new message takes the group of the message that was current.
     */
    public void add() throws MroException
    {

        IJpo current = getThisJpoSet().getJpo();
        if (current != null)
        {
            setValue("MSGGROUP", current.getString("MSGGROUP"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public void init() throws MroException
    {
        // the code names a message by its group and key, so a saved one keeps them
        if (!isNew())
        {
            setFieldFlag(new String[] { "MSGGROUP", "MSGKEY" }, GWConstant.S_READONLY, true);
        }
    }

    public void beforeSave() throws MroException
    {

        // two new messages of one group and key: the database has neither yet, so FldMessageKey let them pass
        IJpoSet messages = getThisJpoSet();
        for (int i = 0; messages.getJpo(i) != null; i++)
        {
            IJpo other = messages.getJpo(i);
            if (other != this && other.isNew() && !other.toBeDeleted() && other.getString("MSGGROUP").equals(getString("MSGGROUP"))
                && other.getString("MSGKEY").equals(getString("MSGKEY")))
            {
                throw new MroException("dbconfig", "msgexists", new Object[] { getString("MSGGROUP"), getString("MSGKEY") });
            }
        }
    }
}
