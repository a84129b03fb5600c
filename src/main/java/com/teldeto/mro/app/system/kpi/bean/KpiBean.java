package com.teldeto.mro.app.system.kpi.bean;

import com.teldeto.mro.controller.AppBean;
import com.teldeto.mro.app.system.kpi.data.KpiMain;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;

import java.io.IOException;

/**
 * SAVE computes the KPI (KpiMain.beforeSave); a KPI that another links to is not deleted.
 */
public class KpiBean extends AppBean {
    public KpiBean() {

    }


	/** Toolbar action: runs the KPI's statement or class and shows the value, saving nothing. */
	public int check() throws MroException {
		showMsgbox("kpi", "value", new String[] { ((KpiMain) getJpo()).computeValue() });
		return 1;
	}

	@Override
	public int SAVE() throws IOException, MroException {
		super.SAVE();
		return 0;
	}


	@Override
	public int DELETE() throws MroException, IOException {
		IJpo kpi = getJpo();
		if (kpi != null && kpi.getJpoSet("KPIMAIN", "KPINAME", "LINKTOKPI").count() > 0) {
			throw new MroException("kpi", "linked", new String[] { kpi.getString("KPINAME") });
		}
		super.DELETE();
		return 0;
	}

	/** Copies the KPI to be named anew (KpiMain.duplicate). */
	@Override
	public void duplicate() throws MroException {
		if (getJpo() != null) {
			getJpo().duplicate();
			setCurrentRow(jpoSet.getCurrIndex());
		}
	}
}
