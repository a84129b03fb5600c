package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class UserSecControlBean extends DataBean {
    public UserSecControlBean() {
    }

    @Override
	public void initialize()
            throws MroException {

    }

    public int savedialog()
            throws MroException, IOException {

        return 0;
    }
}
