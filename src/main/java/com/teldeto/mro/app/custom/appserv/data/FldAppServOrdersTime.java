package com.teldeto.mro.app.custom.appserv.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the order time; action has an empty body.
 */
public class FldAppServOrdersTime extends JpoField {

	@Override
	public void action() throws MroException  {}
}
