package com.teldeto.mro.app.frepair.bean;

import com.teldeto.mro.app.frepair.data.Frepair;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class FrChangeStatusBean extends DataBean
{

    public FrChangeStatusBean()
    {
        

    }

    /** The dialog holds no records: what is typed into it is kept as query values. */
    @Override
    public void buildJpoSet()
        throws MroException
    {
        jpoSet = null;
    }

    /**
     * Runs the parent execute, then returns 0 whatever it returned.
     */
    public int execute()
        throws MroException, IOException
    {
        super.execute();
      
        ((Frepair) getAppBean().getJpo()).changeStatus(getQueryValue("STATUS"), getSysDate(), getQueryValue("MEMO"));
        getAppBean().save();

        return 0;
    }
}
