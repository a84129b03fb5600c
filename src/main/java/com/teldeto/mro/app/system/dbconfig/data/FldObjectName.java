package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：字段JpoField
 * 
 */
public class FldObjectName extends JpoField
{
    public void validate() throws MroException
    {

        // a name the database takes, and no other configured table's
        checkName(getValue());
        if (isInputValueRepeat())
        {
            throw new MroException("dbconfig", "tableexists", new Object[] { getValue() });
        }
    }

    /**
     * What a new table already holds takes its name: its fields (the id field first, added when the
     * table is named), indexes and lookup maps.
     */
    public void action() throws MroException
    {
        String name = getValue();
        String old = getPreviousMroType() == null || getPreviousMroType().isNull() ? "" : getPreviousMroType().asString();
        IJpoSet fields = getJpo().getJpoSet("FIELDS");
        IJpo id = fields.getJpoByValue("FIELDNAME", old + "ID");
        if (id == null)
        {
            id = fields.addJpoAt(0);
            id.setValue("FIELDTYPE", "BIGINT", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            id.setValue("ISREQUIRED", true, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            id.setValue("TITLE", "ID", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        id.setValue("FIELDNAME", name + "ID", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        id.getField("FIELDNAME").init();
        for (int i = 0; fields.getJpo(i) != null; i++)
        {
            fields.getJpo(i).setValue("OBJECTNAME", name, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            fields.getJpo(i).setValue("TABLENAME", name, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
        for (String[] child : new String[][] { { "INDEXES", "TABLENAME" }, { "LINKMAPS", "OBJECTNAME" } })
        {
            IJpoSet set = getJpo().getExistingJpoSet(child[0]);
            for (int i = 0; set != null && set.getJpo(i) != null; i++)
            {
                set.getJpo(i).setValue(child[1], name, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
            }
        }
    }

    /** Refuses what is no name of a table, field, index or sequence: a letter, then letters, digits or _, at most 30. */
    static void checkName(String name) throws MroException
    {
        if (!name.matches("[A-Z][A-Z0-9_]{0,29}"))
        {
            throw new MroException("dbconfig", "badname", new Object[] { name });
        }
    }
}
