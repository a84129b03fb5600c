package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

import java.util.List;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.proxy.RoleCustomClass;
import com.teldeto.mro.util.GWConstant;
import java.util.ArrayList;

/**
 * Role record.
 */
public class Role extends Jpo implements IJpo {

	@Override
	public void init() throws MroException {
		setFieldFlags();
	}
	
	/**
	 * The kind of role: PERSON, FIELD or CUSTOM.
	 */
	public String getType() throws MroException {
		return getString("TYPE");
	}

	@Override
	public IJpo duplicate() throws MroException {
		return null;
	}

	public void setFieldFlags() throws MroException {
		// a person role names no object
		setFieldFlag("OBJECTNAME", GWConstant.S_READONLY, "PERSON".equals(getType()));
	}
	
	/**
	 * The IDs of the persons the role names for the record roleJPO; what keeps it from naming them is
	 * added to errors.
	 */
	public List<String> getPersonByRole(IJpo roleJPO,List<String> errors) throws MroException{
		List<String> persons = new ArrayList<String>();
		String value = getString("VALUE");
		if ("PERSON".equals(getType())) {
			persons.add(value);
		} else if (roleJPO == null) {
			errors.add(new MroException("system", "norecord", new Object[] { getString("OBJECTNAME") }).getMessage());
		} else if ("FIELD".equals(getType())) {
			persons.add(roleJPO.getString(value));
		} else {
			IJpoSet set = customClass(value).executeCustomRole(roleJPO, value);
			for (int i = 0; set != null && set.getJpo(i) != null; i++) {
				persons.add(set.getJpo(i).getString("PERSONID"));
			}
		}
		return persons;
	}

	/** The class of a custom role, which implements RoleCustomClass. */
	static RoleCustomClass customClass(String className) throws MroException {
		try {
			return (RoleCustomClass) Class.forName(className).newInstance();
		} catch (ReflectiveOperationException | ClassCastException e) {
			throw new MroException("role", "noclass", new Object[] { className });
		}
	}


}
