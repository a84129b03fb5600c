package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the order time: a time still to come is refused.
 */
public class FldAppServOrdersTime extends JpoField {

	@Override
	public void action() throws MroException  {
		if (!isNull() && getDateValue().after(getCCUCurrentDate())) {
			throw new MroException("appserv", "future", new Object[] { getValue() });
		}
	}
}
