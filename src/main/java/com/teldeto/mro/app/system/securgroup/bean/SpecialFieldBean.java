package com.teldeto.mro.app.system.securgroup.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;

import java.io.IOException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

public class SpecialFieldBean extends DataBean {

	public SpecialFieldBean() {
	}

	@Override
	public int dialogok() throws MroException, IOException {

		// the field chosen made read-only for the group's users; the table may make it hidden
		IJpo field = getDataBean("specialfield_fields").getJpo();
		if (field != null) {
			IJpo restriction = jpoSet.addJpo();
			restriction.setValue("OBJECTNAME", field.getString("OBJECTNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			restriction.setValue("FIELDNAME", field.getString("FIELDNAME"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			// Every new field restriction starts as READONLY.
			restriction.setValue("RESTRICTION", "READONLY", GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		dialogclose();
		return 0;
	}

	@Override
	public void dialogclose() throws IOException, MroException {

		// the new restriction current in the table
		super.dialogclose();
		// Runs after the parent's close, so the table's current row is the one the set holds after
		// the add.
		parent.setCurrentRow(jpoSet.getCurrIndex());
	}

}
