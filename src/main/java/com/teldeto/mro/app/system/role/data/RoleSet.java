/*
 * Role set whose records are created as Role instances.
 */
package com.teldeto.mro.app.system.role.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoSet;

public class RoleSet extends JpoSet implements IJpoSet {
	@Override
	public Role getJpoInstance() {
		return new Role();
	}
}
