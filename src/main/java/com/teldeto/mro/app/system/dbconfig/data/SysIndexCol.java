package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * 数据库索引列信息JpoClass
 * 
 */
public class SysIndexCol extends Jpo
{
    /**
     * A new column comes after the index's other columns.
     */
    public void add() throws MroException
    {
        int last = 0;
        IJpoSet columns = getThisJpoSet();
        for (int i = 0; columns.getJpo(i) != null; i++)
        {
            last = Math.max(last, columns.getJpo(i).getInt("SEQNO"));
        }
        setValue("SEQNO", last + 1, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
    }

    /**
     * The column stays with its index, whose name may have changed before it was saved.
     */
    public void beforeSave() throws MroException
    {
        if (getParent() != null)
        {
            setValue("INDEXNAME", getParent().getString("NAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
        }
    }

    public boolean isMigrating()
    {
        return false;
    }

    public String getColName() throws MroException
    {
        return getString("COLNAME");
    }

    /**
     * Whether the column is marked to leave the index, its field being dropped.
     */
    public boolean isSignDeleted() throws MroException
    {
        return getBoolean("SIGNDELETED");
    }
}
