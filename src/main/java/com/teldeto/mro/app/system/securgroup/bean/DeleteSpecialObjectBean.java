package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

public class DeleteSpecialObjectBean extends DataBean {

    public DeleteSpecialObjectBean() {
    }

    @Override
	public int toggledeleterow()
        throws MroException, IOException {

        return 0;
    }
}
