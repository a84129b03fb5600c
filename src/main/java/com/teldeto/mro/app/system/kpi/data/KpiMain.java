package com.teldeto.mro.app.system.kpi.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

public class KpiMain extends Jpo {
    public KpiMain() {
    }

	@Override
	public IJpo duplicate(long revision) throws MroException {
		return null;
	}
	@Override
	public void init() throws MroException {
	}
	@Override
	public void beforeSave() throws MroException {
	}
}
