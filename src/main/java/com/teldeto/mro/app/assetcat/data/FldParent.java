package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoField;

/**
 * Field for the parent class; validate refuses a missing class or one below this one.
 */
public class FldParent extends JpoField {
	
	/* (non-Javadoc)
	 * 操作
	 */
	public void action() throws MroException {
	}
	
	/* (non-Javadoc)
	 * 验证与初始化
	 */
	@Override
	public void validate() throws MroException {
		// the parent is another class, not one below this one
		ClassStructure cls = (ClassStructure) getJpo();
		IJpo parent = isNull() ? null : cls.getParentClass();
		if (!isNull() && (parent == null || ("/" + parent.getString("HIERARCHYPATH") + "/").contains("/" + cls.getString("CLASSNUM") + "/"))) {
			throw new MroException("system", "notinlist", new Object[] { getValue(), getFieldInfo().getTitle() });
		}
	}
}
