package com.teldeto.mro.app.system.craft.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Adding and deleting rows are both no-ops that return 0.
 */
public class NewCraftRateBean extends DataBean {

    public NewCraftRateBean()
    {
    }

    public int addrow()
            throws MroException, IOException
    {
        // No row is created.
        return 0;
    }

    public int toggledeleterow()
            throws MroException, IOException
    {
        // No row is marked or unmarked for deletion.
        return 0;
    }
	

}
