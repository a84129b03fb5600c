/*
 * Sample custom-role resolver that returns the SYS_PERSON rows whose PERSONID equals the record's
 * PERSONID field.
 */
package com.teldeto.mro.app.system.role.test;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.system.proxy.RoleCustomClass;

/**
 * 角色自定义测试类
 */
public class RoleCustomTest implements RoleCustomClass {

	/**
	 * The person of the record's PERSONID field.
	 */
	@Override
	public IJpoSet executeCustomRole(IJpo jpo, String className) throws MroException {
		IJpoSet set = jpo.getUserServer().getJpoSet("SYS_PERSON");
		// Role.getPersonByRole reads PERSONID from each row of this set.
		set.addUserFilter("PERSONID", "=" + jpo.getString("PERSONID"));
		return set;
	}
}
