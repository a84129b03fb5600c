package com.teldeto.mro.app.system.dateselector.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

@SuppressWarnings({ "serial" })
public class DatePatternBean extends DataBean {

    // Always returns 0 and reloads nothing.
    public int reloadlist() throws MroException, IOException {
        return 0;
    }
    
    @Override
    public int execute() throws MroException, IOException {
        int opt = super.execute();

        return opt;
    }
    
    @Override
    public int dialogok() throws IOException, MroException {
        return super.dialogok();
    }
}
