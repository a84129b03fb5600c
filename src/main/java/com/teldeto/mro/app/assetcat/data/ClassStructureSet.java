/*
 * Set of class structure records; each record it makes through getJpoInstance is a ClassStructure,
 * with its hierarchy rules.
 */
package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

public class ClassStructureSet extends JpoSet implements IJpoSet{
	
	/**
	 * 获取当前JpoSet父对象实例
	 * @return com.teldeto.mro.app.assetcat.data.ClassStructure
	 */
	public ClassStructure getJpoInstance() {
		return new ClassStructure();
	}

}
