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
	 * Ignores both arguments and always returns a null set.
	 */
	@Override
	public IJpoSet executeCustomRole(IJpo myJpo, String xxxList) throws MroException {
		IJpoSet set =  null;
		return set;
	}
}
