package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;
import com.teldeto.mro.page.DataUnitCtrl;
import com.teldeto.mro.page.control.TableCol;
import com.teldeto.mro.util.CtrlConstructor;

/**
 * The type of a control: an element the page engine has a control class for. Only a control that
 * shows a field (an input or a table column) takes one.
 */
public class FldElementtype extends JpoField {

	@Override
	public void action() throws MroException {

		Class<?> cls = CtrlConstructor.INSTANCE.getCtrlClass(getValue());
		getField("DATAATTRIBUTE").setReadonly(cls == null || !DataUnitCtrl.class.isAssignableFrom(cls) && !TableCol.class.isAssignableFrom(cls));
	}

	@Override
	public void validate() throws MroException {
		if (CtrlConstructor.INSTANCE.getCtrlClass(getValue()) == null) {
			throw new MroException("appdesigner", "nocontrol", new Object[] { getValue() });
		}
	}
}
