/*
 * Application bean whose SAVE only runs the base save and whose delAndSaveRow returns 0 at once,
 * neither deleting nor saving. duplicate works on the current record alone and does nothing when
 * there is none. afterTabChange is left empty, so a tab change triggers nothing here.
 */
package com.teldeto.mro.app.legacy.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.page.control.Tab;

import java.io.IOException;

/**<p>
 * 老系统
 */
public class LegacyLibAppBean extends AppBean
{
    @Override
    public int SAVE()
        throws IOException, MroException
    {

        return super.SAVE();
    }
    

    /**
     * 0表示无错误
     */
    @Override
    public int delAndSaveRow()
        throws MroException, IOException
    {
        return 0;
    }

    /** A copy through the case's own duplicate: a new draft of the user's. */
    @Override
    public void duplicate() throws MroException
    {
        if (getJpo() != null)
        {
            getJpo().duplicate();
            setCurrentRow(jpoSet.getCurrIndex());
        }
    }

    @Override
    public void afterTabChange(Tab tab)
        throws IOException, MroException
    {
    }
}
