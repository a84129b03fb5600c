package com.teldeto.mro.app.system.dbconfig.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class TablelinkMapBean extends DataBean {
    
    @Override
    public int addrow() throws MroException, IOException {
        // New rows take their id value from the SYS_TABLELINKMAP key source.
        return addrow("SYS_TABLELINKMAPID", "SYS_TABLELINKMAP");
    }
}
