package com.teldeto.mro.app.assetcat.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.util.GWConstant;

/**
 * Class structure record: its hierarchy path, and the specifications it passes to the classes below.
 */
public class ClassStructure extends Jpo implements IJpo {
	
	/**
	 * A new class takes the user's organisation.
	 */
	public void add() throws MroException {
		setValue("ORGID", getUserInfo().getDefaultOrg(), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}
	
	public void init() throws MroException {
		if (!isNew()) {
			getField("CLASSNUM").setReadonly(true);
		}
	}

	/**
	 * A class with classes below it stays.
	 */
	public void delete(long argDeleteOptions) throws MroException {
		if (getJpoSet("CHILDREN").count() > 0) {
			throw new MroException("asset", "haschildren", new Object[] { getString("CLASSNUM") });
		}
		super.delete(argDeleteOptions);
	}

	public void delete() throws MroException {
		delete(0L);
	}

	public void undelete() throws MroException {
		super.undelete();
	}
	
	/**
	 * Sets the path and the inherited specifications of a new or moved class.
	 */
	public void beforeSave() throws MroException {
		IJpo parent = getParentClass();
		if (isNew() || isModified("PARENT")) {
			clearHierarchypath(getString("CLASSSTRUCTUREID"), getString("HIERARCHYPATH"));
			createHierarchypath(getString("CLASSSTRUCTUREID"), parent == null ? "" : parent.getString("HIERARCHYPATH"));
			if (parent != null) {
				copyAncestorClassSpecForNew(parent);
			}
		}
		// a specification added here goes down to the classes below
		IJpoSet specs = getJpoSet("SPECS");
		IJpoSet below = getJpoSet("DESCENDANTS");
		for (int i = 0; specs.getJpo(i) != null; i++) {
			if (specs.getJpo(i).toBeAdded() && specs.getJpo(i).isNull("INHERITEDFROM")) {
				for (int j = 0; below.getJpo(j) != null; j++) {
					((ClassStructure) below.getJpo(j)).copySpec(specs.getJpo(i), getString("CLASSNUM"));
				}
			}
		}
	}

	/** The parent class, null for a top class. */
	public IJpo getParentClass() throws MroException {
		if (isNull("PARENT")) {
			return null;
		}
		IJpoSet parents = getUserServer().getJpoSet("CLASSSTRUCTURE");
		parents.addUserFilter("CLASSNUM", "=" + getString("PARENT"));
		return parents.getJpo(0);
	}

	/** Copies the specification into this class, marked as inherited from that class, unless the class has it. */
	void copySpec(IJpo spec, String from) throws MroException {
		IJpoSet specs = getJpoSet("SPECS");
		for (int i = 0; specs.getJpo(i) != null; i++) {
			if (!specs.getJpo(i).toBeDeleted() && specs.getJpo(i).getString("ASSETATTRID").equals(spec.getString("ASSETATTRID"))) {
				return;
			}
		}
		IJpo copy = specs.addJpo(GWConstant.P_NOACCESSCHECK);
		for (String field : new String[] { "ASSETATTRID", "DESCRIPTION", "DATATYPE", "DOMAINID", "SPECVALUE" }) {
			copy.setValue(field, spec.getString(field), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		copy.setValue("INHERITEDFROM", spec.isNull("INHERITEDFROM") ? from : spec.getString("INHERITEDFROM"), GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}

	/**
	 *  拷贝参考分类规格
	 */
	public void copyAncestorClassSpecForNew(IJpo ancestor) throws MroException {
		copyAncestorClassSpec(ancestor);
	}

	/**
	 *  拷贝参考分类规格
	 */
	public void copyAncestorClassSpec(IJpo ancestor) throws MroException {
		IJpoSet specs = ancestor.getJpoSet("SPECS");
		for (int i = 0; specs.getJpo(i) != null; i++) {
			copySpec(specs.getJpo(i), ancestor.getString("CLASSNUM"));
		}
	}
	
	/**
	 *  生成或修改层级路径
	 */
	public void createHierarchypath(String classstructureid, String classpath) throws MroException {
		// classpath is the parent's path; the classes below take the new path before theirs
		String old = getString("HIERARCHYPATH");
		String path = classpath + "/" + getString("CLASSNUM");
		IJpoSet below = getJpoSet("DESCENDANTS");
		for (int i = 0; old.length() > 0 && below.getJpo(i) != null; i++) {
			below.getJpo(i).setValue("HIERARCHYPATH", path + below.getJpo(i).getString("HIERARCHYPATH").substring(old.length()),
				GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
		}
		setValue("HIERARCHYPATH", path, GWConstant.P_NOCHECK_NOACTION_NOVALIDAT);
	}
	
	/**
	 *  清除上级分类的规格属性
	 */
	public void clearHierarchypath(String classstructureid, String classpath) throws MroException {
		// the specifications inherited from the classes of the old path go
		IJpoSet specs = getJpoSet("SPECS");
		for (int i = 0; specs.getJpo(i) != null; i++) {
			IJpo spec = specs.getJpo(i);
			if (!spec.isNull("INHERITEDFROM") && ("/" + classpath + "/").contains("/" + spec.getString("INHERITEDFROM") + "/")) {
				spec.delete(GWConstant.P_NOACCESSCHECK);
			}
		}
	}
	
	
}
