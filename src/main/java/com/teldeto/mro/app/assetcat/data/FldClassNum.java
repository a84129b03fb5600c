package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the class number; its action updates the hierarchy path.
 */
public class FldClassNum extends JpoField {

	/* (non-Javadoc)
	 *  操作，更新层级路径
	 */
	public void action() throws MroException  {
		ClassStructure cls = (ClassStructure) getJpo();
		IJpo parent = cls.getParentClass();
		cls.createHierarchypath(cls.getString("CLASSSTRUCTUREID"), parent == null ? "" : parent.getString("HIERARCHYPATH"));
	}
}
