package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.Jpo;

import java.util.List;

/**
 * Role record.
 */
public class Role extends Jpo implements IJpo {

	@Override
	public void init() throws MroException {
	}
	
	/**
	 * Always returns the empty string, never null.
	 */
	public String getType() throws MroException {
		return "";
	}

	@Override
	public IJpo duplicate() throws MroException {
		return null;
	}

	public void setFieldFlags() throws MroException {
	}
	
	/**
	 * Ignores both arguments and returns null rather than an empty list. The errors list is left
	 * untouched.
	 */
	public List<String> getPersonByRole(IJpo roleJPO,List<String> errors) throws MroException{
		return null;
	}


}
