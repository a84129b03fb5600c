/*
 * Table bean that, after the base setValue, keeps a single primary row when PRIMARYFLAG is
 * switched on for a Phone, Email, SMS or PersonCal row. Other columns and other record types only
 * get the base behavior. Confirming a row edit resets the bean after the base callback.
 */
package com.teldeto.mro.app.system.person.bean;

import com.teldeto.mro.app.system.person.data.Email;
import com.teldeto.mro.app.system.person.data.PersonCal;
import com.teldeto.mro.app.system.person.data.Phone;
import com.teldeto.mro.app.system.person.data.SMS;
import com.teldeto.mro.controller.DataBean;
import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.util.GWConstant;

import java.io.IOException;

/**
 * Table bean for phone, email, SMS and calendar rows: a row made primary makes the others not primary.
 */
public class PhoneEmailBean extends DataBean {
	@Override
	public void initialize() throws MroException {
		super.initialize();
	}

/* 
 * 完成列表中字段值改变的联动处理 
 */
	@Override
	public void setValue(int row, String columnName, String value, long accessModifier) throws MroException {
		// The base setValue runs first, so the flag read on the next lines is already the new
		// value.
		super.setValue(row, columnName, value, accessModifier);
		IJpo jpo = getJpo(row);
		// Only switching the flag on clears the others; switching it off does nothing more.
		if ("PRIMARYFLAG".equalsIgnoreCase(columnName) && jpo.getBoolean("PRIMARYFLAG")) {
			if (jpo instanceof Phone) {
				((Phone) jpo).makeOtherNotPrimary();
			} else if (jpo instanceof Email) {
				((Email) jpo).makeOtherNotPrimary();
			} else if (jpo instanceof SMS) {
				((SMS) jpo).makeOtherNotPrimary();
			} else if (jpo instanceof PersonCal) {
				// the database's other calendars, then the ones shown
				((PersonCal) jpo).makeOtherNotPrimary();
				// The loop stops at the first index where getJpo returns null. Shown rows other
				// than the edited one lose the flag without checks, actions or validation.
				for (int i = 0; getJpo(i) != null; i++) {
					if (i != row && getJpo(i).getBoolean("PRIMARYFLAG")) {
						getJpo(i).setValue("PRIMARYFLAG", false, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
					}
				}
			}
		}
	}
	
	@Override
	public int execute() throws MroException, IOException
    {
        return super.execute();
    }

	@Override
	public void buildJpoSet() throws MroException {
		super.buildJpoSet();
	}
	@Override
	public void addEditRowCallBackOk() throws IOException, MroException
    {
        super.addEditRowCallBackOk();
        reset();
    }
}
