package com.teldeto.mro.app.frepair.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class FrChangeStatusBean extends DataBean
{

    public FrChangeStatusBean()
    {
        

    }

    /**
     * Runs the parent execute, then returns 0 whatever it returned.
     */
    public int execute()
        throws MroException, IOException
    {
        super.execute();
      

        return 0;
    }
}
