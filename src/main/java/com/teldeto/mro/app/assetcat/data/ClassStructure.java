package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

/**
 * Class structure record; all lifecycle and hierarchy-path methods have empty bodies.
 */
public class ClassStructure extends Jpo implements IJpo {
	
	/**
	 * Empty add, so new records get no defaults here.
	 */
	public void add() throws MroException {
	}
	
	public void init() throws MroException {
	}

	/**
	 * Both delete overloads and undelete do nothing, whatever the options value.
	 */
	public void delete(long argDeleteOptions) throws MroException {
	}

	public void delete() throws MroException {
	}

	public void undelete() throws MroException {
	}
	
	/**
	 * Empty beforeSave, so no checks run before saving.
	 */
	public void beforeSave() throws MroException {
	}

	/**
	 *  拷贝参考分类规格
	 */
	public void copyAncestorClassSpecForNew(IJpo ancestor) throws MroException {
	}

	/**
	 *  拷贝参考分类规格
	 */
	public void copyAncestorClassSpec(IJpo ancestor) throws MroException {
	}
	
	/**
	 *  生成或修改层级路径
	 */
	public void createHierarchypath(String classstructureid, String classpath) throws MroException {
	}
	
	/**
	 *  清除上级分类的规格属性
	 */
	public void clearHierarchypath(String classstructureid, String classpath) throws MroException {
	}
	
	
}
