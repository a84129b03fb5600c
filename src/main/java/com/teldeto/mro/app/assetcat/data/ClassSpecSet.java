/*
 * Set of class specification records; each record it makes through getJpoInstance is a ClassSpec.
 */
package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

public class ClassSpecSet extends JpoSet implements IJpoSet{
	
	/**
	 * 获取当前JpoSet父对象实例
	 * @return com.teldeto.mro.app.assetcat.data.ClassSpec
	 */
	public ClassSpec getJpoInstance() {
		return new ClassSpec();
	}

}
