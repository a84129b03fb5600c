/*
 * Makes an index column's position required and refuses any value below 1, so positions count from
 * 1, as SysIndexCol.add assigns them.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“索引表编号”-SEQNO-实际字段
 * 
 */
public class FldIndexColSeq extends JpoField
{

    public void init() throws MroException
    {
        // the position orders the columns of the index
        setRequired(true);
    }

    public void validate() throws MroException
    {
        if (getIntValue() < 1)
        {
            throw new MroException("dbconfig", "badseqno");
        }
    }

}
