package com.teldeto.mro.app.custom.appserv.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * Data bean for service assets; rows are added and deleted while the request is not closed.
 */
public class AppServAssetBean extends DataBean {

    /**
     * Returns 0 and leaves the dialog state unchanged.
     */
    public int dialogcancel() throws IOException, MroException {
        return 0;
    }

    /**
     * Adds a row to the assets of a request that is not closed.
     */
    public int addrow() throws MroException, IOException {
        checkOpen();
        super.addrow();
        return 0;
    }

    /**
     * Empty body, so row edit mode is not toggled.
     */
    public void toggleEditRow() throws MroException, IOException {
    }

    /**
     * Marks the row deleted, or no longer deleted, while the request is not closed.
     */
    public int toggledeleterow() throws MroException, IOException {
        checkOpen();
        super.toggledeleterow();
        return 0;
    }

    private void checkOpen() throws MroException {
        if ("CLOSE".equals(getAppBean().getString("STATUS"))) {
            throw new MroException("appserv", "closed", new Object[] { getAppBean().getString("APPSERVNUM") });
        }
    }
    
    
}
