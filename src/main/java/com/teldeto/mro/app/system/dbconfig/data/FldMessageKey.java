package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“消息键值”-MESSAGEKEY-实际字段
 * 
 */
public class FldMessageKey extends JpoField
{
    public void validate() throws MroException
    {

        // a name, and no other message of the group's
        checkName(getValue());
        IJpo other = SysTableCfgSet.rows(getJpo(), "SYS_MESSAGES", "MSGGROUP", getJpo().getString("MSGGROUP"), "MSGKEY", getValue()).getJpo(0);
        if (other != null && other.getId() != getJpo().getId())
        {
            throw new MroException("dbconfig", "msgexists", new Object[] { getJpo().getString("MSGGROUP"), getValue() });
        }
    }

    /** Refuses what is no group or key of a message: a letter, then letters, digits or _. */
    static void checkName(String name) throws MroException
    {
        if (!name.matches("[A-Za-z][A-Za-z0-9_]*"))
        {
            throw new MroException("dbconfig", "msgname", new Object[] { name });
        }
    }
}
