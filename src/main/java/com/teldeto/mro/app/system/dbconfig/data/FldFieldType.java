package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.util.GWConstant;
import com.teldeto.mro.util.MroTypeFormat;

/**
 * 字段：“表字段类型”-FIELDTYPE-实际字段  属性
 * 
 */
public class FldFieldType extends JpoField {
	public void init() throws MroException {
		// the lookup lists the types in their domain's order
		setListOrderBy("SEQNO");
	}

	public void action() throws MroException {
		// a type without length or scale clears them; LENGTH and SCALE say what the type takes
		if (MroTypeFormat.isLengthRdOnly(getValue())) {
			getJpo().setValue("LENGTH", 0, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		if (!FldScale.hasScale(getValue())) {
			getJpo().setValue("SCALE", 0, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		getField("LENGTH").init();
		getField("SCALE").init();
	}

	public void validate() throws MroException {

		// a field with a domain keeps a type its values fit
		((FldDomain) getField("DOMAINID")).validate();
	}
}
