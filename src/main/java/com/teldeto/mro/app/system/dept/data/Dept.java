/*
 * A department record whose DEPTNUM can be edited only while the record is new. delete first calls
 * canDelete, which refuses a saved department that still has child departments or crafts.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;

public class Dept extends Jpo 
{
	
	public void add() throws MroException
	{
	}
	
	public void init() throws MroException {
		getField("DEPTNUM").setReadonly(!isNew());
	}
	
	public void delete() throws MroException {
		canDelete();
		super.delete();
	}
	
	public void canDelete() throws MroException {

		// New records skip the check, since they have no saved children or crafts yet.
		if (!isNew() && (getJpoSet("CHILDREN").count() > 0 || getJpoSet("DEPTCRAFT").count() > 0)) {
			throw new MroException("dept", "inuse", new Object[] { getString("DEPTNUM") });
		}
	}
	
	public void beforeSave() throws MroException {
	}
}
