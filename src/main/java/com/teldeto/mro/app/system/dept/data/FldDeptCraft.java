/*
 * A craft field whose list leaves out crafts already in DEPTCRAFT for this record's DEPTNUM.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldDeptCraft extends JpoField
{
	public IJpoSet getList() throws MroException {
		return getList("CRAFT not in (select CRAFT from DEPTCRAFT where DEPTNUM = :DEPTNUM)");
	}
}
