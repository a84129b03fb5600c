package com.teldeto.mro.app.custom.appserv.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Data bean for service assets; every row action returns 0 and changes nothing.
 */
public class AppServAssetBean extends DataBean {

    /**
     * Returns 0 and leaves the dialog state unchanged.
     */
    public int dialogcancel() throws IOException, MroException {
        return 0;
    }

    /**
     * Returns 0 without adding a row.
     */
    public int addrow() throws MroException, IOException {
        return 0;
    }

    /**
     * Empty body, so row edit mode is not toggled.
     */
    public void toggleEditRow() throws MroException, IOException {
    }

    /**
     * Returns 0 without marking any row deleted.
     */
    public int toggledeleterow() throws MroException, IOException {
        return 0;
    }
    
    
}
