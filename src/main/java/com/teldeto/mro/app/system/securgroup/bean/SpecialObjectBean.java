package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

public class SpecialObjectBean extends DataBean {

	public SpecialObjectBean() {
	}

	@Override
	public void initJpoSet() throws MroException {

		super.initJpoSet();
	}

	@Override
	public int dialogok() throws MroException, IOException {

		// a data restriction of the group on the main object of the application chosen
		IJpo app = getDataBean("specialobject_apps").getJpo();
		if (app != null) {
			IJpo restriction = jpoSet.addJpo();
			restriction.setValue("APP", app.getString("APP"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			// The restricted object is the application's MAINTBNAME. WHERECLAUSE is left empty,
			// and SysGroup.validate tests it only once it is given.
			restriction.setValue("OBJECTNAME", app.getString("MAINTBNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		dialogclose();
		return 0;
	}

	@Override
	public void dialogclose() throws IOException, MroException {

		// the new restriction current in the table, its where clause to be given there
		super.dialogclose();
		parent.setCurrentRow(jpoSet.getCurrIndex());
	}
}
