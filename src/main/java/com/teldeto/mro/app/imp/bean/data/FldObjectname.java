package com.teldeto.mro.app.imp.bean.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段: 对象名称
 */
public class FldObjectname extends JpoField {

	/**
	 * Empty override, so any object name passes validation.
	 */
	@Override
	public void validate() throws MroException {

	}

	/**
	 * Setting the object name triggers no follow-up action.
	 */
	@Override
	public void action() throws MroException {
	}
}
