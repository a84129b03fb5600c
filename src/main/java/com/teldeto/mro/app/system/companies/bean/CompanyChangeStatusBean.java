/*
 * Dialog bean for changing a company's status. Execute requires a status, logs each changed status
 * as a history row, then saves. Cancel restores the stored status.
 */
package com.teldeto.mro.app.system.companies.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

/**
 * @Title: CompanyChangeStatusBean.java
 */

public class CompanyChangeStatusBean extends DataBean {
	
	@Override
	public int execute() throws MroException, IOException {
		// A changed status is kept with a history row.
		IJpo company = getJpo();
		// With no current record, both checks are skipped and execute still returns 0.
		if (company != null && company.isNull("STATUS")) {
			throw new MroException("system", "required", new Object[] { jpoSet.getFieldTitle("STATUS") });
		}
		// An unchanged status writes no history row and skips save().
		if (company != null && company.getField("STATUS").isValueChanged()) {
			IJpo history = company.getJpoSet("HISTORYSTATUS").addJpo(GWConstant.P_NOACCESSCHECK);
			// These flags skip checks, actions and validation, so the copied values are stored as
			// given.
			history.setValue("STATUS", company.getString("STATUS"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			history.setValue("CHANGEBY", getUserName(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			history.setValue("CHANGEDATE", getSysDate(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			save();
		}
		return 0;
	}
	
	
	@Override
	public int dialogcancel() throws IOException, MroException {
		// The status goes back to the saved one.
		if (getJpo() != null && getJpo().getField("STATUS").isValueChanged()) {
			// The reset runs before super.dialogcancel, so the superclass sees the stored status
			// again.
			getJpo().setValue("STATUS", getJpo().getField("STATUS").getOriginalMroType(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		super.dialogcancel();
		return 0;
	}
}
