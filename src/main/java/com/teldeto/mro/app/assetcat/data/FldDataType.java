package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the data type; its action checks that a specification may have it.
 */
public class FldDataType extends JpoField {

	/* (non-Javadoc)
	 * 操作，验证 设定域属性
	 */
	public void action() throws MroException {
		((ClassSpec) getJpo()).checkDataTypeValid(getValue());
	}
}
