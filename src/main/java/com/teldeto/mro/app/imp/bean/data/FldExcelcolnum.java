package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

/***
 * <Excel列>字段
 */
public class FldExcelcolnum extends JpoField
{
    /**
     * Refuses a column before the first (1) and one that another attribute of the interface reads.
     */
    @Override
    public void action() throws MroException
    {
        IJpoSet columns = getJpo().getJpoSet();
        for (int i = 0; columns.getJpo(i) != null; i++)
        {
            IJpo other = columns.getJpo(i);
            if (getIntValue() < 1 || other != getJpo() && !other.toBeDeleted() && other.getInt("EXCELCOLNUM") == getIntValue())
            {
                throw new MroException("imp", "badcolumn", new Object[] { getValue() });
            }
        }
    }
}
