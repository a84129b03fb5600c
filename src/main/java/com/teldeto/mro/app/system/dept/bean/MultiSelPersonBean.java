/*
 * Holds the persons picked in a dialog. Tree clicks add to this list through addPerson, and
 * toggledeleterow removes from it. execute then copies into the parent bean's set each picked
 * PERSONID that set lacks.
 */
package com.teldeto.mro.app.system.dept.bean;

import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

public class MultiSelPersonBean extends DataBean {

	@Override
	public int execute() throws MroException, IOException {
		// each person picked joins the craft of the table that opened the dialog, once
		IJpoSet persons = parent.getJpoSet();
		// Stops after the last picked row; when the parent has no set, nothing is copied.
		for (int i = 0; persons != null && getJpo(i) != null; i++) {
			// A person already in the parent set is skipped, so running execute twice adds no
			// duplicates.
			if (persons.getJpoByValue("PERSONID", getJpo(i).getString("PERSONID")) == null) {
				IJpo row = persons.addJpo();
				try {
					row.setValue("PERSONID", getJpo(i).getString("PERSONID"));
				} catch (MroException e) {
					// A row whose PERSONID is rejected is removed before the error is rethrown, so
					// no blank row stays; rows added before it remain.
					persons.remove(row);
					throw e;
				}
			}
		}
		return 0;
	}

	@Override
	public void buildJpoSet() throws MroException {
		super.buildJpoSet();
	}

	@Override
	public int toggledeleterow() throws MroException, IOException {
		// The row of the clicked event is taken out of the picked set.
		jpoSet.remove(getJpo(eventRow()));
		return 0;
	}

	/** Adds a person to those picked, once. */
	public void addPerson(String personId, String name) throws MroException {
		if (jpoSet.getJpoByValue("PERSONID", personId) == null) {
			IJpo picked = jpoSet.addJpo(GWConstant.P_NOACCESSCHECK);
			picked.setValue("PERSONID", personId, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
			picked.setValue("DISPLAYNAME", name, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
	}
}
