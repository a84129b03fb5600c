package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * 字段：“表字段类型”-FIELDTYPE-实际字段  属性
 * 
 */
public class FldFieldType extends JpoField {
	public void init() throws MroException {
	}

	public void action() throws MroException {
	}

	public void validate() throws MroException {

	}
}
