package com.teldeto.mro.app.system.craft.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Table bean of a craft's rates by vendor and contract: adds and deletes its rows.
 */
public class NewCraftRateBean extends DataBean {

    public NewCraftRateBean()
    {
    }

    public int addrow()
            throws MroException, IOException
    {
        super.addrow();
        return 0;
    }

    public int toggledeleterow()
            throws MroException, IOException
    {
        super.toggledeleterow();
        return 0;
    }
	

}
