/*
 * Requires an index name to be legal and unique among the live indexes of its set, and passes a
 * new name on to the column records already loaded.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;

/**
 * 字段：“索引表名”-MAXINDEX-实际字段
 * 
 */
public class FldIndexName extends JpoField
{
    public void action() throws MroException
    {

        // the columns already added to a new index take its name
        IJpoSet columns = getJpo().getExistingJpoSet("COLUMNS");
        // A null COLUMNS set skips the loop. Columns also take the parent's NAME again in
        // SysIndexCol.beforeSave.
        for (int i = 0; columns != null && columns.getJpo(i) != null; i++)
        {
            columns.getJpo(i).setValue("INDEXNAME", getValue(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public void validate() throws MroException
    {

        FldObjectName.checkName(getValue());
        IJpoSet indexes = getJpo().getThisJpoSet();
        for (int i = 0; indexes.getJpo(i) != null; i++)
        {
            IJpo other = indexes.getJpo(i);
            // The index itself and indexes marked for deletion are skipped.
            if (other != getJpo() && !other.toBeDeleted() && other.getString("NAME").equals(getValue()))
            {
                throw new MroException("dbconfig", "indexexists", new Object[] { getValue(), getJpo().getString("TABLENAME") });
            }
        }
    }
}
