package com.teldeto.mro.app.system.kpi.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;

/**
 * SAVE and DELETE both return 0 without further work.
 */
public class KpiBean extends AppBean {
    public KpiBean() {

    }


	@Override
	public int SAVE() throws IOException, MroException {
		return 0;
	}


	@Override
	public int DELETE() throws MroException, IOException {
		return 0;
	}
}
